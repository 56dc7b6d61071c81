package com.braledor.fl.moodbeatsmp.activities;

/**
 * A stateless singleton that passes each error to SearchActivity.access$1600.
 */
final class SearchErrorHandlerThree implements e.c.b_2 {
    private static final SearchErrorHandlerThree INSTANCE = new SearchErrorHandlerThree();

    private SearchErrorHandlerThree() {
    }

    public static e.c.b_2 getInstance() {
        return SearchErrorHandlerThree.INSTANCE;
    }

    @Override
    public void a(Object arg1) {
        SearchActivity.access$1600((Throwable) arg1);
    }
}
