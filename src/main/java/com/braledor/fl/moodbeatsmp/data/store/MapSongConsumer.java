package com.braledor.fl.moodbeatsmp.data.store;

import com.braledor.fl.moodbeatsmp.models.Song;

import java.util.Map;

/**
 * The same map and listener are passed with every song, so all songs handled by one instance share
 * that map.
 */
final class MapSongConsumer implements rx.functions.Action1<Song> {

    private final Map map;
    private final AudioProcessor.AnalysisListener listener;

    private MapSongConsumer(Map map, AudioProcessor.AnalysisListener listener) {
        this.map = map;
        this.listener = listener;
    }

    public static rx.functions.Action1<Song> create(Map map, AudioProcessor.AnalysisListener listener) {
        return new MapSongConsumer(map, listener);
    }

    @Override
    public void call(Song item) {
        AudioProcessor.reportUnanalyzedSong(map, listener, item);
    }

}
