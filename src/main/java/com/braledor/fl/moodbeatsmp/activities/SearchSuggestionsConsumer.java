package com.braledor.fl.moodbeatsmp.activities;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

/**
 * Hands each emitted List to showSuggestions on the captured activity.
 */
final class SearchSuggestionsConsumer implements e.c.b_2 {
    private final SearchActivity activity;

    private SearchSuggestionsConsumer(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    public static e.c.b_2 create(SearchActivity searchActivity) {
        return new SearchSuggestionsConsumer(searchActivity);
    }

    /**
     * The raw List cast is unchecked, so element types are not verified.
     */
    @Override
    @LambdaForm$Hidden
    public void a(Object obj) {
        this.activity.showSuggestions((List) obj);
    }
}
