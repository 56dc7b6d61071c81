/*
 * Shared stateless Rx error callback that casts each item to Throwable and passes it to
 * SearchActivity.logSuggestionError; get always returns the same instance.
 */
package com.braledor.fl.moodbeatsmp.activities;


final class SearchSuggestErrorHandler implements rx.functions.Action1 {
    private static final SearchSuggestErrorHandler INSTANCE = new SearchSuggestErrorHandler();

    private SearchSuggestErrorHandler() {
    }

    public static rx.functions.Action1 get() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        SearchActivity.logSuggestionError((Throwable) obj);
    }
}
