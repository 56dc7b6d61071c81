/*
 * Forwards each emitted value to SearchActivity.showResults after a cast to raw List. The cast
 * throws ClassCastException for other types and does not check element types.
 */
package com.braledor.fl.moodbeatsmp.activities;

import java.util.List;

final class SearchResultsConsumer implements rx.functions.Action1 {
    private final SearchActivity activity;

    private SearchResultsConsumer(SearchActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(SearchActivity activity) {
        return new SearchResultsConsumer(activity);
    }

    @Override
    public void call(Object results) {
        this.activity.showResults(((List)results));
    }
}
