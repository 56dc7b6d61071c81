/*
 * Immutable rule stored in an auto playlist, whose property and operator are int codes matching
 * spinner positions. To change a rule, copy it into an AutoPlaylistRuleEditor, change the fields,
 * then call build. build returns a new object and leaves the original untouched. The class is
 * Serializable, so a rule and its MoodQuery travel with the playlist.
 */
package com.braledor.fl.moodbeatsmp.models.playlistrules;

import com.braledor.fl.moodbeatsmp.models.MoodQuery;

import java.io.Serializable;

/**
 * One rule of an auto playlist: a song property, an operator and the value to compare with (a
 * mood for the mood rule).
 */
public class AutoPlaylistRule implements Serializable {

    // Properties: the positions of the rule-type spinner; 18 with operator 19 is the mood rule
    public static final int SONG = 0;
    public static final int ARTIST = 1;
    public static final int ALBUM = 2;
    public static final int PLAYLIST = 3;
    public static final int DATE_ADDED = 4;
    public static final int GENRE = 5;

    // Operators: the positions of the filter spinner. A song, artist or album "is" the one whose id
    // is the value, or its name contains the value; a song is in the playlist whose id is the value
    // or of the genre whose name is the value
    public static final int IS = 0;
    public static final int IS_NOT = 1;
    public static final int CONTAINS = 2;
    public static final int NOT_CONTAINS = 3;
    // Date added, compared with the value in seconds
    public static final int BEFORE = 0;
    /**
     * BEFORE shares 0 with IS and AFTER shares 1 with IS_NOT, so an operator code can only be read
     * together with its property.
     */
    public static final int AFTER = 1;

    private final int property;
    private final int operator;
    private final String value;
    /**
     * value is text for every property, so ids and second counts are held as strings. mood carries
     * the MoodQuery of the mood rule.
     */
    private final MoodQuery mood;

    public AutoPlaylistRule(int property, int operator, String value, MoodQuery mood) {
        this.property = property;
        this.operator = operator;
        this.value = value;
        this.mood = mood;
    }

    public int getProperty() {
        return property;
    }

    public int getOperator() {
        return operator;
    }

    public String getValue() {
        return value;
    }

    public MoodQuery getMood() {
        return mood;
    }

    /**
     * Edits a copy of a rule; build() makes the new rule.
     */
    public static class AutoPlaylistRuleEditor {
        private int property;
        private int operator;
        private String value;
        private MoodQuery mood;

        /**
         * Copies all four fields of the rule. The MoodQuery object is shared, not copied.
         */
        public AutoPlaylistRuleEditor(AutoPlaylistRule rule) {
            property = rule.property;
            operator = rule.operator;
            value = rule.value;
            mood = rule.mood;
        }

        public int getProperty() {
            return property;
        }

        public int getOperator() {
            return operator;
        }

        public void setProperty(int property) {
            this.property = property;
        }

        public void setOperator(int operator) {
            this.operator = operator;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setMood(MoodQuery mood) {
            this.mood = mood;
        }

        /**
         * Makes a fresh rule from the current fields. The editor can be changed further and built
         * again without affecting rules built earlier.
         */
        public AutoPlaylistRule build() {
            return new AutoPlaylistRule(property, operator, value, mood);
        }
    }
}
