/*
 * Rx mapping function bound to one SearchActivity: each item is cast to String, and the mapped
 * value is exactly what that activity's suggestFor returns for it.
 */
package com.braledor.fl.moodbeatsmp.activities;


final class SearchSuggestionMapper implements rx.functions.Func1 {
    private final SearchActivity activity;

    private SearchSuggestionMapper(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    public static rx.functions.Func1 create(SearchActivity searchActivity) {
        return new SearchSuggestionMapper(searchActivity);
    }

    @Override
    public Object call(Object obj) {
        return this.activity.suggestFor((String) obj);
    }
}
