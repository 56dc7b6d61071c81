/*
 * Holds only a title, so the name alone tells which built-in playlist is meant.
 */
package com.braledor.fl.moodbeatsmp.models;

import java.io.Serializable;

/**
 * One of the built-in playlists (recently added, recently played, most played, most skipped),
 * named by its title.
 */
public class StaticPlaylist implements Serializable {

    private final String name;

    public StaticPlaylist(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
