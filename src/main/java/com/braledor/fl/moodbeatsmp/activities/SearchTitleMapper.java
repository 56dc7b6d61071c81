package com.braledor.fl.moodbeatsmp.activities;

/**
 * Maps a query to SearchActivity.searchTitles. Any input other than a String throws
 * ClassCastException.
 */
final class SearchTitleMapper implements e.c.e_2 {
    private final SearchActivity activity;

    private SearchTitleMapper(SearchActivity activity) {
        this.activity = activity;
    }

    public static e.c.e_2 create(SearchActivity activity) {
        return new SearchTitleMapper(activity);
    }

    @Override
    public Object a(Object arg1) {
        return this.activity.searchTitles((String)arg1);
    }
}
