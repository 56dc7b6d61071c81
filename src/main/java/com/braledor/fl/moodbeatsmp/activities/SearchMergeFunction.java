package com.braledor.fl.moodbeatsmp.activities;

import java.util.List;

/**
 * A stateless singleton that joins two lists through SearchActivity.access$1000. Both inputs must
 * be Lists.
 */
final class SearchMergeFunction implements e.c.f {
    private static final SearchMergeFunction INSTANCE = new SearchMergeFunction();

    private SearchMergeFunction() {
    }

    public static e.c.f getInstance() {
        return SearchMergeFunction.INSTANCE;
    }

    @Override
    public Object a(Object arg1, Object arg2) {
        return SearchActivity.access$1000(((List)arg1), ((List)arg2));
    }
}
