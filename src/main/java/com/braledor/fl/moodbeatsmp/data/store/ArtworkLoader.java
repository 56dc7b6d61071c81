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
    public e.d_2<byte[]> loadArtworkBytes(Context context, Song song) {
        // The bytes are read only when the callable runs, not when this method returns.
        return e.d_2.a(ArtworkBytesCallable.create(context, song))
                .a(e.h.a_2.c())
                .b(e.h.a_2.a());
    }

    @Override
    public e.d_2<ArtworkPalette> loadArtworkPalette(Context context, Song song) {
        e.i.a_2<ArtworkPalette> subject = e.i.a_2.m();
        // loadPalette runs now, on the calling thread, before the result is returned.
        subject.a_(loadPalette(context, song));
        return subject.d()
                .a(e.a.b.a_2.a());
    }

    private ArtworkPalette loadPalette(Context context, Song song) {
        // Replaced on every call; applyPalette writes into this field, so it must be assigned
        // first.
        palette = new ArtworkPalette(context, false);

        Bitmap artwork = ViewUtils.getSongArtwork(context, song);

        // Without artwork the palette keeps the defaults from its constructor.
        if (artwork != null) applyPalette(artwork);

        return palette;
    }

    private void applyPalette(Bitmap artwork) {
        android.support.v7.d.b_2.d_2 swatch = selectSwatch(android.support.v7.d.b_2.a(artwork).a());

        if (swatch != null) {
            palette.setBackgroundColor(swatch.a());
            palette.setTitleTextColor(swatch.d());
            palette.setBodyTextColor(swatch.e());
        }
    }

    // First swatch the palette offers, in order of preference
    private android.support.v7.d.b_2.d_2 selectSwatch(android.support.v7.d.b_2 opaque) {
        if (opaque.a() != null) return opaque.a();
        if (opaque.b() != null) return opaque.b();
        if (opaque.c() != null) return opaque.c();
        if (opaque.d() != null) return opaque.d();
        if (opaque.e() != null) return opaque.e();
        else return null;
    }

}
