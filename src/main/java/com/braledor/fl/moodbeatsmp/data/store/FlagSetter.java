package com.braledor.fl.moodbeatsmp.data.store;

final class FlagSetter implements e.c.b_2 {
    private final PlaylistStore repository;

    private FlagSetter(PlaylistStore repository) {
        this.repository = repository;
    }

    public static e.c.b_2 create(PlaylistStore repository) {
        return new FlagSetter(repository);
    }

    @Override
    public void a(Object obj) {
        // The argument must be a Boolean; other types fail the cast before setFlag runs.
        repository.setFlag((Boolean) obj);
    }
}
