/*
 * Logs a failed artist search: searchFor attaches it with doOnError just before the failure is
 * replaced by an empty list, so the artist section is logged and then left empty.
 */
package com.braledor.fl.moodbeatsmp.activities;

/**
 * A stateless singleton that passes each error to SearchActivity.logArtistSearchError.
 */
final class SearchArtistsErrorHandler implements rx.functions.Action1 {
    private static final SearchArtistsErrorHandler INSTANCE = new SearchArtistsErrorHandler();

    private SearchArtistsErrorHandler() {
    }

    public static rx.functions.Action1 getInstance() {
        return SearchArtistsErrorHandler.INSTANCE;
    }

    @Override
    public void call(Object error) {
        SearchActivity.logArtistSearchError((Throwable) error);
    }
}
