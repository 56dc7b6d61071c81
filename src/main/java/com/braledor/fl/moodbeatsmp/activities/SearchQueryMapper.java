package com.braledor.fl.moodbeatsmp.activities;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Keeps a strong reference to the activity for as long as this mapper is held.
 */
final class SearchQueryMapper implements e.c.e_2 {
    private final SearchActivity activity;

    private SearchQueryMapper(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    public static e.c.e_2 create(SearchActivity searchActivity) {
        return new SearchQueryMapper(searchActivity);
    }

    /**
     * Maps the query to whatever searchFor returns. A non-String input fails the cast.
     */
    @Override
    @LambdaForm$Hidden
    public Object a(Object obj) {
        return this.activity.searchFor((String) obj);
    }
}
