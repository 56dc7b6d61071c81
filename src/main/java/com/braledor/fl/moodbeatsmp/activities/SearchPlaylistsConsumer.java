package com.braledor.fl.moodbeatsmp.activities;

import java.util.List;

/**
 * Passes the playlist list to SearchActivity.showPlaylists. Any value other than a List throws
 * ClassCastException.
 */
final class SearchPlaylistsConsumer implements e.c.b_2 {
    private final SearchActivity activity;

    private SearchPlaylistsConsumer(SearchActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(SearchActivity activity) {
        return new SearchPlaylistsConsumer(activity);
    }

    @Override
    public void a(Object arg1) {
        this.activity.showPlaylists(((List)arg1));
    }
}
