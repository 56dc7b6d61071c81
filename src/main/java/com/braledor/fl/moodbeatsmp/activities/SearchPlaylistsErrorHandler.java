/*
 * Logs a failed playlist search: searchFor attaches it with doOnError just before the failure is
 * replaced by an empty list, so the playlist section is logged and then left empty.
 */
package com.braledor.fl.moodbeatsmp.activities;

/**
 * A stateless singleton that passes each error to SearchActivity.logPlaylistSearchError.
 */
final class SearchPlaylistsErrorHandler implements rx.functions.Action1 {
    private static final SearchPlaylistsErrorHandler INSTANCE = new SearchPlaylistsErrorHandler();

    private SearchPlaylistsErrorHandler() {
    }

    public static rx.functions.Action1 getInstance() {
        return SearchPlaylistsErrorHandler.INSTANCE;
    }

    @Override
    public void call(Object error) {
        SearchActivity.logPlaylistSearchError((Throwable) error);
    }
}
