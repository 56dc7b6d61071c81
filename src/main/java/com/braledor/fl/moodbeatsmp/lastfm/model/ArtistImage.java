/*
 * An immutable pair of a picture's size name and its address, as read from the artist JSON. Either
 * one may be an empty string.
 */
package com.braledor.fl.moodbeatsmp.lastfm.model;

/**
 * One picture of an artist, in one of the sizes the web API names ("small" ... "mega").
 */
public class ArtistImage {

    private final String size;
    private final String url;

    public ArtistImage(String size, String url) {
        this.size = size;
        this.url = url;
    }

    public String getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }
}
