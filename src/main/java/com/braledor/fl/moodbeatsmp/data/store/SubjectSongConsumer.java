package com.braledor.fl.moodbeatsmp.data.store;

import com.braledor.fl.moodbeatsmp.models.Song;

/**
 * Pairs each song with the subject fixed at creation and hands both to the store's processSong.
 */
final class SubjectSongConsumer implements rx.functions.Action1<Song> {

    private final AudioProcessor store;
    private final AudioProcessor.AnalysisListener subject;

    private SubjectSongConsumer(AudioProcessor store, AudioProcessor.AnalysisListener subject) {
        this.store = store;
        this.subject = subject;
    }

    public static rx.functions.Action1<Song> create(AudioProcessor store, AudioProcessor.AnalysisListener subject) {
        return new SubjectSongConsumer(store, subject);
    }

    @Override
    public void call(Song item) {
        store.processSong(subject, item);
    }

}
