/*
 * Delivers each emitted value to SearchActivity.showGenres. The cast to raw List throws
 * ClassCastException for other types and does not check the element type.
 */
package com.braledor.fl.moodbeatsmp.activities;

import java.util.List;

final class SearchGenresConsumer implements rx.functions.Action1 {
    private final SearchActivity activity;

    private SearchGenresConsumer(SearchActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(SearchActivity activity) {
        return new SearchGenresConsumer(activity);
    }

    @Override
    public void call(Object genres) {
        this.activity.showGenres(((List)genres));
    }
}
