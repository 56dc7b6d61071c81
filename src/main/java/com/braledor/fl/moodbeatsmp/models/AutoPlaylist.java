/*
 * Stores an auto playlist's settings: its rules, how they combine and an optional size cap. It
 * holds no songs itself. Because it extends Playlist, it shares the id and name and can be passed
 * wherever a Playlist is accepted.
 */
package com.braledor.fl.moodbeatsmp.models;

import com.braledor.fl.moodbeatsmp.models.playlistrules.AutoPlaylistRule;

import java.util.List;

/**
 * A playlist whose songs are chosen by rules: all of them (match all) or any one, optionally
 * capped at a number of songs chosen by the truncate method.
 */
public class AutoPlaylist extends Playlist {

    /**
     * The rules list is stored as given, not copied, so later changes by the caller show through
     * getRules.
     */
    private final List<AutoPlaylistRule> rules;
    private final boolean matchAllRules;
    private final boolean songCapped;
    /**
     * songCapped says whether a cap applies at all. truncateMethod is kept as the raw int the
     * caller passed.
     */
    private final int maximumEntries;
    private final int truncateMethod;

    public AutoPlaylist(String id, String name, List<AutoPlaylistRule> rules, boolean matchAllRules,
                        boolean songCapped, int maximumEntries, int truncateMethod) {
        super(id, name);
        this.rules = rules;
        this.matchAllRules = matchAllRules;
        this.songCapped = songCapped;
        this.maximumEntries = maximumEntries;
        this.truncateMethod = truncateMethod;
    }

    public List<AutoPlaylistRule> getRules() {
        return rules;
    }

    public boolean isMatchAllRules() {
        return matchAllRules;
    }

    public boolean isSongCapped() {
        return songCapped;
    }

    public int getMaximumEntries() {
        return maximumEntries;
    }

    public int getTruncateMethod() {
        return truncateMethod;
    }
}
