/*
 * Passes each emitted value to SearchActivity.showArtists after a cast to raw List. The cast
 * throws ClassCastException for anything that is not a list and does not check element types.
 */
package com.braledor.fl.moodbeatsmp.activities;

import java.util.List;

final class SearchArtistsConsumer implements rx.functions.Action1 {
    private final SearchActivity activity;

    private SearchArtistsConsumer(SearchActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(SearchActivity activity) {
        return new SearchArtistsConsumer(activity);
    }

    @Override
    public void call(Object artists) {
        this.activity.showArtists(((List)artists));
    }
}
