/*
 * Supplies a song's artwork in two forms: raw bytes through a deferred Observable, and an
 * ArtworkPalette of colors taken from the decoded bitmap. The palette starts from a default
 * ArtworkPalette. Its colors are overwritten only when a bitmap exists and one of five preferred
 * swatches is found.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import android.content.Context;
import android.graphics.Bitmap;

import com.braledor.fl.moodbeatsmp.models.ArtworkPalette;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.utils.ViewUtils;

public class ArtworkLoader implements ImageStore {

    private ArtworkPalette palette;

    public ArtworkLoader() {
    }

    @Override
    public rx.Observable<byte[]> loadArtworkBytes(Context context, Song song) {
        // subscribeOn runs the callable on a new thread for each subscription. observeOn then
        // delivers the bytes, or any error from the lookup, on the io scheduler.
        return rx.Observable.fromCallable(ArtworkBytesCallable.create(context, song))
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribeOn(rx.schedulers.Schedulers.newThread());
    }

    @Override
    public rx.Observable<ArtworkPalette> loadArtworkPalette(Context context, Song song) {
        rx.subjects.BehaviorSubject<ArtworkPalette> subject = rx.subjects.BehaviorSubject.create();
        // The palette is computed right here on the calling thread, before any Observable exists.
        // The BehaviorSubject keeps that one value and replays it to each subscriber on the main
        // thread.
        subject.onNext(loadPalette(context, song));
        return subject.asObservable()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    private ArtworkPalette loadPalette(Context context, Song song) {
        // The field is reset on every call. applyPalette writes into this same object, so it has
        // to run after this reset within the call.
        palette = new ArtworkPalette(context, false);

        Bitmap artwork = ViewUtils.getSongArtwork(context, song);

        if (artwork != null) applyPalette(artwork);

        return palette;
    }

    private void applyPalette(Bitmap artwork) {
        android.support.v7.graphics.Palette.Swatch swatch = selectSwatch(android.support.v7.graphics.Palette.from(artwork).generate());

        if (swatch != null) {
            palette.setBackgroundColor(swatch.getRgb());
            palette.setTitleTextColor(swatch.getTitleTextColor());
            palette.setBodyTextColor(swatch.getBodyTextColor());
        }
    }

    // First swatch the palette offers, in order of preference
    private android.support.v7.graphics.Palette.Swatch selectSwatch(android.support.v7.graphics.Palette opaque) {
        // Returns null when none of these five swatches exists, which leaves the default colors in
        // place.
        if (opaque.getVibrantSwatch() != null) return opaque.getVibrantSwatch();
        if (opaque.getLightVibrantSwatch() != null) return opaque.getLightVibrantSwatch();
        if (opaque.getDarkVibrantSwatch() != null) return opaque.getDarkVibrantSwatch();
        if (opaque.getMutedSwatch() != null) return opaque.getMutedSwatch();
        if (opaque.getLightMutedSwatch() != null) return opaque.getLightMutedSwatch();
        else return null;
    }

}
