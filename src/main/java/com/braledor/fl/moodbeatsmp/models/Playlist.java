/*
 * Immutable id and name of a playlist, where the id is a String. AutoPlaylist extends this class,
 * so a Playlist reference may be either kind.
 */
package com.braledor.fl.moodbeatsmp.models;

import java.io.Serializable;

/**
 * A playlist made by the user.
 */
public class Playlist implements Serializable {

    private final String id;
    private final String name;

    public Playlist(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
