/*
 * The mode argument picks the source. Genres come straight from the music store, while albums and
 * artists are built from its song list by albumsOf and artistsOf, one entry per id taken from the
 * first song with that id. Each new list is delivered on the fragment's scheduler while the
 * lifecycle lasts, and setItems stores it and, if a view exists, installs a new Adapter.
 * onCreateView installs any list that arrived earlier, so loading and view creation may finish in
 * either order. The Adapter picks a binding and view model by mode (and, for artists, by view
 * mode) when it creates a holder, and fills that view model by position when it binds.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.databinding.ItemAlbumBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemArtistBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemArtistCardBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemGenreBinding;
import com.braledor.fl.moodbeatsmp.mbwidget.decoration.GridSpacingDecoration;
import com.braledor.fl.moodbeatsmp.mbwidget.decoration.SpaceDecoration;
import com.braledor.fl.moodbeatsmp.models.Album;
import com.braledor.fl.moodbeatsmp.models.Artist;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.selection.ActionModeCallback;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;
import com.braledor.fl.moodbeatsmp.viewmodel.AlbumViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.ArtistViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.CardArtistViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.GenreViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the albums or the artists of the library's songs (in the order their newest song was
 * added), or the library's genres. Artists show as rows (view mode 0) or cards.
 */
public class ListFragment extends RxBaseFragment {

    /**
     * Values stored under the "mode" argument and compared by getMode.
     */
    public static final int ALBUMS = 0;
    public static final int ARTISTS = 1;
    public static final int GENRES = 2;

    MusicStore musicStore;
    PrefStore prefStore;

    /**
     * Not in the arguments, so it lasts only as long as this instance; onCreate replaces a missing
     * one.
     */
    private ActionModeCallback callback;
    private RecyclerView recyclerView;
    /**
     * The latest list from the store, kept so a view built after it arrived can still show it.
     */
    private List items;

    public static ListFragment newInstance(int mode, ActionModeCallback callback) {
        ListFragment fragment = new ListFragment();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        fragment.setArguments(args);
        // Set on the object, not in the Bundle, so a recreated fragment won't have it.
        fragment.callback = callback;
        return fragment;
    }

    private int getMode() {
        // Without arguments the mode falls back to ALBUMS.
        return getArguments() != null ? getArguments().getInt("mode") : ALBUMS;
    }

    public static List<Album> albumsOf(List<Song> songs) {
        // LinkedHashMap keeps the order in which ids are first seen: songs with album ids 7, 3, 7
        // give albums 7 then 3.
        Map<Long, Album> albums = new LinkedHashMap<>();
        for (Song song : songs) {
            if (!albums.containsKey(song.getAlbumId())) {
                // Name and artist come from the album's first song, and the last argument is
                // always 0 here. An empty song list gives an empty result.
                albums.put(song.getAlbumId(), new Album(song.getAlbumId(), song.getAlbumName(),
                        song.getArtistName(), song.getArtistId(), 0));
            }
        }
        return new ArrayList<>(albums.values());
    }

    static List<Artist> artistsOf(List<Song> songs) {
        // Same first-seen rule as albumsOf, keyed by artist id.
        Map<Long, Artist> artists = new LinkedHashMap<>();
        for (Song song : songs) {
            if (!artists.containsKey(song.getArtistId())) {
                artists.put(song.getArtistId(), new Artist(song.getArtistId(), song.getArtistName()));
            }
        }
        return new ArrayList<>(artists.values());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MBApplication.getComponent(this).injectListFragment(this);
        // A fragment the system recreates has no callback from newInstance: it gets its own
        if (callback == null) {
            callback = new ActionModeCallback((android.support.v7.app.AppCompatActivity) getActivity());
        }

        // The map calls getMode on each emission. The mode is fixed in the arguments, so each
        // emission gives the same kind of list.
        rx.Observable<List> items = getMode() == GENRES ? musicStore.getGenres().map(genres -> (List) genres)
                : musicStore.getSongs().map(songs -> getMode() == ARTISTS ? (List) artistsOf(songs) : (List) albumsOf(songs));
        // Errors are only logged. After one, the subscription ends and the list stops updating
        // until the fragment is created again.
        items.observeOn(getScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::setItems, error -> CrashReporter.logError(Log.ERROR,
                        "ListFragment", "Failed to load the library", error));
    }

    void setItems(List items) {
        this.items = items;
        if (recyclerView != null) {
            // Each emission builds a new adapter instead of updating the old one, so every reload
            // rebuilds all rows.
            recyclerView.setAdapter(new Adapter(items));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_list, container, false);
        recyclerView = view.findViewById(R.id.list);
        // View mode 0 uses plain spacing; any other value uses grid spacing with the card margin.
        if (prefStore.getViewMode() == 0) {
            recyclerView.addItemDecoration(new SpaceDecoration());
        } else {
            recyclerView.addItemDecoration(new GridSpacingDecoration((int) getResources().getDimension(R.dimen.card_margin), 1));
        }
        // Always a linear layout, whichever decoration was chosen.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Shows a list that arrived before this view existed.
        if (items != null) {
            setItems(items);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so setItems doesn't touch a destroyed view. items is kept and shown again when
        // the view is rebuilt.
        recyclerView = null;
    }

    private class Adapter extends RecyclerView.Adapter<Holder> {
        /**
         * The list this adapter was built with; a later emission gets a new adapter and leaves
         * this one unchanged.
         */
        private final List items;

        Adapter(List items) {
            this.items = items;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // viewType is not used: mode and view mode are the same for every row, so all holders
            // are of one kind.
            if (getMode() == ALBUMS) {
                ItemAlbumBinding binding = ItemAlbumBinding.inflate(inflater, parent, false);
                AlbumViewModel viewModel = new AlbumViewModel(getActivity(), getFragmentManager());
                binding.setViewModel(viewModel);
                return new Holder(binding, viewModel);
            }
            if (getMode() == GENRES) {
                ItemGenreBinding binding = ItemGenreBinding.inflate(inflater, parent, false);
                GenreViewModel viewModel = new GenreViewModel(getActivity());
                binding.setViewModel(viewModel);
                return new Holder(binding, viewModel);
            }
            // Artist rows and cards both get the full list and the selection callback, not just
            // their own item.
            if (prefStore.getViewMode() == 0) {
                ItemArtistBinding binding = ItemArtistBinding.inflate(inflater, parent, false);
                ArtistViewModel viewModel = new ArtistViewModel(getActivity(), getFragmentManager(),
                        items, callback, false);
                binding.setViewModel(viewModel);
                return new Holder(binding, viewModel);
            }
            // Any view mode other than 0 falls through to cards.
            ItemArtistCardBinding binding = ItemArtistCardBinding.inflate(inflater, parent, false);
            CardArtistViewModel viewModel = new CardArtistViewModel(getActivity(), getFragmentManager(),
                    items, callback);
            binding.setViewModel(viewModel);
            return new Holder(binding, viewModel);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // The final branch casts to ArtistViewModel, so the card view model has to be one for
            // card mode to bind.
            if (holder.viewModel instanceof AlbumViewModel) {
                ((AlbumViewModel) holder.viewModel).setAlbum(items, position);
            } else if (holder.viewModel instanceof GenreViewModel) {
                ((GenreViewModel) holder.viewModel).setGenre(items, position);
            } else {
                ((ArtistViewModel) holder.viewModel).setArtist(items, holder.itemView, position);
            }
            // Binds right away so a recycled row doesn't show its previous item for a frame.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;
        /**
         * Typed as Object so one holder class serves every kind of view model; onBindViewHolder
         * checks the type.
         */
        final Object viewModel;

        Holder(ViewDataBinding binding, Object viewModel) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = viewModel;
        }
    }
}
