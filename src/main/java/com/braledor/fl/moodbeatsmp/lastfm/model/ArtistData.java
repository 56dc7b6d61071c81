/*
 * Parses an artist.getinfo JSON answer into the artist's list of pictures, which can then be
 * looked up by size.
 */
package com.braledor.fl.moodbeatsmp.lastfm.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An artist as the web API describes it: its pictures by size.
 */
public class ArtistData {

    private final List<ArtistImage> images;

    public ArtistData(List<ArtistImage> images) {
        this.images = images;
    }

    /**
     * Reads an artist.getinfo answer; an answer without an artist (an error) gives null.
     */
    public static ArtistData fromJson(String json) throws JSONException {
        // Text that is not a JSON object throws JSONException here.
        JSONObject artist = new JSONObject(json).optJSONObject("artist");
        if (artist == null) {
            return null;
        }
        List<ArtistImage> images = new ArrayList<>();
        // A missing "image" array gives an empty list, not an error. An element that is not an
        // object still throws JSONException.
        JSONArray array = artist.optJSONArray("image");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject image = array.getJSONObject(i);
            // optString gives "" for a missing field, so pictures without a size or address are
            // kept with empty strings; getImage skips those by their empty url.
            images.add(new ArtistImage(image.optString("size"), image.optString("#text")));
        }
        return new ArtistData(images);
    }

    /**
     * The picture of the given size, or null when there is none with an address.
     */
    public ArtistImage getImage(String size) {
        for (ArtistImage image : images) {
            // The first match in the answer's order wins. Sizes are compared exactly, so case
            // matters.
            if (image.getSize().equals(size) && !image.getUrl().isEmpty()) {
                return image;
            }
        }
        return null;
    }
}
