/*
 * Passes each received Boolean to PlaylistStore.setFlag on one fixed repository, as an RxJava
 * Action1.
 */
package com.braledor.fl.moodbeatsmp.data.store;

final class FlagSetter implements rx.functions.Action1 {
    private final PlaylistStore repository;

    private FlagSetter(PlaylistStore repository) {
        this.repository = repository;
    }

    public static rx.functions.Action1 create(PlaylistStore repository) {
        return new FlagSetter(repository);
    }

    @Override
    public void call(Object obj) {
        // A non-Boolean argument fails this cast.
        repository.setFlag((Boolean) obj);
    }
}
