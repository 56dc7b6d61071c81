/*
 * Maps each search query to the result of SearchActivity.searchTitles. The input is cast to
 * String, so a value of any other type throws ClassCastException.
 */
package com.braledor.fl.moodbeatsmp.activities;

final class SearchTitleMapper implements rx.functions.Func1 {
    private final SearchActivity activity;

    private SearchTitleMapper(SearchActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Func1 create(SearchActivity activity) {
        return new SearchTitleMapper(activity);
    }

    @Override
    public Object call(Object query) {
        return this.activity.searchTitles((String)query);
    }
}
