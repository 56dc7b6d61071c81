package com.braledor.fl.moodbeatsmp.models.playlistrules;

import com.braledor.fl.moodbeatsmp.models.MoodQuery;

import java.io.Serializable;

/**
 * One rule of an auto playlist: a song property, an operator and the value to compare with (a
 * mood for the mood rule).
 */
public class AutoPlaylistRule implements Serializable {

    private final int property;
    private final int operator;
    private final String value;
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

        public void setMood(MoodQuery mood) {
            this.mood = mood;
        }

        public AutoPlaylistRule build() {
            return new AutoPlaylistRule(property, operator, value, mood);
        }
    }
}
