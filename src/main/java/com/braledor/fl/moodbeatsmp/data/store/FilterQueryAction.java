/*
 * Raw Func1 that maps each Map to the List that the store's selectByFilter returns for the fixed
 * MoodQuery.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import com.braledor.fl.moodbeatsmp.models.MoodQuery;

import java.util.List;
import java.util.Map;

/**
 * The mood query is fixed at creation; each map is filtered against it.
 */
final class FilterQueryAction implements rx.functions.Func1<Map, List> {

    private final AudioProcessor store;
    private final MoodQuery filter;

    private FilterQueryAction(AudioProcessor store, MoodQuery filter) {
        this.store = store;
        this.filter = filter;
    }

    /**
     * A new instance per call, so each query keeps its own MoodQuery; a null filter is passed on
     * unchecked.
     */
    public static rx.functions.Func1<Map, List> create(AudioProcessor store, MoodQuery filter) {
        return new FilterQueryAction(store, filter);
    }

    @Override
    public List call(Map map) {
        return store.selectByFilter(filter, map);
    }

}
