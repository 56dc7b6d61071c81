/*
 * Hands each emitted value to SearchActivity.showSongs as a raw List. Non-list values throw
 * ClassCastException, and element types are not checked.
 */
package com.braledor.fl.moodbeatsmp.activities;

import java.util.List;

final class SearchSongsConsumer implements rx.functions.Action1 {
    private final SearchActivity activity;

    private SearchSongsConsumer(SearchActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(SearchActivity activity) {
        return new SearchSongsConsumer(activity);
    }

    @Override
    public void call(Object songs) {
        this.activity.showSongs(((List)songs));
    }
}
