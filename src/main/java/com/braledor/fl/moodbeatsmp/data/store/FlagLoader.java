/*
 * Exposes PlaylistStore.loadFlag as an RxJava Func1 tied to one repository.
 */
package com.braledor.fl.moodbeatsmp.data.store;

final class FlagLoader implements rx.functions.Func1 {
    private final PlaylistStore repository;

    private FlagLoader(PlaylistStore repository) {
        this.repository = repository;
    }

    public static rx.functions.Func1 create(PlaylistStore repository) {
        return new FlagLoader(repository);
    }

    @Override
    public Object call(Object obj) {
        // The result is returned as is, and a non-Boolean input fails this cast.
        return repository.loadFlag((Boolean) obj);
    }
}
