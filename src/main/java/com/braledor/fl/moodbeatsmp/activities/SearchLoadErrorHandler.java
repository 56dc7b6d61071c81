package com.braledor.fl.moodbeatsmp.activities;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless shared instance. It forwards load failures to a static SearchActivity helper.
 */
final class SearchLoadErrorHandler implements e.c.b_2 {
    private static final SearchLoadErrorHandler INSTANCE = new SearchLoadErrorHandler();

    private SearchLoadErrorHandler() {
    }

    public static e.c.b_2 get() {
        return INSTANCE;
    }

    /**
     * Non-Throwable values fail the cast; null passes it.
     */
    @Override
    @LambdaForm$Hidden
    public void a(Object obj) {
        SearchActivity.access$2000((Throwable) obj);
    }
}
