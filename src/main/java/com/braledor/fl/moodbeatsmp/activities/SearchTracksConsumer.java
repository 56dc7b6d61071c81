/*
 * Passes each emitted value to SearchActivity.showTracks after a cast to raw List. The cast throws
 * ClassCastException for non-lists and leaves element types unchecked.
 */
package com.braledor.fl.moodbeatsmp.activities;

import java.util.List;

final class SearchTracksConsumer implements rx.functions.Action1 {
    private final SearchActivity activity;

    private SearchTracksConsumer(SearchActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(SearchActivity activity) {
        return new SearchTracksConsumer(activity);
    }

    @Override
    public void call(Object tracks) {
        this.activity.showTracks(((List)tracks));
    }
}
