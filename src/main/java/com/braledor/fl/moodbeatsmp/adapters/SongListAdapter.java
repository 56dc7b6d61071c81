/*
 * An AdapterSection of songs whose rows are created from data binding layouts chosen by the stored
 * view mode. Each row gets a song view model built from the fragment or the activity host.
 * Construction injects prefStore through the activity's component, and every new holder is
 * injected the same way before it binds a song by position.
 */
package com.braledor.fl.moodbeatsmp.adapters;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.activities.BaseActivity;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.databinding.ItemSongBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemSongCardBinding;
import com.braledor.fl.moodbeatsmp.fragments.RxBaseFragment;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.selection.ActionModeCallback;
import com.braledor.fl.moodbeatsmp.viewmodel.CardSongViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.SongViewModel;

import java.util.List;

/**
 * Section listing songs: rows (view mode 0) or cards (any other view mode), each bound to a song
 * view model that plays the list from its row, or selects it while the selection is active.
 */
public class SongListAdapter extends AdapterSection<ViewHolder> {

    /**
     * Set by injection in the constructor and read by createViewHolder.
     */
    PrefStore prefStore;

    // One of the two hosts is set: the fragment or the activity the rows live in.
    private final RxBaseFragment fragment;
    private final BaseActivity baseActivity;
    private final Activity activity;
    private final ActionModeCallback callback;
    private List<Song> songs;

    public SongListAdapter(RxBaseFragment fragment, List<Song> songs, ActionModeCallback callback) {
        // The fragment must be attached, since its activity supplies the component for injection.
        this(fragment, null, fragment.getActivity(), songs, callback);
    }

    public SongListAdapter(BaseActivity activity, List<Song> songs, ActionModeCallback callback) {
        this(null, activity, activity, songs, callback);
    }

    private SongListAdapter(RxBaseFragment fragment, BaseActivity baseActivity, Activity activity,
                            List<Song> songs, ActionModeCallback callback) {
        this.fragment = fragment;
        this.baseActivity = baseActivity;
        this.activity = activity;
        this.songs = songs;
        this.callback = callback;
        // Injection happens last, after all fields are set.
        MBApplication.getComponent(activity).injectListAdapter(this);
    }

    public void setSongs(List<Song> songs) {
        // Only swaps the list; the owning SongAdapter must be refreshed, as
        // SongListActivity.setSongs does, for rows to re-read it.
        this.songs = songs;
    }

    @Override
    public int getSize() {
        return songs.size();
    }

    @Override
    public long getId(int position) {
        // Song ids serve as row ids, so a row keeps its id when songs shift.
        return songs.get(position).getId();
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding;
        SongViewModel viewModel;
        // The view mode is read for each new holder, so holders created before a mode change keep
        // their layout.
        if (prefStore.getViewMode() == 0) {
            binding = ItemSongBinding.inflate(inflater, parent, false);
            // The host that was set decides the constructor: the fragment when present, otherwise
            // the activity.
            viewModel = fragment != null ? new SongViewModel(fragment, songs, callback, false)
                    : new SongViewModel(baseActivity, songs, callback, false);
        } else {
            binding = ItemSongCardBinding.inflate(inflater, parent, false);
            viewModel = fragment != null ? new CardSongViewModel(fragment, songs, callback, true)
                    : new CardSongViewModel(baseActivity, songs, callback, true);
        }
        ViewHolder holder = new ViewHolder(binding, viewModel);
        // Each holder is injected through the host activity's component before it is returned.
        MBApplication.getComponent(activity).injectViewHolder(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The current list is passed at every bind, together with the position.
        holder.bind(songs, position);
    }
}
