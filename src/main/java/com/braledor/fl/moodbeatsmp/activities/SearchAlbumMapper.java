/*
 * Maps each search query to the result of SearchActivity.searchAlbums. The raw Func1 casts its
 * input to String, so a non-String value throws ClassCastException.
 */
package com.braledor.fl.moodbeatsmp.activities;

final class SearchAlbumMapper implements rx.functions.Func1 {
    private final SearchActivity activity;

    private SearchAlbumMapper(SearchActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Func1 create(SearchActivity activity) {
        return new SearchAlbumMapper(activity);
    }

    @Override
    public Object call(Object query) {
        return this.activity.searchAlbums((String)query);
    }
}
