package com.braledor.fl.moodbeatsmp.activities;

/**
 * A stateless singleton that passes each error to SearchActivity.logGenreSearchError.
 */
final class SearchErrorHandlerThree implements rx.functions.Action1 {
    private static final SearchErrorHandlerThree INSTANCE = new SearchErrorHandlerThree();

    private SearchErrorHandlerThree() {
    }

    public static rx.functions.Action1 getInstance() {
        return SearchErrorHandlerThree.INSTANCE;
    }

    @Override
    public void call(Object arg1) {
        SearchActivity.logGenreSearchError((Throwable) arg1);
    }
}
