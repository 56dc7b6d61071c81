/*
 * Shows one artist from the starting intent: a header image, a horizontal row of the artist's
 * albums sorted by name, and the artist's song list. onCreate starts three lifecycle-bound
 * streams. The first asks the remote service for artist info, but only when the network check
 * passes for the mobile-data setting; otherwise the default art is set at once. The other two read
 * the artist's songs, once for the song list and once reduced to albums. onArtistDataLoaded looks
 * the artist up again by id from the library and hands both results on, and onArtistLoaded sets
 * the title and the header image.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.api.remote.service.ArtistService;
import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.databinding.ItemAlbumBinding;
import com.braledor.fl.moodbeatsmp.fragments.ListFragment;
import com.braledor.fl.moodbeatsmp.lastfm.model.ArtistData;
import com.braledor.fl.moodbeatsmp.lastfm.model.ArtistImage;
import com.braledor.fl.moodbeatsmp.models.Album;
import com.braledor.fl.moodbeatsmp.models.Artist;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;
import com.braledor.fl.moodbeatsmp.utils.EqualizerUtils;
import com.braledor.fl.moodbeatsmp.viewmodel.AlbumViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * One artist: the image from the artist-info service (when the network setting allows it, else
 * the default art), the artist's albums and songs.
 */
public class ArtistActivity extends SongListActivity {

    private static final String EXTRA_ARTIST = "ArtistActivity.artist";

    MusicStore musicStore;
    ArtistService artistService;
    PrefStore prefStore;
    ConfigStore configStore;

    /**
     * Set in onCreate from the intent; its id is read again in onArtistDataLoaded.
     */
    private Artist artist;
    private ImageView image;
    private RecyclerView albums;

    public static Intent createIntent(Context context, Artist artist) {
        return new Intent(context, ArtistActivity.class).putExtra(EXTRA_ARTIST, artist);
    }

    /**
     * Builds the same intent as createIntent under a second name.
     */
    public static Intent newIntent(Context context, Artist artist) {
        return createIntent(context, artist);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MBApplication.getComponent(this).injectArtistActivity(this);
        super.onCreate(savedInstanceState);
        // A missing extra leaves null here, and getName then throws.
        artist = (Artist) getIntent().getSerializableExtra(EXTRA_ARTIST);
        setTitle(artist.getName());
        image = (ImageView) findViewById(R.id.artist_image);
        albums = (RecyclerView) findViewById(R.id.artist_albums);
        // The albums scroll sideways in their natural order, not reversed.
        albums.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // When the network is not usable under the mobile-data preference, no request is made and
        // the header keeps the default art.
        if (EqualizerUtils.isNetworkUsable(this, prefStore.isMobileDataAllowed())) {
            artistService.getArtistInfo(artist.getName())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(ArtistResultConsumer.create(this), ArtistDataErrorHandler.getInstance());
        } else {
            image.setImageResource(R.drawable.art_default);
        }

        // The songs stream is subscribed twice and each subscription is bound to the lifecycle on
        // its own: this one fills the song list, and the next reduces the same songs to albums.
        musicStore.getSongsByArtist(artist)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(ArtistListConsumer.create(this), ArtistLoadErrorHandler.getInstance());
        // Both maps run before observeOn, so turning songs into albums happens off the main thread
        // whenever the store emits elsewhere.
        musicStore.getSongsByArtist(artist)
                .map(ListFragment::albumsOf)
                .map(ListCopyFunction.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(ArtistArrayListConsumer.create(this), ArtistThrowableConsumer.create(this));
    }

    /**
     * The artist is read again from the library, so the name shown is the library's.
     */
    static void onArtistDataLoaded(ArtistActivity activity, ArtistData data) {
        // The lookup uses the id of the artist from the intent. Its result is handed on together
        // with the service data through ArtistBindConsumer on the main thread, and is dropped once
        // the activity's lifecycle ends.
        activity.musicStore.loadArtist(activity.artist.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindToLifecycle())
                .subscribe(ArtistBindConsumer.create(activity, data), ArtistErrorHandler.getInstance());
    }

    /**
     * Shows the service's largest image, or the default art when the service knows none.
     */
    void onArtistLoaded(ArtistData data, Artist artist) {
        // The title is replaced by the name of the artist passed in, which can differ from the
        // name the screen opened with.
        setTitle(artist.getName());
        // "mega" is the size key asked for. Null data and a missing key both lead to the default
        // art.
        ArtistImage mega = data != null ? data.getImage("mega") : null;
        if (mega != null) {
            // Glide shows the default art while the URL loads, and ties the load to this
            // activity's lifecycle.
            Glide.with(this).load(mega.getUrl()).placeholder(R.drawable.art_default).into(image);
        } else {
            image.setImageResource(R.drawable.art_default);
        }
    }

    void onListLoaded(List songs) {
        setSongs(songs);
    }

    void onListCopied(ArrayList list) {
        // The list is sorted in place with AlbumComparator, and then a new adapter replaces any
        // earlier one. For example, albums "beta" and "Alpha" end up in the order "Alpha", "beta".
        Collections.sort(list, AlbumComparator.getInstance());
        albums.setAdapter(new AlbumAdapter(list));
    }

    /**
     * By name, ignoring case.
     */
    static int compareAlbums(Album first, Album second) {
        // Case is folded before comparing, so "abba" sorts before "Blue" even though plain
        // compareTo puts uppercase letters first. A null name on either side throws.
        return first.getName().compareToIgnoreCase(second.getName());
    }

    void showError(Throwable error) {
        // The throwable itself is not shown; the user sees only the generic library error string.
        showMessage(getString(R.string.library_error_message));
    }

    /**
     * This and the two loggers below cover one failure each: the artist info, the library lookup
     * and the artist's songs. Each logs at error level under this screen's tag.
     */
    static void handleDataError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "ArtistActivity", "Failed to get artist info", error);
    }

    static void handleError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "ArtistActivity", "Failed to find artist", error);
    }

    static void handleLoadError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "ArtistActivity", "Failed to get the artist's songs", error);
    }

    @Override
    protected int getLayoutResId() {
        // This layout supplies the artist_image and artist_albums views that onCreate looks up.
        return R.layout.activity_artist;
    }

    @Override
    protected String getScreenName() {
        return "ArtistActivity";
    }

    /**
     * Keeps the list given at construction without copying it and shows one row per album.
     */
    private class AlbumAdapter extends RecyclerView.Adapter<AlbumHolder> {
        private final List<Album> items;

        AlbumAdapter(List<Album> items) {
            this.items = items;
        }

        @Override
        public AlbumHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemAlbumBinding binding = ItemAlbumBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Each holder gets its own AlbumViewModel, tied to this activity and its fragment
            // manager, and keeps it when the holder is recycled for another row.
            binding.setViewModel(new AlbumViewModel(ArtistActivity.this, getSupportFragmentManager()));
            return new AlbumHolder(binding);
        }

        @Override
        public void onBindViewHolder(AlbumHolder holder, int position) {
            // The model receives the whole list plus a position rather than a single album.
            // executePendingBindings applies the change now, so a recycled row does not show its
            // previous album for a frame.
            holder.binding.getViewModel().setAlbum(items, position);
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Keeps the binding so that onBindViewHolder can reach the view model without looking views up
     * again.
     */
    private static class AlbumHolder extends RecyclerView.ViewHolder {
        final ItemAlbumBinding binding;

        AlbumHolder(ItemAlbumBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
