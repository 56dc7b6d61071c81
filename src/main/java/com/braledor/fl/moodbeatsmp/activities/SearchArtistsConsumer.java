package com.braledor.fl.moodbeatsmp.activities;

import java.util.List;

/**
 * Passes the artist list to SearchActivity.showArtists. Any value other than a List throws
 * ClassCastException.
 */
final class SearchArtistsConsumer implements e.c.b_2 {
    private final SearchActivity activity;

    private SearchArtistsConsumer(SearchActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(SearchActivity activity) {
        return new SearchArtistsConsumer(activity);
    }

    @Override
    public void a(Object arg1) {
        this.activity.showArtists(((List)arg1));
    }
}
