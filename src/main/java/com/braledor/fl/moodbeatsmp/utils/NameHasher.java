/*
 * Turns a string, optionally salted, into a lower-case hex SHA-256 digest. It also formats a
 * song's key and rounded tempo for display through a string resource.
 */
package com.braledor.fl.moodbeatsmp.utils;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.models.AnalyzedTrack;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 digests as lower-case hex (safe in file names), and the text of a song's analysis.
 */
public final class NameHasher {

    private NameHasher() {
    }

    public static String hash(String value) {
        return hash(value, "");
    }

    /**
     * The salt bytes go into the digest before the value bytes, so the result is SHA-256 of salt
     * followed by value, both encoded as UTF-8.
     */
    public static String hash(String value, String salt) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt.getBytes(StandardCharsets.UTF_8));
            byte[] bytes = digest.digest(value.getBytes(StandardCharsets.UTF_8));

            StringBuilder hex = new StringBuilder();
            for (byte b : bytes)
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this checked exception is only rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Key and tempo, e.g. "A minor · 124 BPM". Empty for a song with no analysis yet (no row, or
     * the placeholder row with an empty key).
     */
    public static String buildInfo(Context context, AnalyzedTrack track) {
        if (track == null || track.getKey().isEmpty())
            return "";

        // Math.round rounds half up, so a tempo of 123.5 shows as 124.
        return context.getString(R.string.format_analysis_info, track.getKey(), Math.round(track.getBpm()));
    }
}
