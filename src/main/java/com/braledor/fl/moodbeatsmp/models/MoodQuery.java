package com.braledor.fl.moodbeatsmp.models;

/**
 * One mood: the musical keys whose songs belong to it.
 */
public class MoodQuery {

    private final String[] keys;

    public MoodQuery(String... keys) {
        this.keys = keys;
    }

    public String[] keys() {
        return keys;
    }
}
