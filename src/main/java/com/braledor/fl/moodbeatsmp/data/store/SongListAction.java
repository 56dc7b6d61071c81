package com.braledor.fl.moodbeatsmp.data.store;

import java.util.List;

final class SongListAction implements e.c.b_2 {

    private final e.i.a_2 subject;

    private SongListAction(e.i.a_2 subject) {
        this.subject = subject;
    }

    public static e.c.b_2 create(e.i.a_2 subject) {
        return new SongListAction(subject);
    }

    @Override
    public void a(Object o) {
        // The value is cast to a raw List, so element types are not checked here.
        subject.a_((List) o);
    }
}
