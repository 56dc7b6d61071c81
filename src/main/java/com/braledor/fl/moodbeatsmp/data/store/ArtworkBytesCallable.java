/*
 * Wraps the lookup of a song's artwork bytes in a Callable. The blocking
 * ViewUtils.getSongArtworkBytes call runs only when call() is invoked, for example once per
 * subscription through Observable.fromCallable in ArtworkLoader.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.utils.ViewUtils;

import java.util.concurrent.Callable;

final class ArtworkBytesCallable implements Callable<byte[]> {

    private final Context context;
    private final Song song;

    private ArtworkBytesCallable(Context context, Song song) {
        this.context = context;
        this.song = song;
    }

    public static Callable<byte[]> create(Context context, Song song) {
        return new ArtworkBytesCallable(context, song);
    }

    @Override
    public byte[] call() {
        return ViewUtils.getSongArtworkBytes(context, song);
    }

}
