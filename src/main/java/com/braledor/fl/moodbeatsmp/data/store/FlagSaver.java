package com.braledor.fl.moodbeatsmp.data.store;

final class FlagSaver implements e.c.b_2 {
    private final PlaylistStore repository;

    private FlagSaver(PlaylistStore repository) {
        this.repository = repository;
    }

    public static e.c.b_2 create(PlaylistStore repository) {
        return new FlagSaver(repository);
    }

    @Override
    public void a(Object obj) {
        // Same Boolean cast as FlagSetter, but the value goes to saveFlag.
        repository.saveFlag((Boolean) obj);
    }
}
