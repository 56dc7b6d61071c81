package com.braledor.fl.moodbeatsmp.data.store;

import java.util.Map;

/**
 * The song id and subject are fixed at creation; each incoming map is processed against them.
 */
final class KeyedMapConsumer implements e.c.b_2<Map> {

    private final long songId;
    private final e.i.a_2 subject;

    private KeyedMapConsumer(long songId, e.i.a_2 subject) {
        this.songId = songId;
        this.subject = subject;
    }

    public static e.c.b_2<Map> create(long songId, e.i.a_2 subject) {
        return new KeyedMapConsumer(songId, subject);
    }

    @Override
    public void a(Map map) {
        AudioProcessor.processKeyedMap(songId, subject, map);
    }

}
