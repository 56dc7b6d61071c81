package com.braledor.fl.moodbeatsmp.activities;

/**
 * A stateless singleton that passes each error to SearchActivity.logPlaylistSearchError.
 */
final class SearchErrorHandlerTwo implements rx.functions.Action1 {
    private static final SearchErrorHandlerTwo INSTANCE = new SearchErrorHandlerTwo();

    private SearchErrorHandlerTwo() {
    }

    public static rx.functions.Action1 getInstance() {
        return SearchErrorHandlerTwo.INSTANCE;
    }

    @Override
    public void call(Object arg1) {
        SearchActivity.logPlaylistSearchError((Throwable) arg1);
    }
}
