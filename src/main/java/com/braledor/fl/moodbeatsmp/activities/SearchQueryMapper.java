/*
 * Rx mapping function bound to one SearchActivity: each item is cast to String and the result is
 * whatever that activity's searchFor returns for it.
 */
package com.braledor.fl.moodbeatsmp.activities;


final class SearchQueryMapper implements rx.functions.Func1 {
    private final SearchActivity activity;

    private SearchQueryMapper(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    public static rx.functions.Func1 create(SearchActivity searchActivity) {
        return new SearchQueryMapper(searchActivity);
    }

    @Override
    public Object call(Object obj) {
        return this.activity.searchFor((String) obj);
    }
}
