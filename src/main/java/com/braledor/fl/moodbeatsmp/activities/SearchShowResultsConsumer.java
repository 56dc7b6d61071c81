/*
 * Adapts showResults to RxJava's Action1 so it can serve as a subscription's value callback; each
 * instance holds its activity, so that activity stays reachable as long as the subscription holds
 * the consumer.
 */
package com.braledor.fl.moodbeatsmp.activities;

import java.util.List;

/**
 * Hands each emitted List to showResults of the activity captured at creation.
 */
final class SearchShowResultsConsumer implements rx.functions.Action1 {
    private final SearchActivity activity;

    private SearchShowResultsConsumer(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    public static rx.functions.Action1 create(SearchActivity searchActivity) {
        return new SearchShowResultsConsumer(searchActivity);
    }

    /**
     * The raw List cast is unchecked, so element types are not verified here.
     */
    @Override
    public void call(Object obj) {
        this.activity.showResults((List) obj);
    }
}
