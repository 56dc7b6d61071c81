package com.braledor.fl.moodbeatsmp.activities;

import java.util.List;

/**
 * Passes the genre list to SearchActivity.showGenres. Any value other than a List throws
 * ClassCastException.
 */
final class SearchGenresConsumer implements e.c.b_2 {
    private final SearchActivity activity;

    private SearchGenresConsumer(SearchActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(SearchActivity activity) {
        return new SearchGenresConsumer(activity);
    }

    @Override
    public void a(Object arg1) {
        this.activity.showGenres(((List)arg1));
    }
}
