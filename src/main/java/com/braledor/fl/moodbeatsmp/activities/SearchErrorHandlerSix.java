package com.braledor.fl.moodbeatsmp.activities;

/**
 * A stateless singleton that passes each error to SearchActivity.access$1300.
 */
final class SearchErrorHandlerSix implements e.c.b_2 {
    private static final SearchErrorHandlerSix INSTANCE = new SearchErrorHandlerSix();

    private SearchErrorHandlerSix() {
    }

    public static e.c.b_2 getInstance() {
        return SearchErrorHandlerSix.INSTANCE;
    }

    @Override
    public void a(Object arg1) {
        SearchActivity.access$1300((Throwable) arg1);
    }
}
