package com.braledor.fl.moodbeatsmp.activities;

/**
 * A stateless singleton that passes each error to SearchActivity.access$1400.
 */
final class SearchErrorHandlerFive implements e.c.b_2 {
    private static final SearchErrorHandlerFive INSTANCE = new SearchErrorHandlerFive();

    private SearchErrorHandlerFive() {
    }

    public static e.c.b_2 getInstance() {
        return SearchErrorHandlerFive.INSTANCE;
    }

    @Override
    public void a(Object arg1) {
        SearchActivity.access$1400((Throwable) arg1);
    }
}
