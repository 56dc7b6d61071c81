/*
 * Shows one of four built-in playlists chosen by name: recently added, recently played, most
 * played or most skipped. The name comes from newInstance or, for a recreated fragment, from its
 * arguments. onCreate injects the stores, and loadPlaylistSongs subscribes to the matching source,
 * whose result consumer calls the matching setter. Each setter stores the list and calls
 * refreshAdapter, which builds the adapters once both songs and the RecyclerView exist and
 * afterwards only swaps data. onDestroyView releases the view and adapters but keeps songs.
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
import com.braledor.fl.moodbeatsmp.selection.ActionModeCallback;
import com.braledor.fl.moodbeatsmp.adapters.SongAdapter;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PlayCountStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.adapters.ActionItem;
import com.braledor.fl.moodbeatsmp.adapters.SongListAdapter;
import com.braledor.fl.moodbeatsmp.mbwidget.decoration.EmptyStateDecoration;
import com.braledor.fl.moodbeatsmp.mbwidget.decoration.GridSpacingDecoration;
import com.braledor.fl.moodbeatsmp.mbwidget.decoration.SpaceDecoration;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;

import java.io.IOException;
import java.util.List;

public class StaticPlaylistFragment extends RxBaseFragment {
    /**
     * These fields are package-private for the injector and are null until onCreate.
     */
    PrefStore prefStore;
    MusicStore songStore;
    PlayCountStore playCountStore;
    private ActionModeCallback callback;
    private List<Song> songs;
    private RecyclerView recyclerView;
    private SongListAdapter songAdapter;
    private SongAdapter adapter;
    /**
     * This selects the source in loadPlaylistSongs; a null name loads nothing.
     */
    private String playlistName;

    public static StaticPlaylistFragment newInstance(ActionModeCallback callback, String name) {
        StaticPlaylistFragment fragment = new StaticPlaylistFragment();
        fragment.callback = callback;
        fragment.playlistName = name;
        // Kept in the arguments too, for the instance the system recreates
        Bundle args = new Bundle();
        // onCreate reads this same key back in the recreated case.
        args.putString("playlistName", name);
        fragment.setArguments(args);
        return fragment;
    }

    private void refreshAdapter() {
        // Nothing happens until both the view and a list exist; whichever caller supplies the
        // second one triggers the build.
        if (recyclerView != null && this.songs != null) {
            // Later lists reuse the existing adapters, with new data and a change notification.
            if (songAdapter != null) {
                songAdapter.setSongs(songs);
                adapter.notifyDataChanged();
            } else {
                //set adapter
                adapter = new SongAdapter();
                callback.addListener(adapter);
                // This is enabled each time a fresh adapter is built, alongside registering the
                // adapter as a listener.
                callback.setRefreshOnChange(true);

                // This is called before setAdapter, because RecyclerView refuses a stable-ID
                // change while observers are registered.
                adapter.setHasStableIds(true);
                recyclerView.setAdapter(adapter);

                songAdapter = new SongListAdapter(this, songs, callback);
                adapter.setAdapterListener(songAdapter);
                // Empty-state item with playlist wording: the title and description come from
                // string resources, the subtitle is empty, and onAction keeps the base behaviour.
                adapter.setEmptyStateItem(new ActionItem(getActivity()) {
                    @Override
                    public String getTitle() {
                        return StaticPlaylistFragment.this.getString(R.string.empty_playlist);
                    }

                    @Override
                    public String getSubtitle() {
                        return "";
                    }

                    @Override
                    public String getDescription() {
                        return StaticPlaylistFragment.this.getString(R.string.empty_auto_playlist_detail);
                    }

                    @Override
                    public void onAction() {
                        super.onAction();
                    }
                });
            }
        }
    }

    /**
     * All four setters do the same thing, and which one runs depends only on the branch
     * loadPlaylistSongs took; each replaces songs and refreshes.
     */
    void setMostSkippedSongs(List songs) {
        this.songs = songs;
        refreshAdapter();
    }

    void setMostPlayedSongs(List songs) {
        this.songs = songs;
        refreshAdapter();
    }

    void setRecentlyPlayedSongs(List songs) {
        this.songs = songs;
        refreshAdapter();
    }

    void setRecentlyAddedSongs(List songs) {
        this.songs = songs;
        refreshAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before loadPlaylistSongs, which reads songStore and playCountStore.
        MBApplication.getComponent(this).inject(this);
        // A fragment the system recreates has only its arguments: it gets its own callback
        if (callback == null) {
            callback = new ActionModeCallback((android.support.v7.app.AppCompatActivity) getActivity());
            playlistName = getArguments().getString("playlistName");
        }

        // An IOException is only logged; if it stops the subscription, songs stays null and
        // refreshAdapter builds no adapter.
        try {
            loadPlaylistSongs();
        } catch (IOException e) {
            CrashReporter.logError(Log.ERROR, "StaticPlaylistFragment", "Error evaluating playlist", e);
        }
    }

    // Loads the songs of the static playlist whose title matches playlistName
    private void loadPlaylistSongs() throws IOException {
        // Matching is exact equality with the four resource strings, checked in order; a name that
        // matches none subscribes to nothing and leaves songs null.
        if (playlistName != null) {
            if (playlistName.equals(getString(R.string.static_playlist_recently_added))) {
                // Recently added comes from songStore; the other three come from playCountStore.
                songStore.getRecentlyAdded()
                        .observeOn(getScheduler())
                        .subscribe(StaticPlaylistRecentlyAddedConsumer.create(this),
                                StaticPlaylistRecentlyAddedErrorConsumer.getInstance());
            } else if (playlistName.equals(getString(R.string.static_playlist_recently_played))) {
                // Each branch pairs its own result consumer with its own shared error consumer,
                // and results arrive on getScheduler().
                playCountStore.getRecentlyPlayed()
                        .observeOn(getScheduler())
                        .subscribe(StaticPlaylistRecentlyPlayedConsumer.create(this),
                                StaticPlaylistRecentlyPlayedErrorConsumer.getInstance());
            } else if (playlistName.equals(getString(R.string.static_playlist_most_played))) {
                playCountStore.getMostPlayed()
                        .observeOn(getScheduler())
                        .subscribe(StaticPlaylistMostPlayedConsumer.create(this),
                                StaticPlaylistMostPlayedErrorConsumer.getInstance());
            } else if (playlistName.equals(getString(R.string.static_playlist_most_skipped))) {
                playCountStore.getMostSkipped()
                        .observeOn(getScheduler())
                        .subscribe(StaticPlaylistMostSkippedConsumer.create(this),
                                StaticPlaylistMostSkippedErrorConsumer.getInstance());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.item_list, container, false);
        recyclerView = view.findViewById(R.id.list);
        // Mode 0 gets spacing plus the empty-state decoration; any other mode gets grid spacing
        // from card_margin, whose float size is truncated, so 12.5 px gives 12.
        if (prefStore.getViewMode() == 0) {
            recyclerView.addItemDecoration(new SpaceDecoration());
            recyclerView.addItemDecoration(new EmptyStateDecoration(getContext(), R.id.empty_layout));
        } else {
            recyclerView.addItemDecoration(new GridSpacingDecoration(
                    (int) getResources().getDimension(R.dimen.card_margin), 1));
        }

        // A vertical linear layout is used in both view modes.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter is null after onDestroyView, so a returning view rebuilds from the kept
        // songs.
        if (adapter == null) {
            refreshAdapter();
        } else {
            recyclerView.setAdapter(adapter);
        }

        // Padding is horizontal only, and global_padding is truncated to an int the same way as
        // card_margin.
        int padding = (int) getActivity().getResources().getDimension(R.dimen.global_padding);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling these sends the next refreshAdapter through the build branch once a new view
        // exists; the listener is removed so the callback drops the old adapter.
        recyclerView = null;
        callback.removeListener(adapter);
        adapter = null;
        songAdapter = null;
    }
}
