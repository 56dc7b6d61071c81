/*
 * Serves as an RxJava error callback that forwards every Throwable to
 * AudioProcessor.logSongLookupError. It holds no state, so the one instance from getInstance
 * serves all subscriptions.
 */
package com.braledor.fl.moodbeatsmp.data.store;

/**
 * Stateless; the single instance logs a failed song lookup through logSongLookupError.
 */
final class SongErrorConsumer implements rx.functions.Action1<Throwable> {

    private static final SongErrorConsumer INSTANCE = new SongErrorConsumer();

    private SongErrorConsumer() {
    }

    public static rx.functions.Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        AudioProcessor.logSongLookupError(throwable);
    }

}
