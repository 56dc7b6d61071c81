/*
 * Rx callback bound to one SearchActivity that casts each emitted item to a raw List and passes it
 * to showSuggestions; a non-List item throws ClassCastException.
 */
package com.braledor.fl.moodbeatsmp.activities;

import java.util.List;

final class SearchSuggestionsConsumer implements rx.functions.Action1 {
    private final SearchActivity activity;

    private SearchSuggestionsConsumer(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    public static rx.functions.Action1 create(SearchActivity searchActivity) {
        return new SearchSuggestionsConsumer(searchActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.showSuggestions((List) obj);
    }
}
