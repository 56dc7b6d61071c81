/*
 * Turns each query into the result of SearchActivity.searchArtists, returned as Object. The input
 * is cast to String, so other types throw ClassCastException.
 */
package com.braledor.fl.moodbeatsmp.activities;

final class SearchArtistMapper implements rx.functions.Func1 {
    private final SearchActivity activity;

    private SearchArtistMapper(SearchActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Func1 create(SearchActivity activity) {
        return new SearchArtistMapper(activity);
    }

    @Override
    public Object call(Object query) {
        return this.activity.searchArtists((String)query);
    }
}
