/*
 * Rx success action that appends each emitted Song to the list given to create. It keeps the
 * caller's own list, so the songs list of AnalyzeTracksTask grows as lookups emit.
 */
package com.braledor.fl.moodbeatsmp.tasks;

import com.braledor.fl.moodbeatsmp.models.Song;

import java.util.List;

import rx.functions.Action1;

final class SongCollector implements Action1 {
    private final List songs;

    private SongCollector(List songs) {
        this.songs = songs;
    }

    public static Action1 create(List songs) {
        return new SongCollector(songs);
    }

    @Override
    public void call(Object object) {
        songs.add((Song) object);
    }
}
