/*
 * Sends each emitted value to SearchActivity.showPlaylists as a raw List. A non-list value throws
 * ClassCastException, and the types of the elements are not checked.
 */
package com.braledor.fl.moodbeatsmp.activities;

import java.util.List;

final class SearchPlaylistsConsumer implements rx.functions.Action1 {
    private final SearchActivity activity;

    private SearchPlaylistsConsumer(SearchActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(SearchActivity activity) {
        return new SearchPlaylistsConsumer(activity);
    }

    @Override
    public void call(Object playlists) {
        this.activity.showPlaylists(((List)playlists));
    }
}
