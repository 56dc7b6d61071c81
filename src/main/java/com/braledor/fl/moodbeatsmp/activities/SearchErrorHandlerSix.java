package com.braledor.fl.moodbeatsmp.activities;

/**
 * A stateless singleton that passes each error to SearchActivity.access$1300.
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
        SearchActivity.access$1300((Throwable) arg1);
    }
}
