package com.braledor.fl.moodbeatsmp.activities;

/**
 * Passes the album list to SearchActivity.showAlbums. Any value other than a List throws
 * ClassCastException.
 */
final class SearchAlbumsConsumer implements e.c.b_2 {
    private final SearchActivity activity;

    private SearchAlbumsConsumer(SearchActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(SearchActivity activity) {
        return new SearchAlbumsConsumer(activity);
    }

    @Override
    public void a(Object arg1) {
        this.activity.showAlbums(((java.util.List)arg1));
    }
}
