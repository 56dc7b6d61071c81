package com.braledor.fl.moodbeatsmp.activities;

/**
 * A stateless singleton that passes each error to SearchActivity.logAlbumSearchError.
 */
final class SearchErrorHandlerFive implements rx.functions.Action1 {
    private static final SearchErrorHandlerFive INSTANCE = new SearchErrorHandlerFive();

    private SearchErrorHandlerFive() {
    }

    public static rx.functions.Action1 getInstance() {
        return SearchErrorHandlerFive.INSTANCE;
    }

    @Override
    public void call(Object arg1) {
        SearchActivity.logAlbumSearchError((Throwable) arg1);
    }
}
