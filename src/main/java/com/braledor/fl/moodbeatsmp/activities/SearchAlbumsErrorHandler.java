/*
 * Logs a failed album search: searchFor attaches it with doOnError just before the failure is
 * replaced by an empty list, so the album section is logged and then left empty.
 */
package com.braledor.fl.moodbeatsmp.activities;

/**
 * A stateless singleton that passes each error to SearchActivity.logAlbumSearchError.
 */
final class SearchAlbumsErrorHandler implements rx.functions.Action1 {
    private static final SearchAlbumsErrorHandler INSTANCE = new SearchAlbumsErrorHandler();

    private SearchAlbumsErrorHandler() {
    }

    public static rx.functions.Action1 getInstance() {
        return SearchAlbumsErrorHandler.INSTANCE;
    }

    @Override
    public void call(Object error) {
        SearchActivity.logAlbumSearchError((Throwable) error);
    }
}
