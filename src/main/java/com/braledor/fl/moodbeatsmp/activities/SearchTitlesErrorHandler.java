/*
 * Logs a failed song title search: searchFor attaches it with doOnError just before the failure is
 * replaced by an empty list, so the song section is logged and then left empty.
 */
package com.braledor.fl.moodbeatsmp.activities;

/**
 * A stateless singleton that passes each error to SearchActivity.logTitleSearchError.
 */
final class SearchTitlesErrorHandler implements rx.functions.Action1 {
    private static final SearchTitlesErrorHandler INSTANCE = new SearchTitlesErrorHandler();

    private SearchTitlesErrorHandler() {
    }

    public static rx.functions.Action1 getInstance() {
        return SearchTitlesErrorHandler.INSTANCE;
    }

    @Override
    public void call(Object error) {
        SearchActivity.logTitleSearchError((Throwable) error);
    }
}
