/*
 * Applies the static PlaylistStore.filterByName, with a fixed name, to each list it receives, as
 * an RxJava Func1.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import java.util.List;

final class PlaylistNameFilter implements rx.functions.Func1 {
    private final String name;

    private PlaylistNameFilter(String name) {
        this.name = name;
    }

    public static rx.functions.Func1 create(String name) {
        return new PlaylistNameFilter(name);
    }

    @Override
    public Object call(Object obj) {
        // No repository is held, because filterByName is static.
        return PlaylistStore.filterByName(name, (List) obj);
    }
}
