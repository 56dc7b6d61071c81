/*
 * Logs a failed genre search: searchFor attaches it with doOnError just before the failure is
 * replaced by an empty list, so the genre section is logged and then left empty.
 */
package com.braledor.fl.moodbeatsmp.activities;

/**
 * A stateless singleton that passes each error to SearchActivity.logGenreSearchError.
 */
final class SearchGenresErrorHandler implements rx.functions.Action1 {
    private static final SearchGenresErrorHandler INSTANCE = new SearchGenresErrorHandler();

    private SearchGenresErrorHandler() {
    }

    public static rx.functions.Action1 getInstance() {
        return SearchGenresErrorHandler.INSTANCE;
    }

    @Override
    public void call(Object error) {
        SearchActivity.logGenreSearchError((Throwable) error);
    }
}
