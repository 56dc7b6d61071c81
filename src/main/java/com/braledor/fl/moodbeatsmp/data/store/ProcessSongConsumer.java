/*
 * Adapts AudioProcessor.processSong to an RxJava Action1. create fixes the store and the listener
 * once, and every song emitted later is passed along with that same listener, so one subscription
 * reports all of its songs to one listener.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import com.braledor.fl.moodbeatsmp.models.Song;

/**
 * Pairs each song with the listener fixed at creation and hands both to the store's processSong.
 */
final class ProcessSongConsumer implements rx.functions.Action1<Song> {

    private final AudioProcessor store;
    private final AudioProcessor.AnalysisListener listener;

    private ProcessSongConsumer(AudioProcessor store, AudioProcessor.AnalysisListener listener) {
        this.store = store;
        this.listener = listener;
    }

    public static rx.functions.Action1<Song> create(AudioProcessor store, AudioProcessor.AnalysisListener listener) {
        return new ProcessSongConsumer(store, listener);
    }

    @Override
    public void call(Song item) {
        store.processSong(listener, item);
    }

}
