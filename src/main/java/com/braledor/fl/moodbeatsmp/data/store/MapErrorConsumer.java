/*
 * Serves as the onError argument of an Rx subscription. Because it is typed to Throwable it needs
 * no cast, and getInstance always returns the same object.
 */
package com.braledor.fl.moodbeatsmp.data.store;

/**
 * Stateless; the single instance logs a failed map load through logAnalyzedSongError.
 */
final class MapErrorConsumer implements rx.functions.Action1<Throwable> {

    private static final MapErrorConsumer INSTANCE = new MapErrorConsumer();

    private MapErrorConsumer() {
    }

    public static rx.functions.Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        AudioProcessor.logAnalyzedSongError(throwable);
    }

}
