/*
 * Immutable genre value whose equality and hash depend only on its id. Genres with equal ids but
 * different names are therefore the same key.
 */
package com.braledor.fl.moodbeatsmp.models;

import java.io.Serializable;

/**
 * One genre of the device library, as MediaStore.Audio.Genres lists it.
 */
public class Genre implements Serializable {

    private final long id;
    private final String name;

    public Genre(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Genre && ((Genre) o).id == id;
    }

    @Override
    public int hashCode() {
        // Uses the same fold of the long id as Long.hashCode, which keeps hashCode consistent with
        // equals.
        return (int) (id ^ (id >>> 32));
    }
}
