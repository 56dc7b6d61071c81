/*
 * Shows the songs that songStore.getSongs() emits in a RecyclerView. onCreate injects the stores
 * and subscribes; each list arrives on getScheduler() through SongListResultConsumer and goes to
 * setSongs. refreshAdapter builds the adapters only once both the list and the RecyclerView exist,
 * so setSongs and onCreateView both call it, and whichever runs second does the build.
 * onDestroyView drops the view and adapters but keeps songs, so the next view is built from the
 * last list.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.selection.ActionModeCallback;
import com.braledor.fl.moodbeatsmp.adapters.SongAdapter;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.adapters.ActionItem;
import com.braledor.fl.moodbeatsmp.adapters.SongListAdapter;
import com.braledor.fl.moodbeatsmp.mbwidget.decoration.EmptyStateDecoration;
import com.braledor.fl.moodbeatsmp.mbwidget.decoration.GridSpacingDecoration;
import com.braledor.fl.moodbeatsmp.mbwidget.decoration.SpaceDecoration;
import com.braledor.fl.moodbeatsmp.models.Song;

import java.util.List;

public class SongListFragment extends RxBaseFragment {
    /**
     * These fields are package-private so the injector in this package can assign them; they are
     * null until onCreate injects them.
     */
    MusicStore songStore;
    PrefStore prefStore;
    private ActionModeCallback callback;
    private List<Song> songs;
    private RecyclerView recyclerView;
    private SongListAdapter songAdapter;
    /**
     * adapter is the RecyclerView's adapter, and songAdapter holds the songs and is registered as
     * its listener; both are null before the first build and after onDestroyView.
     */
    private SongAdapter adapter;

    public static SongListFragment newInstance(ActionModeCallback callback) {
        SongListFragment fragment = new SongListFragment();
        fragment.callback = callback;
        return fragment;
    }

    void setSongs(List songs) {
        this.songs = songs;
        refreshAdapter();
    }

    private void refreshAdapter() {
        if (recyclerView != null && this.songs != null) {
            // An existing songAdapter means a later list has arrived: the data is swapped and a
            // change is notified instead of rebuilding.
            if (songAdapter != null) {
                songAdapter.setSongs(songs);
                adapter.notifyDataChanged();
            } else {
                //set adapter
                adapter = new SongAdapter();
                // The callback keeps this adapter as a listener until onDestroyView removes it.
                callback.addListener(adapter);

                // This must come before setAdapter, because RecyclerView rejects a change to
                // stable IDs once the adapter has registered observers.
                adapter.setHasStableIds(true);
                recyclerView.setAdapter(adapter);

                songAdapter = new SongListAdapter(this, songs, callback);
                adapter.setAdapterListener(songAdapter);
                adapter.setEmptyStateItem(new ActionItem(getActivity()));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before the load below, which needs songStore.
        MBApplication.getComponent(this).inject(this);
        // A fragment the system recreates has no callback from newInstance: it gets its own
        if (callback == null) {
            callback = new ActionModeCallback((android.support.v7.app.AppCompatActivity) getActivity());
        }

        //load
        songStore.getSongs()
                .observeOn(getScheduler())
                .subscribe(SongListResultConsumer.create(this),
                        SongListErrorConsumer.getInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.item_list, container, false);
        recyclerView = view.findViewById(R.id.list);
        // View mode 0 gets spacing plus the empty-state decoration; any other value gets grid
        // spacing, with card_margin truncated to whole pixels, so 8.75 becomes 8.
        if (prefStore.getViewMode() == 0) {
            recyclerView.addItemDecoration(new SpaceDecoration());
            recyclerView.addItemDecoration(new EmptyStateDecoration(getContext(), R.id.empty_layout));
        } else {
            recyclerView.addItemDecoration(new GridSpacingDecoration((int) getResources().getDimension(R.dimen.card_margin), 1));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // After onDestroyView the adapter is null, so this rebuilds it from the kept songs, or
        // does nothing if no list has arrived yet.
        if (adapter == null) {
            refreshAdapter();
        } else {
            recyclerView.setAdapter(adapter);
        }

        int padding = (int) getActivity().getResources().getDimension(R.dimen.global_padding);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these makes refreshAdapter wait for the next view and take the build branch
        // there.
        recyclerView = null;
        callback.removeListener(adapter);
        adapter = null;
        songAdapter = null;
    }
}
