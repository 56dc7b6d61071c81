package com.braledor.fl.moodbeatsmp.activities;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Holds no state, so one shared instance serves every subscription. Failures go to a static
 * SearchActivity helper, so no activity reference is needed.
 */
final class SearchErrorHandler2 implements e.c.b_2 {
    private static final SearchErrorHandler2 INSTANCE = new SearchErrorHandler2();

    private SearchErrorHandler2() {
    }

    public static e.c.b_2 get() {
        return INSTANCE;
    }

    /**
     * The value is cast to Throwable. Any other type throws ClassCastException here, while null
     * passes the cast unchanged.
     */
    @Override
    @LambdaForm$Hidden
    public void a(Object obj) {
        SearchActivity.access$2100((Throwable) obj);
    }
}
