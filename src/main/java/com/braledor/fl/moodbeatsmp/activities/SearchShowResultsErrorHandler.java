/*
 * Turns a failure in showing search results into an error-level log entry under the SearchActivity
 * tag, shaped as an RxJava Action1 so it can be passed as a subscription's error callback.
 */
package com.braledor.fl.moodbeatsmp.activities;


/**
 * Holds no state, so one shared instance serves every subscription. Failures go to a static
 * SearchActivity helper, so no activity reference is needed.
 */
final class SearchShowResultsErrorHandler implements rx.functions.Action1 {
    private static final SearchShowResultsErrorHandler INSTANCE = new SearchShowResultsErrorHandler();

    private SearchShowResultsErrorHandler() {
    }

    public static rx.functions.Action1 get() {
        return INSTANCE;
    }

    /**
     * The value is cast to Throwable. Any other type throws ClassCastException here, while null
     * passes the cast unchanged.
     */
    @Override
    public void call(Object obj) {
        SearchActivity.logShowResultsError((Throwable) obj);
    }
}
