package com.braledor.fl.moodbeatsmp.activities;

/**
 * A stateless singleton that passes each error to SearchActivity.access$1500.
 */
final class SearchErrorHandlerFour implements rx.functions.Action1 {
    private static final SearchErrorHandlerFour INSTANCE = new SearchErrorHandlerFour();

    private SearchErrorHandlerFour() {
    }

    public static rx.functions.Action1 getInstance() {
        return SearchErrorHandlerFour.INSTANCE;
    }

    @Override
    public void call(Object arg1) {
        SearchActivity.access$1500((Throwable) arg1);
    }
}
