/*
 * Binds a song id and a BehaviorSubject to an rx action. Each Map this instance receives is
 * passed, together with that same id and subject, to AudioProcessor.emitTrackFromMap.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import java.util.Map;

final class KeyedMapConsumer implements rx.functions.Action1<Map> {

    private final long songId;
    private final rx.subjects.BehaviorSubject subject;

    private KeyedMapConsumer(long songId, rx.subjects.BehaviorSubject subject) {
        this.songId = songId;
        this.subject = subject;
    }

    public static rx.functions.Action1<Map> create(long songId, rx.subjects.BehaviorSubject subject) {
        return new KeyedMapConsumer(songId, subject);
    }

    @Override
    public void call(Map map) {
        AudioProcessor.emitTrackFromMap(songId, subject, map);
    }

}
