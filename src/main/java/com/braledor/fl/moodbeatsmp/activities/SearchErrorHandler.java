/*
 * Casts each emitted error to Throwable before logging it, so a non-Throwable value throws
 * ClassCastException. It holds no activity reference, so the one shared instance from getInstance
 * can serve every subscriber.
 */
package com.braledor.fl.moodbeatsmp.activities;

/**
 * A stateless singleton that passes each error to SearchActivity.logSearchError.
 */
final class SearchErrorHandler implements rx.functions.Action1 {
    private static final SearchErrorHandler INSTANCE = new SearchErrorHandler();

    private SearchErrorHandler() {
    }

    public static rx.functions.Action1 getInstance() {
        return SearchErrorHandler.INSTANCE;
    }

    @Override
    public void call(Object error) {
        SearchActivity.logSearchError((Throwable) error);
    }
}
