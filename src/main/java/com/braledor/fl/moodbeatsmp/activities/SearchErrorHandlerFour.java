package com.braledor.fl.moodbeatsmp.activities;

/**
 * A stateless singleton that passes each error to SearchActivity.access$1500.
 */
final class SearchErrorHandlerFour implements e.c.b_2 {
    private static final SearchErrorHandlerFour INSTANCE = new SearchErrorHandlerFour();

    private SearchErrorHandlerFour() {
    }

    public static e.c.b_2 getInstance() {
        return SearchErrorHandlerFour.INSTANCE;
    }

    @Override
    public void a(Object arg1) {
        SearchActivity.access$1500((Throwable) arg1);
    }
}
