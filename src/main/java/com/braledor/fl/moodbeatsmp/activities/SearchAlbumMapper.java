package com.braledor.fl.moodbeatsmp.activities;

/**
 * Maps a query to SearchActivity.searchAlbums. Any input other than a String throws
 * ClassCastException.
 */
final class SearchAlbumMapper implements e.c.e_2 {
    private final SearchActivity activity;

    private SearchAlbumMapper(SearchActivity activity) {
        this.activity = activity;
    }

    public static e.c.e_2 create(SearchActivity activity) {
        return new SearchAlbumMapper(activity);
    }

    @Override
    public Object a(Object arg1) {
        return this.activity.searchAlbums((String)arg1);
    }
}
