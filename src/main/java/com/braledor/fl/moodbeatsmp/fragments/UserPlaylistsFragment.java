/*
 * Lists four built-in playlists followed by the user's playlists from UserPlaylistStore, with
 * three buttons that create a plain, an auto or a mood playlist. onCreateView wires up the list
 * and the buttons and subscribes to the store's playlists, which are observed on the main thread
 * and fed to the adapter. onDestroyView ends that subscription. The adapter maps positions to two
 * view types and binds each row through its own view model, held in one shared holder class.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.AutoPlaylistEditActivity;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;
import com.braledor.fl.moodbeatsmp.databinding.ItemPlaylistBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemStaticPlaylistBinding;
import com.braledor.fl.moodbeatsmp.helpers.NewPlaylistHelper;
import com.braledor.fl.moodbeatsmp.models.Playlist;
import com.braledor.fl.moodbeatsmp.models.StaticPlaylist;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;
import com.braledor.fl.moodbeatsmp.viewmodel.PlaylistViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.StaticPlaylistViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The built-in playlists, then the user's playlists and auto playlists (first page of the
 * playlists pager), with buttons that make a new one.
 */
public class UserPlaylistsFragment extends Fragment {

    /**
     * Set by the application component in onCreate, before onCreateView reads it.
     */
    UserPlaylistStore playlistStore;

    /**
     * Created with the fragment and kept across view rebuilds, so a new list shows the last
     * playlists at once.
     */
    private final PlaylistAdapter mAdapter = new PlaylistAdapter();
    /**
     * Holds the subscription made in each onCreateView so that onDestroyView can end it.
     */
    private Subscription mSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MBApplication.getComponent(getContext()).injectUserPlaylistsFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_user_playlists, container, false);
        RecyclerView list = root.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(mAdapter);
        // Opens the create dialog with an empty song list and passes the list view along.
        root.findViewById(R.id.playlist_new_button).setOnClickListener(
                v -> new NewPlaylistHelper(getContext()).showCreateDialog(new ArrayList<>(), list));
        // Starts the auto playlist editor with no playlist given.
        root.findViewById(R.id.auto_playlist_new_button).setOnClickListener(
                v -> startActivity(AutoPlaylistEditActivity.createIntent(getContext(), null)));
        root.findViewById(R.id.mood_playlist_new_button).setOnClickListener(
                v -> startActivity(AutoPlaylistEditActivity.createMoodIntent(getContext())));
        // Results are moved to the main thread before they reach the adapter, which updates views.
        // Errors are only logged.
        mSubscription = playlistStore.getPlaylists()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mAdapter::setPlaylists, error -> CrashReporter.logError(Log.ERROR,
                        "HeaderFragment", "Failed to load playlists", error));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the subscribe in onCreateView, so each view's subscription ends with that
        // view and none outlives it.
        mSubscription.unsubscribe();
    }

    // The four built-in playlists first, then the user's
    private class PlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The fixed order of the built-in rows. The array's length, 4, is the offset of the first
         * user playlist.
         */
        private final int[] mStaticNames = {R.string.static_playlist_recently_added,
                R.string.static_playlist_recently_played, R.string.static_playlist_most_played,
                R.string.static_playlist_most_skipped};
        private List<Playlist> mPlaylists = new ArrayList<>();

        void setPlaylists(List<Playlist> playlists) {
            // Keeps the given list itself, not a copy, and then redraws every row.
            mPlaylists = playlists;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // Positions 0 to 3 are built-in rows (type 0), and every later position is a user
            // playlist (type 1).
            return position < mStaticNames.length ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Each row type gets its own binding and view model, and the holder keeps both for
            // reuse.
            if (viewType == 0) {
                ItemStaticPlaylistBinding binding = ItemStaticPlaylistBinding.inflate(inflater, parent, false);
                StaticPlaylistViewModel viewModel = new StaticPlaylistViewModel(parent.getContext());
                binding.setViewModel(viewModel);
                return new BindingHolder(binding, viewModel);
            }
            ItemPlaylistBinding binding = ItemPlaylistBinding.inflate(inflater, parent, false);
            PlaylistViewModel viewModel = new PlaylistViewModel(parent.getContext());
            binding.setViewModel(viewModel);
            return new BindingHolder(binding, viewModel);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every holder comes from onCreateViewHolder, so it is always a BindingHolder.
            BindingHolder row = (BindingHolder) holder;
            // The view model's class identifies the row type, matching what getItemViewType
            // returned for this position.
            if (row.viewModel instanceof StaticPlaylistViewModel) {
                ((StaticPlaylistViewModel) row.viewModel).setPlaylist(
                        new StaticPlaylist(getString(mStaticNames[position])));
            } else {
                ((PlaylistViewModel) row.viewModel).setPlaylist(mPlaylists.get(position - mStaticNames.length));
            }
            // Applies the new values now, so a recycled row shows its new playlist without a frame
            // of delay.
            row.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // Four built-in rows plus every user playlist: 6 playlists give 10 rows, and row 5
            // binds mPlaylists.get(1).
            return mStaticNames.length + mPlaylists.size();
        }
    }

    /**
     * One holder type serves both row kinds; the view model is stored as Object and cast when the
     * row is bound.
     */
    private static class BindingHolder extends RecyclerView.ViewHolder {

        final ViewDataBinding binding;
        final Object viewModel;

        BindingHolder(ViewDataBinding binding, Object viewModel) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = viewModel;
        }
    }
}
