/*
 * Declares the analysis store: queries that return Observables of songs or of one analyzed track,
 * and two analysis calls that return nothing and take a listener.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import com.braledor.fl.moodbeatsmp.models.AnalyzedTrack;
import com.braledor.fl.moodbeatsmp.models.HarmonicalSong;
import com.braledor.fl.moodbeatsmp.models.MoodQuery;
import com.braledor.fl.moodbeatsmp.models.Song;

import java.util.List;

/**
 * The analysis rows (key and tempo) of the songs, and the analysis itself.
 */
public interface AnalysisStore {

    rx.Observable<AnalyzedTrack> getSong(long songId);

    rx.Observable<List<Song>> getHarmonicSongs(HarmonicalSong harmonic);

    rx.Observable<List<Song>> getSongsByFilter(MoodQuery filter);

    /**
     * Both analysis methods return void, so any progress or result can reach the caller only
     * through the listener.
     */
    void analyzeSongs(List<Song> songs, AudioProcessor.AnalysisListener listener);

    void analyzeSongsBatch(List<Song> songs, AudioProcessor.AnalysisListener listener);
}
