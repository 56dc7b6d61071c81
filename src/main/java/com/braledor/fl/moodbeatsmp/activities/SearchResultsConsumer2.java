package com.braledor.fl.moodbeatsmp.activities;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

/**
 * Hands each emitted List to showResults of the activity captured at creation.
 */
final class SearchResultsConsumer2 implements e.c.b_2 {
    private final SearchActivity activity;

    private SearchResultsConsumer2(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    public static e.c.b_2 create(SearchActivity searchActivity) {
        return new SearchResultsConsumer2(searchActivity);
    }

    /**
     * The raw List cast is unchecked, so element types are not verified here.
     */
    @Override
    @LambdaForm$Hidden
    public void a(Object obj) {
        this.activity.showResults((List) obj);
    }
}
