package com.braledor.fl.moodbeatsmp.activities;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless shared instance. It forwards suggestion failures to a static SearchActivity helper.
 */
final class SearchSuggestErrorHandler implements e.c.b_2 {
    private static final SearchSuggestErrorHandler INSTANCE = new SearchSuggestErrorHandler();

    private SearchSuggestErrorHandler() {
    }

    public static e.c.b_2 get() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object obj) {
        SearchActivity.access$1900((Throwable) obj);
    }
}
