/*
 * Orders Album objects for raw-typed sorting by casting both arguments to Album and delegating to
 * the static ArtistActivity.compareAlbums. A non-Album argument fails with ClassCastException, and
 * one shared instance serves every caller.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import com.braledor.fl.moodbeatsmp.models.Album;

import java.util.Comparator;

final class AlbumComparator implements Comparator {
    private static final AlbumComparator INSTANCE = new AlbumComparator();

    private AlbumComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object first, Object second) {
        return ArtistActivity.compareAlbums((Album) first, (Album) second);
    }
}
