/*
 * Passes each Boolean it receives to PlaylistStore.saveFlag on one fixed repository, as an RxJava
 * Action1.
 */
package com.braledor.fl.moodbeatsmp.data.store;

final class FlagSaver implements rx.functions.Action1 {
    private final PlaylistStore repository;

    private FlagSaver(PlaylistStore repository) {
        this.repository = repository;
    }

    public static rx.functions.Action1 create(PlaylistStore repository) {
        return new FlagSaver(repository);
    }

    @Override
    public void call(Object obj) {
        // A non-Boolean input throws ClassCastException.
        repository.saveFlag((Boolean) obj);
    }
}
