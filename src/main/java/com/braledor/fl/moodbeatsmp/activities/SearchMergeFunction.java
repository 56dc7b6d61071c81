package com.braledor.fl.moodbeatsmp.activities;

import java.util.List;

/**
 * A stateless singleton that joins two lists through SearchActivity.joinLists. Both inputs must
 * be Lists.
 */
final class SearchMergeFunction implements rx.functions.Func2 {
    private static final SearchMergeFunction INSTANCE = new SearchMergeFunction();

    private SearchMergeFunction() {
    }

    public static rx.functions.Func2 getInstance() {
        return SearchMergeFunction.INSTANCE;
    }

    @Override
    public Object call(Object first, Object second) {
        return SearchActivity.joinLists(((List)first), ((List)second));
    }
}
