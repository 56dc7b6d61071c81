/*
 * Shows the songs of one mood as a selectable list, with an action item that reads as an
 * empty-playlist note or a purchase prompt depending on whether the mood is unlocked. onCreate
 * injects the stores and starts loadSongs, which queries the AnalysisStore with the mood's filter
 * only when AppInitializer reports the mood unlocked. Results arrive on the fragment's scheduler
 * through MoodPlaylistSongsConsumer into onSongsLoaded, and errors go through
 * MoodPlaylistErrorConsumer to logLoadError. setupAdapter acts only once both the view and the
 * song list exist, so whichever of onCreateView or onSongsLoaded comes last builds the list.
 * onDestroyView drops the view-bound adapters so the next view builds new ones.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.InAppActivity;
import com.braledor.fl.moodbeatsmp.selection.ActionModeCallback;
import com.braledor.fl.moodbeatsmp.adapters.SongAdapter;
import com.braledor.fl.moodbeatsmp.adapters.ActionItem;
import com.braledor.fl.moodbeatsmp.adapters.SongListAdapter;
import com.braledor.fl.moodbeatsmp.mbwidget.decoration.EmptyStateDecoration;
import com.braledor.fl.moodbeatsmp.mbwidget.decoration.GridSpacingDecoration;
import com.braledor.fl.moodbeatsmp.mbwidget.decoration.SpaceDecoration;
import com.braledor.fl.moodbeatsmp.models.MoodQuery;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.utils.AppInitializer;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MoodPlaylistFragment extends RxBaseFragment {
    /**
     * Read for the view mode and the purchase flag; it must be injected before loadSongs runs.
     */
    com.braledor.fl.moodbeatsmp.data.store.PrefStore purchaseStore;

    com.braledor.fl.moodbeatsmp.data.store.MusicStore moodCache;

    /**
     * Source of the mood's songs in loadSongs.
     */
    com.braledor.fl.moodbeatsmp.data.store.AnalysisStore songRepository;

    private RecyclerView recyclerView;
    private SongAdapter recyclerAdapter;
    /**
     * Null until songs load, and setupAdapter does nothing while it is null; a locked mood gets an
     * empty list instead.
     */
    private List<Song> songs;
    /**
     * Selects the mood's query and unlock state; set by create or restored from the arguments.
     */
    private int moodIndex;
    /**
     * Selection action mode shared with SongListAdapter; the SongAdapter registers on it as a
     * listener.
     */
    private ActionModeCallback callback;
    /**
     * Non-null means the adapters are already built, so setupAdapter only swaps in new songs.
     */
    private SongListAdapter songListAdapter;

    /**
     * callback and moodIndex are set on fields here, before the fragment runs. onCreate reads
     * moodIndex, and setupAdapter uses callback.
     */
    public static MoodPlaylistFragment create(ActionModeCallback callback, int index) {
        MoodPlaylistFragment fragment = new MoodPlaylistFragment();
        fragment.callback = callback;
        fragment.moodIndex = index;
        // Kept in the arguments too, for the instance the system recreates
        Bundle args = new Bundle();
        args.putInt("moodIndex", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first because loadSongs reads purchaseStore and songRepository.
        MBApplication.getComponent(this).inject(this);
        // A fragment the system recreates has only its arguments: it gets its own callback
        if (callback == null) {
            callback = new ActionModeCallback((android.support.v7.app.AppCompatActivity) getActivity());
            moodIndex = getArguments().getInt("moodIndex");
        }
        // Loading starts before any view exists; if results arrive first, setupAdapter returns
        // early and onCreateView builds the list later.
        loadSongs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.item_list, container, false);

        recyclerView = root.findViewById(R.id.list);

        // View mode 0 gets list spacing plus the empty-state decoration; any other value gets card
        // spacing from the card_margin dimension.
        if (purchaseStore.getViewMode() == 0) {
            recyclerView.addItemDecoration(new SpaceDecoration());
            recyclerView.addItemDecoration(new EmptyStateDecoration(getContext(), R.id.empty_layout));
        } else {
            recyclerView.addItemDecoration(new GridSpacingDecoration((int) getResources().getDimension(R.dimen.card_margin), 1));
        }

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);

        // After onDestroyView the adapter is null, so a new view goes through setupAdapter, which
        // still waits if songs have not loaded.
        if (recyclerAdapter == null) {
            setupAdapter();

        } else {
            recyclerView.setAdapter(recyclerAdapter);
        }

        // Horizontal padding only; top and bottom stay 0.
        int padding = (int) getActivity().getResources().getDimension(R.dimen.global_padding);
        root.setPadding(padding, 0, padding, 0);
        return root;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        recyclerView = null;
        // The adapter is unregistered from the shared callback before it is dropped, and
        // songListAdapter is nulled so setupAdapter builds fresh adapters for the next view
        // instead of refreshing old ones.
        callback.removeListener(recyclerAdapter);
        recyclerAdapter = null;
        songListAdapter = null;
    }

    private void setupAdapter() {
        // onCreateView and onSongsLoaded both call this, so the later of the two does the work.
        if (recyclerView == null || songs == null)
            return;

        // Reload path: the adapters exist, so only the song data is replaced and the list
        // refreshed.
        if (songListAdapter != null) {
            songListAdapter.setSongs(songs);
            recyclerAdapter.refresh();

        } else {
            recyclerAdapter = new SongAdapter();
            callback.addListener(recyclerAdapter);
            callback.setRefreshOnChange(false);
            recyclerAdapter.setSelectable(true);
            recyclerView.setAdapter(recyclerAdapter);

            // Holds the songs and the shared callback, and is handed to the SongAdapter below.
            songListAdapter = new SongListAdapter(this, songs, callback);
            recyclerAdapter.setSongListAdapter(songListAdapter);
            // Empty playlist state, or a purchase prompt while the mood is locked
            recyclerAdapter.addActionItem(new ActionItem(getActivity()) {
                @Override
                public String getTitle() {
                    // Each getter checks the unlock state again each time it is read, so the
                    // item's text follows the current purchase flag.
                    return AppInitializer.isMoodUnlocked(moodIndex
                            , purchaseStore.isPurchased()) ? getString(R.string.empty_playlist)
                            : getString(R.string.purchase_locked_package);
                }

                @Override
                public String getActionText() {
                    // An unlocked mood gets empty action text; a locked one offers the purchase
                    // action.
                    return AppInitializer.isMoodUnlocked(moodIndex
                            , purchaseStore.isPurchased()) ? "" : getString(R.string.action_purchase);
                }
                @Override
                public String getMessage() {
                    return AppInitializer.isMoodUnlocked(moodIndex
                            , purchaseStore.isPurchased())? getString(R.string.empty_mood_playlist_detail) : getString(R.string.purchase_playlist_package);
                }

                @Override
                public int getIcon() {
                    // Unlocked keeps ActionItem's default icon; locked shows the lock drawable.
                    return AppInitializer.isMoodUnlocked(moodIndex
                            , purchaseStore.isPurchased()) ? super.getIcon() : R.drawable.ic_lock;
                }

                @Override
                public void onAction() {
                    // Purchase
                    if (!AppInitializer.isMoodUnlocked(moodIndex, purchaseStore.isPurchased())) {
                        // Opens the in-app purchase screen; for an unlocked mood the action does
                        // nothing.
                        MoodPlaylistFragment.this.startActivity(InAppActivity.createIntent(MoodPlaylistFragment.this.getContext()));
                    }
                }
            });
        }
    }

    private void loadSongs() {

        // A locked mood skips the query and gets an empty list at once, so setupAdapter can still
        // build the list, with the action item showing the purchase text.
        if (AppInitializer.isMoodUnlocked(moodIndex, purchaseStore.isPurchased())) {
            MoodQuery q = AppInitializer.getQueries().queryFor(moodIndex);
            // On failure logLoadError runs and songs stays null, so setupAdapter never builds the
            // list for this load.
            songRepository.getSongsByFilter(q)
                    .observeOn(getScheduler())
                    .subscribe(MoodPlaylistSongsConsumer.create(this)
                            , MoodPlaylistErrorConsumer.getInstance());
        } else {
            songs = new ArrayList();
        }
    }

    void onSongsLoaded(List songs) {
        // The unlock check runs again when results arrive; if the mood is locked by then, the
        // results are discarded.
        if (AppInitializer.isMoodUnlocked(moodIndex, purchaseStore.isPurchased())) {
            this.songs = songs;
            // Sorts in place by Song's natural order, so the list object passed in is reordered
            // too.
            Collections.sort(this.songs);
            setupAdapter();
        } else {
            // This path does not call setupAdapter, so a list already on screen is not refreshed
            // here.
            this.songs = new ArrayList();
        }
    }

    static void logLoadError(Throwable throwable) {
        // Static so the shared MoodPlaylistErrorConsumer can call it without holding a fragment.
        CrashReporter.logError(Log.ERROR, "MoodPlaylistFragment", "Error reading mood songs", throwable);
    }
}
