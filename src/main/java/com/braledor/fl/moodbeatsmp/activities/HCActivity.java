/*
 * Shows the songs for a HarmonicalSong passed in the launching intent, together with an action row
 * that either keeps its default behaviour or leads to the purchase screen. onCreate reads the
 * extra and, when allowed, loads the songs asynchronously through songLoader; each result goes to
 * setSongs, which copies it and calls refreshList. refreshList waits until both the adapter and
 * the songs exist, so the first call that has both installs the list. The same ActionModeCallback
 * is shared by the adapter and the song rows, and onPause ends any open selection.
 */
package com.braledor.fl.moodbeatsmp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.adapters.SongAdapter;
import com.braledor.fl.moodbeatsmp.data.store.AnalysisStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.adapters.ActionItem;
import com.braledor.fl.moodbeatsmp.adapters.SongListAdapter;
import com.braledor.fl.moodbeatsmp.mbwidget.decoration.EmptyStateDecoration;
import com.braledor.fl.moodbeatsmp.mbwidget.decoration.GridSpacingDecoration;
import com.braledor.fl.moodbeatsmp.mbwidget.decoration.SpaceDecoration;
import com.braledor.fl.moodbeatsmp.models.HarmonicalSong;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.selection.ActionModeCallback;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;
import com.braledor.fl.moodbeatsmp.utils.EqualizerUtils;

import java.util.ArrayList;
import java.util.List;

public class HCActivity extends LibraryBaseActivity {

    PrefStore settings2;
    MusicStore songStore;
    AnalysisStore songLoader;
    private List<Song> songs;
    private SongAdapter adapter;
    private SongListAdapter listAdapter;
    private ActionModeCallback selectionCallback;

    /**
     * The extra is stored under "HC", the key onCreate reads; blendName names the selection for the
     * caller only.
     */
    public static Intent createIntent(Context context, String blendName, HarmonicalSong harmonicalPlaylist) {
        Intent intent = new Intent(context, HCActivity.class);
        intent.putExtra("HC", harmonicalPlaylist);
        return intent;
    }

    /**
     * Returns early until onCreate has built the adapter and a load has delivered songs. The first
     * call with both creates the SongListAdapter delegate, bound to selectionCallback. Later calls
     * swap in the new songs and redraw.
     */
    private void refreshList() {
        if (adapter == null || songs == null) {
            return;
        }

        if (listAdapter != null) {
            listAdapter.setSongs(songs);
            adapter.refresh();
        } else {
            listAdapter = new SongListAdapter(this, songs, selectionCallback);
            adapter.addDelegate(listAdapter);
        }
    }

    static void handleHcError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "HCActivity", "Failed to get hc contents", error);
    }

    void setSongs(List<Song> list) {
        // new ArrayList copies the result, so later changes to the caller's list do not alter the
        // shown rows.
        songs = new ArrayList<>(list);
        refreshList();
    }

    @Override
    protected String getScreenName() {
        return HCActivity.class.getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MBApplication.component(this).inject(this);

        Intent intent = getIntent();
        HarmonicalSong hc = (HarmonicalSong) intent.getParcelableExtra("HC");

        // Songs load only when the extra is present and either isMoodUnlocked or
        // EqualizerUtils.isOldVersion(settings2) is true; otherwise the list stays empty.
        if (hc != null && (settings2.isMoodUnlocked() || EqualizerUtils.isOldVersion(settings2))) {
            songLoader.getHarmonicSongs(hc)
                    .observeOn(getObserveScheduler())
                    .subscribe(result -> setSongs(result),
                            error -> CrashReporter.logError(Log.ERROR, "HCActivity",
                                    "Failed to get hc contents", error));
            // While the mood package is locked, each qualifying visit raises hcCounter by one (for
            // example 2 becomes 3). An unlocked user resets it to 0.
            if (!settings2.isMoodUnlocked()) {
                int hcCounter = settings2.getHcCounter();
                settings2.setHcCounter(hcCounter + 1);
            } else {
                settings2.setHcCounter(0);
            }
        }

        // The adapter must exist before ActionModeCallback registers it as a listener. It must
        // also exist before refreshList, which covers songs that were already set.
        adapter = new SongAdapter();
        selectionCallback = new ActionModeCallback(this, adapter);
        refreshList();

        // The row keeps ActionItem's defaults only when both isMoodUnlocked and isOldVersion hold.
        // In every other case it shows the purchase texts and an empty price, and a click opens
        // InAppActivity.
        adapter.addDelegate(new ActionItem(this) {

            @Override
            public String getTitle() {
                return settings2.isMoodUnlocked() && EqualizerUtils.isOldVersion(settings2)
                        ? super.getTitle()
                        : HCActivity.this.getString(R.string.purchase_hc_package);
            }

            @Override
            public String getActionText() {
                return settings2.isMoodUnlocked() && EqualizerUtils.isOldVersion(settings2)
                        ? super.getActionText()
                        : HCActivity.this.getString(R.string.action_purchase);
            }

            @Override
            public String getPrice() {
                return settings2.isMoodUnlocked() && EqualizerUtils.isOldVersion(settings2)
                        ? super.getPrice()
                        : "";
            }

            @Override
            public void onClick() {
                if (settings2.isMoodUnlocked() && EqualizerUtils.isOldVersion(settings2)) {
                    super.onClick();
                } else {
                    HCActivity.this.startActivity(
                            InAppActivity.createIntent(HCActivity.this.getApplicationContext()));
                }
            }
        });

        RecyclerView view = (RecyclerView) findViewById(R.id.list);
        view.setAdapter(adapter);
        // List style 0 gets row spacing and an empty-state view taken from R.id.empty_layout. Any
        // other style gets grid spacing of card_margin, with 1 as the second argument.
        if (settings2.getListStyle() == 0) {
            view.addItemDecoration(new SpaceDecoration());
            view.addItemDecoration(new EmptyStateDecoration(this, R.id.empty_layout));
        } else {
            view.addItemDecoration(new GridSpacingDecoration((int) getResources().getDimension(R.dimen.card_margin),
                    1));
        }
        // The layout manager is a vertical linear one, whatever list style is chosen.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        view.setLayoutManager(layoutManager);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Finishing the mode runs onDestroyActionMode, which clears the selection before the
        // screen leaves the foreground.
        if (selectionCallback != null) {
            selectionCallback.finishActionMode();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_hc;
    }
}
