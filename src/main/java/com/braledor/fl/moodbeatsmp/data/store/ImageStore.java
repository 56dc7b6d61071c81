/*
 * Declares two per-song Rx streams: one of the raw artwork bytes and one of an ArtworkPalette,
 * both taking a Context for the lookup.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.models.ArtworkPalette;
import com.braledor.fl.moodbeatsmp.models.Song;

/**
 * A song's embedded artwork and the colours taken from it.
 */
public interface ImageStore {

    rx.Observable<byte[]> loadArtworkBytes(Context context, Song song);

    rx.Observable<ArtworkPalette> loadArtworkPalette(Context context, Song song);
}
