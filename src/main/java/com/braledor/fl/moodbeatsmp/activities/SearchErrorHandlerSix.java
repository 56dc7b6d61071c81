package com.braledor.fl.moodbeatsmp.activities;

/**
 * A stateless singleton that passes each error to SearchActivity.logTitleSearchError.
 */
final class SearchErrorHandlerSix implements rx.functions.Action1 {
    private static final SearchErrorHandlerSix INSTANCE = new SearchErrorHandlerSix();

    private SearchErrorHandlerSix() {
    }

    public static rx.functions.Action1 getInstance() {
        return SearchErrorHandlerSix.INSTANCE;
    }

    @Override
    public void call(Object arg1) {
        SearchActivity.logTitleSearchError((Throwable) arg1);
    }
}
