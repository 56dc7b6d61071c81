package com.braledor.fl.moodbeatsmp.activities;

/**
 * A stateless singleton that passes each error to SearchActivity.logArtistSearchError.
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
        SearchActivity.logArtistSearchError((Throwable) arg1);
    }
}
