/*
 * Raw Action1 over a store and a BehaviorSubject that hands each list to emitSongIds; create
 * builds a new instance per call, so each chain can carry its own subject.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import java.util.List;

/**
 * Hands each filtered list of tracks to the store's emitSongIds with the subject fixed at creation.
 */
final class HarmonicEmitAction implements rx.functions.Action1<List> {

    private final AudioProcessor store;
    /**
     * Raw type, so the store decides what it pushes to the subject.
     */
    private final rx.subjects.BehaviorSubject subject;

    private HarmonicEmitAction(AudioProcessor store, rx.subjects.BehaviorSubject subject) {
        this.store = store;
        this.subject = subject;
    }

    public static rx.functions.Action1<List> create(AudioProcessor store, rx.subjects.BehaviorSubject subject) {
        return new HarmonicEmitAction(store, subject);
    }

    @Override
    public void call(List filteredSongs) {
        store.emitSongIds(subject, filteredSongs);
    }

}
