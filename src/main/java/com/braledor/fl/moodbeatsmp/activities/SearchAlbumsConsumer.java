/*
 * Hands each emitted value to SearchActivity.showAlbums as a raw List. A value of another type
 * throws ClassCastException, and element types are not checked.
 */
package com.braledor.fl.moodbeatsmp.activities;

final class SearchAlbumsConsumer implements rx.functions.Action1 {
    private final SearchActivity activity;

    private SearchAlbumsConsumer(SearchActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(SearchActivity activity) {
        return new SearchAlbumsConsumer(activity);
    }

    @Override
    public void call(Object albums) {
        this.activity.showAlbums(((java.util.List)albums));
    }
}
