/*
 * Wraps the key list of a mood. The varargs array is kept as given, so callers that pass an array
 * share it.
 */
package com.braledor.fl.moodbeatsmp.models;

import java.io.Serializable;

/**
 * One mood: the musical keys whose songs belong to it.
 */
public class MoodQuery implements Serializable {

    private final String[] keys;

    public MoodQuery(String... keys) {
        this.keys = keys;
    }

    public String[] keys() {
        return keys;
    }
}
