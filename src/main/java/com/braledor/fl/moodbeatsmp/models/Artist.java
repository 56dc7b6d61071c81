/*
 * Immutable artist value. Equality and hash use only the id, so two Artist objects with the same
 * id but different names count as one in sets and maps.
 */
package com.braledor.fl.moodbeatsmp.models;

import java.io.Serializable;

/**
 * One artist of the device library, as MediaStore.Audio.Artists lists it.
 */
public class Artist implements Serializable {

    private final long id;
    private final String name;

    public Artist(long id, String name) {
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
        return o instanceof Artist && ((Artist) o).id == id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does, which keeps it
        // consistent with equals.
        return (int) (id ^ (id >>> 32));
    }
}
