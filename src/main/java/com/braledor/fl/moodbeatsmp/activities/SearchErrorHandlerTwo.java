package com.braledor.fl.moodbeatsmp.activities;

/**
 * A stateless singleton that passes each error to SearchActivity.access$1700.
 */
final class SearchErrorHandlerTwo implements e.c.b_2 {
    private static final SearchErrorHandlerTwo INSTANCE = new SearchErrorHandlerTwo();

    private SearchErrorHandlerTwo() {
    }

    public static e.c.b_2 getInstance() {
        return SearchErrorHandlerTwo.INSTANCE;
    }

    @Override
    public void a(Object arg1) {
        SearchActivity.access$1700((Throwable) arg1);
    }
}
