package com.braledor.fl.moodbeatsmp.activities;

import java.util.List;

/**
 * Passes the result list to SearchActivity.showResults. Any value other than a List throws
 * ClassCastException.
 */
final class SearchResultsConsumer implements e.c.b_2 {
    private final SearchActivity activity;

    private SearchResultsConsumer(SearchActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(SearchActivity activity) {
        return new SearchResultsConsumer(activity);
    }

    @Override
    public void a(Object arg1) {
        this.activity.showResults(((List)arg1));
    }
}
