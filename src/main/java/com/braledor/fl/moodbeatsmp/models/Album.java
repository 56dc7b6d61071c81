/*
 * Immutable value object holding an album's ids, names and year. It is Serializable, so it can be
 * put into a Bundle or an Intent extra. Unlike Artist and Genre it does not override equals, so
 * two Album objects with the same id are different keys in hash collections.
 */
package com.braledor.fl.moodbeatsmp.models;

import java.io.Serializable;

/**
 * One album of the device library, as MediaStore.Audio.Albums lists it.
 */
public class Album implements Serializable {

    private final long id;
    private final String name;
    private final String artistName;
    private final long artistId;
    private final int year;

    public Album(long id, String name, String artistName, long artistId, int year) {
        this.id = id;
        this.name = name;
        this.artistName = artistName;
        this.artistId = artistId;
        this.year = year;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getArtistName() {
        return artistName;
    }

    public long getArtistId() {
        return artistId;
    }

    public int getYear() {
        return year;
    }
}
