package com.braledor.fl.moodbeatsmp.data.store;

import java.util.List;

final class PlaylistNameFilter implements e.c.e_2 {
    private final String name;

    private PlaylistNameFilter(String name) {
        this.name = name;
    }

    public static e.c.e_2 create(String name) {
        return new PlaylistNameFilter(name);
    }

    @Override
    public Object a(Object obj) {
        // The name is fixed at creation and reused against each incoming list.
        return PlaylistStore.access$1000(name, (List) obj);
    }
}
