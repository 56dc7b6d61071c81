/*
 * Carries a list of compatible keys and a BPM range through Parcelable, so it can travel in an
 * Intent or a Bundle. writeToParcel and the Parcel constructor must use the same field order: key
 * list, then minimum, then maximum.
 */
package com.braledor.fl.moodbeatsmp.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A harmonic-compatible selection: the keys that mix with a song and a tempo window around it.
 */
public class HarmonicalSong implements Parcelable {

    /**
     * The public constructor stores the caller's list as is, so the caller and this object share
     * it.
     */
    private final List<String> keys;
    private final double minBpm;
    private final double maxBpm;

    public HarmonicalSong(List<String> keys, double minBpm, double maxBpm) {
        this.keys = keys;
        this.minBpm = minBpm;
        this.maxBpm = maxBpm;
    }

    protected HarmonicalSong(Parcel in) {
        // readStringList fills an existing list, so an empty ArrayList is made first. The reads
        // must follow writeToParcel's order exactly, or the doubles would be read from the wrong
        // bytes.
        keys = new ArrayList<>();
        in.readStringList(keys);
        minBpm = in.readDouble();
        maxBpm = in.readDouble();
    }

    public List<String> keys() {
        return keys;
    }

    public double minBpm() {
        return minBpm;
    }

    public double maxBpm() {
        return maxBpm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(keys);
        dest.writeDouble(minBpm);
        dest.writeDouble(maxBpm);
    }

    /**
     * CREATOR is the static field Android looks up to rebuild the object from a Parcel.
     */
    public static final Creator<HarmonicalSong> CREATOR = new Creator<HarmonicalSong>() {
        @Override
        public HarmonicalSong createFromParcel(Parcel in) {
            return new HarmonicalSong(in);
        }

        @Override
        public HarmonicalSong[] newArray(int size) {
            return new HarmonicalSong[size];
        }
    };
}
