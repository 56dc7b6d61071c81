/*
 * Shared stateless Rx error callback that casts the item to Throwable and hands it to
 * SearchActivity.logSongLoadError; get always returns the one instance.
 */
package com.braledor.fl.moodbeatsmp.activities;


final class SearchLoadErrorHandler implements rx.functions.Action1 {
    private static final SearchLoadErrorHandler INSTANCE = new SearchLoadErrorHandler();

    private SearchLoadErrorHandler() {
    }

    public static rx.functions.Action1 get() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        SearchActivity.logSongLoadError((Throwable) obj);
    }
}
