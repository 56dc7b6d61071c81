package com.braledor.fl.moodbeatsmp.activities;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Keeps a strong reference to the activity while this mapper is held.
 */
final class SearchSuggestionMapper implements e.c.e_2 {
    private final SearchActivity activity;

    private SearchSuggestionMapper(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    public static e.c.e_2 create(SearchActivity searchActivity) {
        return new SearchSuggestionMapper(searchActivity);
    }

    /**
     * Maps a query string to whatever suggestFor returns. A non-String input fails the cast.
     */
    @Override
    @LambdaForm$Hidden
    public Object a(Object obj) {
        return this.activity.suggestFor((String) obj);
    }
}
