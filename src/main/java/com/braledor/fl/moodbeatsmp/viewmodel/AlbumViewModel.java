/*
 * Backs one album row for data binding. setAlbum picks the album and resets the art to the default
 * drawable, and the getters feed the title, artist, image and colour observables. ArtworkListener
 * overwrites the colours once a palette is ready. Each menu action loads the whole song list once,
 * filters it to this album with songsOf, and hands the result to the player. Errors go to the
 * static log methods that the shared error consumers call. setAlbum must run before any getter or
 * click, since they all read mReference.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.AlbumActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.ArtistActivity;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.models.Album;
import com.braledor.fl.moodbeatsmp.models.Artist;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel for an album row: title, artist, art and the colours taken from the art. A click
 * opens the album; the menu queues its songs or goes to its artist.
 */
public class AlbumViewModel extends BaseObservable {

    /**
     * Package-private and not final, because the injector assigns them after construction.
     */
    MusicStore mMusicStore;
    PlayerController mPlayerController;

    private final Context mContext;
    /**
     * Null until setAlbum runs; the title and artist getters throw NullPointerException before
     * that.
     */
    private Album mReference;
    private final ObservableField<Drawable> mArtistImage = new ObservableField<>();
    /**
     * White text on dark grey is shown until a palette supplies colours.
     */
    private final ObservableInt mTitleTextColor = new ObservableInt(Color.WHITE);
    private final ObservableInt mArtistTextColor = new ObservableInt(Color.WHITE);
    private final ObservableInt mBackgroundColor = new ObservableInt(Color.DKGRAY);

    public AlbumViewModel(Context context, FragmentManager fragmentManager) {
        mContext = context;
        // Injection runs inside the constructor, so the store and controller are set before any
        // method can use them.
        MBApplication.getComponent(context).injectAlbumViewModel(this);
    }

    public void setAlbum(List<Album> albums, int index) {
        // An index outside the list throws IndexOutOfBoundsException.
        mReference = albums.get(index);
        // Replaces whatever image the previous album left with the default art.
        mArtistImage.set(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.art_default,
                mContext.getTheme()));
        // notifyChange refreshes every bound property at once, since the title and artist both
        // changed.
        notifyChange();
    }

    /**
     * The songs of the given album, in the order of the list.
     */
    public static List<Song> songsOf(List<Song> songs, long albumId) {
        // Linear scan that keeps list order. For example, songs a(album 1), b(2), c(1) with
        // albumId 1 give [a, c]; no match gives an empty list.
        List<Song> result = new ArrayList<>();
        for (Song song : songs) {
            if (song.getAlbumId() == albumId) {
                result.add(song);
            }
        }
        return result;
    }

    public String getAlbumTitle() {
        return mReference.getName();
    }

    public String getAlbumArtist() {
        return mReference.getArtistName();
    }

    public ObservableField<Drawable> getArtistImage() {
        return mArtistImage;
    }

    public ObservableInt getTitleTextColor() {
        return mTitleTextColor;
    }

    public ObservableInt getArtistTextColor() {
        return mArtistTextColor;
    }

    public ObservableInt getBackgroundColor() {
        return mBackgroundColor;
    }

    public View.OnClickListener onClickAlbum() {
        // mReference is read when the click happens, so the album opened is the one set at that
        // moment.
        return view -> mContext.startActivity(AlbumActivity.createIntent(mContext, mReference));
    }

    public View.OnClickListener onClickMenu() {
        return AlbumMenuClickListener.create(this);
    }

    void onClickMenu(View view) {
        PopupMenu menu = new PopupMenu(mContext, view);
        menu.inflate(R.menu.instance_album);
        menu.setOnMenuItemClickListener(AlbumMenuItemClickListener.create(this));
        menu.show();
    }

    private rx.Observable<List<Song>> loadSongs() {
        // The id is captured now, so the filter uses the album chosen from the menu even if
        // setAlbum runs before the songs arrive.
        long albumId = mReference.getId();
        // first() takes a single emission of the store's song list, so each action acts once
        // instead of following later library updates.
        return mMusicStore.getSongs().first().map(songs -> songsOf(songs, albumId));
    }

    boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_album_play:
                // There is no observeOn here, so the consumers run on whatever thread the store
                // emits on.
                loadSongs().subscribe(AlbumViewModelListConsumer.create(this),
                        AlbumPlayErrorConsumer.get());
                return true;
            case R.id.menu_album_queue_next:
                loadSongs().subscribe(PlayerQueueNextConsumer.create(mPlayerController),
                        AlbumQueueNextErrorConsumer.getInstance());
                return true;
            case R.id.menu_album_queue_last:
                loadSongs().subscribe(PlayerQueueLastConsumer.create(mPlayerController),
                        AlbumQueueLastErrorConsumer.getInstance());
                return true;
            case R.id.menu_album_goto_artist:
                // Looks the artist up by id; the result opens the artist screen through
                // openArtist.
                mMusicStore.loadArtist(mReference.getArtistId())
                        .subscribe(AlbumArtistConsumer.create(this), AlbumArtistErrorConsumer.getInstance());
                return true;
            default:
                return false;
        }
    }

    /**
     * Plays the album's songs from the first.
     */
    void onAlbumsLoaded(List songs) {
        // An empty album leaves the player untouched; otherwise the queue is replaced and playback
        // starts at index 0.
        if (!songs.isEmpty()) {
            mPlayerController.setQueue(songs, 0);
            mPlayerController.play();
        }
    }

    static void onAlbumsError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "AlbumViewModel", "Failed to play album", error);
    }

    static void logQueueNextError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "AlbumViewModel", "Failed to queue album next", error);
    }

    static void logFindArtistError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "AlbumViewModel", "Failed to find artist", error);
    }

    void openArtist(Artist artist) {
        mContext.startActivity(ArtistActivity.newIntent(mContext, artist));
    }

    static void logQueueLastError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "AlbumViewModel", "Failed to queue album last", error);
    }

    /**
     * Takes the row colours from the palette of an album's art file.
     */
    public class ArtworkListener {
        public void onPaletteGenerated(File file, Palette palette) {
            // The vibrant swatch is preferred and the dominant swatch is the fallback. If both are
            // null, the current colours stay.
            Palette.Swatch swatch = palette.getVibrantSwatch() != null ? palette.getVibrantSwatch()
                    : palette.getDominantSwatch();
            if (swatch != null) {
                mBackgroundColor.set(swatch.getRgb());
                mTitleTextColor.set(swatch.getTitleTextColor());
                mArtistTextColor.set(swatch.getBodyTextColor());
            }
        }
    }
}
