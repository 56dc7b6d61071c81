package com.braledor.fl.moodbeatsmp.data.store;

import com.braledor.fl.moodbeatsmp.models.Song;

import java.util.Map;

/**
 * The same map and subject are passed with every song, so all songs handled by one instance share
 * that map.
 */
final class MapSongConsumer implements rx.functions.Action1<Song> {

    private final Map map;
    private final AudioProcessor.AnalysisListener subject;

    private MapSongConsumer(Map map, AudioProcessor.AnalysisListener subject) {
        this.map = map;
        this.subject = subject;
    }

    public static rx.functions.Action1<Song> create(Map map, AudioProcessor.AnalysisListener subject) {
        return new MapSongConsumer(map, subject);
    }

    @Override
    public void call(Song item) {
        AudioProcessor.reportUnanalyzedSong(map, subject, item);
    }

}
