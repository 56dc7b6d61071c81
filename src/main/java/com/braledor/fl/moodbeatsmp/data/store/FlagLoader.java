package com.braledor.fl.moodbeatsmp.data.store;

final class FlagLoader implements e.c.e_2 {
    private final PlaylistStore repository;

    private FlagLoader(PlaylistStore repository) {
        this.repository = repository;
    }

    public static e.c.e_2 create(PlaylistStore repository) {
        return new FlagLoader(repository);
    }

    @Override
    public Object a(Object obj) {
        // The argument must be a Boolean; loadFlag's result is returned unchanged.
        return repository.loadFlag((Boolean) obj);
    }
}
