package com.braledor.fl.moodbeatsmp.activities;

/**
 * A stateless singleton that passes each error to SearchActivity.access$1800.
 */
final class SearchErrorHandler implements e.c.b_2 {
    private static final SearchErrorHandler INSTANCE = new SearchErrorHandler();

    private SearchErrorHandler() {
    }

    public static e.c.b_2 getInstance() {
        return SearchErrorHandler.INSTANCE;
    }

    @Override
    public void a(Object arg1) {
        SearchActivity.access$1800((Throwable) arg1);
    }
}
