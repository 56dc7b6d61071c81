/*
 * One Equalizer and its levels array live in static fields, created together by the synchronized
 * getEqualizer, so every instance of this screen edits the same effect. onCreateView builds one
 * row per band. Each slider covers the band level range shifted to start at zero, starts at the
 * stored level, and on every change writes the new level to both the array and the effect. The
 * switch turns the effect on and off directly.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

/**
 * The built-in equalizer: a switch and one slider per band of the platform Equalizer on the
 * output mix. The effect lives as long as the app, so it stays applied after this screen closes.
 */
public class EqualizerFragment extends Fragment {

    private static Equalizer equalizer;
    // The band levels as last set here (all flat at first)
    private static short[] levels;

    PrefStore prefStore;
    PlayerController playerController;

    /**
     * Synchronized so two callers can't create two effects. The levels array is made in the same
     * step, sized to the band count, so it exists whenever the effect does.
     */
    static synchronized Equalizer getEqualizer() {
        if (equalizer == null) {
            equalizer = new Equalizer(0, 0);
            levels = new short[equalizer.getNumberOfBands()];
        }
        return equalizer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MBApplication.getComponent(this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_equalizer, container, false);
        final Equalizer eq = getEqualizer();

        Switch enabled = view.findViewById(R.id.equalizer_enabled);
        enabled.setChecked(eq.getEnabled());
        enabled.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                eq.setEnabled(isChecked);
            }
        });

        LinearLayout bands = view.findViewById(R.id.equalizer_bands);
        // Levels are in millibels. With a range of -1500 to 1500 the slider runs from 0 to 3000.
        final short minLevel = eq.getBandLevelRange()[0];
        short maxLevel = eq.getBandLevelRange()[1];
        for (short band = 0; band < eq.getNumberOfBands(); band++) {
            View row = inflater.inflate(R.layout.item_equalizer_band, bands, false);
            ((TextView) row.findViewById(R.id.band_frequency)).setText(getString(R.string.equalizer_band_hz, eq.getCenterFreq(band) / 1000));
            SeekBar level = row.findViewById(R.id.band_level);
            level.setMax(maxLevel - minLevel);
            // Shifts the stored level into slider units: level 0 with a minimum of -1500 gives
            // progress 1500.
            level.setProgress(levels[band] - minLevel);
            // The anonymous listener can't capture the loop variable, so it gets this final copy.
            final short thisBand = band;
            // The listener is attached after setProgress, so restoring the stored level doesn't
            // call setBandLevel.
            level.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Converts back: progress 2000 with a minimum of -1500 gives level 500. The
                    // array is updated first, so a later rebuild of the screen starts from this
                    // value.
                    levels[thisBand] = (short) (progress + minLevel);
                    eq.setBandLevel(thisBand, levels[thisBand]);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            bands.addView(row);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host activity may have no toolbar, hence the null check.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(R.string.fragment_equalizer);
        }
    }
}
