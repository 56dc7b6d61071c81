package com.braledor.fl.moodbeatsmp.activities;

import java.util.List;

/**
 * Passes the song list to SearchActivity.showSongs. Any value other than a List throws
 * ClassCastException.
 */
final class SearchSongsConsumer implements e.c.b_2 {
    private final SearchActivity activity;

    private SearchSongsConsumer(SearchActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(SearchActivity activity) {
        return new SearchSongsConsumer(activity);
    }

    @Override
    public void a(Object arg1) {
        this.activity.showSongs(((List)arg1));
    }
}
