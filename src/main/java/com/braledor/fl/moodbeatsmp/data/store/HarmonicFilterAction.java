/*
 * Adapts AudioProcessor.selectByHarmonic into an Rx map function. create binds one store and one
 * HarmonicalSong, and each call passes the incoming map to that store together with the same song,
 * returning whatever list the store gives back.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import com.braledor.fl.moodbeatsmp.models.HarmonicalSong;

import java.util.List;
import java.util.Map;

/**
 * The harmonic selection is fixed at creation; each map is filtered against it.
 */
final class HarmonicFilterAction implements rx.functions.Func1<Map, List> {

    private final AudioProcessor store;
    private final HarmonicalSong harmonic;

    private HarmonicFilterAction(AudioProcessor store, HarmonicalSong harmonic) {
        this.store = store;
        this.harmonic = harmonic;
    }

    public static rx.functions.Func1<Map, List> create(AudioProcessor store, HarmonicalSong harmonic) {
        return new HarmonicFilterAction(store, harmonic);
    }

    @Override
    public List call(Map map) {
        // Raw Map and List types are used, so no element types are checked at this point.
        return store.selectByHarmonic(harmonic, map);
    }

}
