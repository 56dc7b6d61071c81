/*
 * Tracks a multi-selection of songs and artists inside a support action mode and keeps the
 * registered SongAdapters redrawn. startWithSong and startWithArtist open the mode if needed and
 * toggle the item; selectSong, selectArtist and selectSongs act only while the mode is open. The
 * title shows the number of selected songs, and the mode finishes when that number reaches zero.
 * Menu actions pass the selected songs to the queue, the album or artist screen, or a playlist
 * dialog, then finish the mode. onDestroyActionMode clears everything and restores the status bar.
 * store and queue are filled by ActionModeInjector.
 */
package com.braledor.fl.moodbeatsmp.selection;

import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.AlbumActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.ArtistActivity;
import com.braledor.fl.moodbeatsmp.adapters.SongAdapter;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.helpers.AddToPlaylistHelper;
import com.braledor.fl.moodbeatsmp.models.Album;
import com.braledor.fl.moodbeatsmp.models.Artist;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ActionModeCallback implements ActionMode.Callback,
        SelectionListener, Serializable {

    /**
     * Non-null only between starting the mode and onDestroyActionMode. The select* methods and
     * isInactive check it.
     */
    private ActionMode actionMode;
    private AppCompatActivity activity;
    /**
     * These three flags choose which row notifyPosition redraws. indexMapped takes precedence over
     * the other two.
     */
    private boolean indexMapped = false;
    private boolean nextIndex = false;
    private boolean refreshOnChange = false;
    /**
     * Adapters that are redrawn on each selection change. Being a set, adding the same adapter
     * twice keeps one entry.
     */
    private Set<SongAdapter> listeners;
    /**
     * A HashSet, so equal songs are held once and there is no order.
     */
    private Set<Song> selectedSongs;
    /**
     * Toggled through List.contains and remove, which compare with Artist.equals.
     */
    private List<Artist> selectedArtists;

    PlayerController queue;
    MusicStore store;

    /**
     * activity may be null here. Injection is then skipped and store and queue stay null.
     */
    public ActionModeCallback(AppCompatActivity activity) {
        if (activity != null) {
            MBApplication.component(activity).inject(this);
        }

        this.activity = activity;

        this.selectedSongs = new HashSet<>();
        this.selectedArtists = new ArrayList<>();
        this.listeners = new HashSet<>();
    }

    /**
     * Unlike the other constructor, this one injects without a null check and registers the
     * adapter straight away.
     */
    public ActionModeCallback(AppCompatActivity activity, SongAdapter listener) {
        MBApplication.component(activity).inject(this);

        this.activity = activity;

        selectedSongs = new HashSet<>();
        selectedArtists = new ArrayList<>();
        this.listeners = new HashSet<>();
        addListener(listener);
    }

    /**
     * With indexMapped, pos is mapped through each adapter's getPositionOf. Otherwise nextIndex
     * redraws the row after pos (pos 4 redraws 5). Failing both, pos itself is redrawn, plus a
     * full refresh when refreshOnChange is set.
     */
    private void notifyPosition(int pos) {
        for (SongAdapter listener : listeners) {
            if (indexMapped) {
                listener.notifyItem(listener.getPositionOf(pos));
            } else {
                if (nextIndex) {
                    listener.notifyItem(pos + 1);
                } else {
                    listener.notifyItem(pos);
                    if (refreshOnChange) {
                        listener.refresh();
                    }
                }
            }
        }
    }

    /**
     * Matches by name string rather than by Artist equality. name must be non-null, since equals
     * is called on it.
     */
    private boolean hasArtistNamed(String name) {
        boolean found = false;
        for (Artist a : selectedArtists) {
            if (name.equals(a.getName())) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * remove drops the first artist equal to the given one, so a second call with the same artist
     * undoes the first.
     */
    private void toggleArtist(Artist artist) {
        boolean toAppend = !selectedArtists.contains(artist);

        if (toAppend) {
            selectedArtists.add(artist);
        } else {
            selectedArtists.remove(artist);
        }
    }

    /**
     * Only songs are counted, so selecting artists never changes the title. With 3 songs the
     * x_selected format receives 3, and invalidate reruns onPrepareActionMode. At zero the mode is
     * finished, which triggers onDestroyActionMode.
     */
    private void updateTitle() {
        if (selectedSongs.size() >= 1) {
            actionMode.setTitle(String.format(activity.getString(R.string.x_selected),
                    selectedSongs.size()));
            actionMode.invalidate();
        } else if (selectedSongs.size() == 0) {
            actionMode.finish();
        }
    }

    /**
     * The primary-dark status bar applies from Lollipop on while the mode is open;
     * onDestroyActionMode sets it back to transparent.
     */
    private void updateStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(
                    ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        }
    }

    private void notifyChanged() {
        for (SongAdapter a : listeners) {
            a.refresh();
        }
    }

    private void clearSelection() {
        if (selectedSongs != null) {
            selectedSongs.clear();
        }
        if (selectedArtists != null) {
            selectedArtists.clear();
        }
        notifyChanged();
    }

    @Override
    public void selectArtist(int pos, Artist artist) {
        // Taps are ignored unless a mode is open; starting one goes through startWithArtist.
        if (actionMode != null) {
            toggleArtist(artist);
            notifyPosition(pos);
        }
    }

    @Override
    public void selectSong(int pos, Song song) {
        if (actionMode != null) {
            // Each tap toggles: a selected song is removed, an unselected one is added.
            if (!selectedSongs.contains(song)) {
                selectedSongs.add(song);
            } else {
                selectedSongs.remove(song);
            }
            updateTitle();
            notifyPosition(pos);
        }
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode,
                                       MenuItem item) {
        // Null with no song selected. HashSet has no
        // order, so with several songs any of them may come first.
        Song firstSong = selectedSongs.isEmpty() ? null : new ArrayList<>(selectedSongs).get(0);

        switch (item.getItemId()) {
            // The queue receives a copy of the selection, since the set is cleared once the mode
            // finishes.
            case R.id.action_mode_queue_next:
                queue.queueNext(new ArrayList<>(selectedSongs));
                actionMode.finish();
                return true;

            case R.id.action_mode_queue_last:
                queue.queueLast(new ArrayList<>(selectedSongs));
                actionMode.finish();
                return true;

            case R.id.action_mode_goto_album:
                if (firstSong == null) {
                    actionMode.finish();
                    return true;
                }
                // The lookup result opens the album screen through openAlbum. The mode is finished
                // right away, without waiting for the result.
                store.loadAlbum(firstSong.getAlbumId())
                        .subscribe(album -> openAlbum(album), error ->
                                CrashReporter.logError(Log.ERROR,
                                        "ActionMode",
                                        "Failed to find album",
                                        error));
                actionMode.finish();
                return true;

            case R.id.action_mode_goto_artist:
                if (firstSong == null) {
                    actionMode.finish();
                    return true;
                }
                // Same flow as the album case, using the first song's artist id and openArtist.
                store.loadArtist(firstSong.getArtistId())
                        .subscribe(artist -> openArtist(artist), error ->
                                CrashReporter.logError(Log.ERROR,
                                        "ActionMode",
                                        "Failed to find artist",
                                        error));
                actionMode.finish();
                return true;

            case R.id.action_mode_append:
                new AddToPlaylistHelper.AddToPlaylistDialog(
                        activity, activity.getSupportFragmentManager())
                        .setSongs(new ArrayList<>(selectedSongs))
                        .setContainer(android.R.id.content).show(
                        "AlbumActivity.PlaylistDialog");
                actionMode.finish();
                return true;
            // Item id 1 is reported as handled but does nothing and leaves the mode open.
            case 1:
                return true;

            default:
                return false;
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Item 1 is hidden, and every item from index 2 onward is moved to the overflow menu.
        mode.getMenuInflater().inflate(R.menu.action_mode, menu);
        menu.getItem(1).setVisible(false);
        for (int i = 2; i < menu.size(); i++) {
            menu.getItem(i).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_NEVER);
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Cleared first, so isInactive returns true and select* calls are ignored from this point
        // on.
        actionMode = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // clearSelection already refreshes every adapter, and notifyChanged then redraws them once
        // more.
        clearSelection();
        notifyChanged();
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        menu.getItem(1).setVisible(false);
        // With more than one song selected, items 2 and 3 are hidden; with 0 or 1 songs they are
        // shown. Returning false tells the mode that the menu was not updated.
        if (selectedSongs.size() > 1) {
            menu.getItem(2).setVisible(false);
            menu.getItem(3).setVisible(false);
        } else {
            menu.getItem(2).setVisible(true);
            menu.getItem(3).setVisible(true);
        }

        return false;
    }

    public void addListener(SongAdapter listener) {
        listeners.add(listener);
    }

    /**
     * For an adapter whose view is gone, so it is no longer redrawn.
     */
    public void removeListener(SongAdapter listener) {
        listeners.remove(listener);
    }

    public List<Song> getSelectedSongs() {
        // Returns a copy, so callers cannot change the selection through it.
        return new ArrayList<>(selectedSongs);
    }

    public List<Artist> getSelectedArtists() {
        // Returns the internal list itself, so any change a caller makes alters the selection.
        return selectedArtists;
    }

    void openAlbum(Album album) {
        activity.startActivity(AlbumActivity.createIntent(activity, album));
    }

    void openArtist(Artist artist) {
        activity.startActivity(ArtistActivity.createIntent(activity, artist));
    }

    @Override
    public void selectSongs(List<Song> songs) {
        if (actionMode != null) {
            // If any song is missing, all are added: with 2 of 3 selected, a tap selects all 3.
            // Removal happens only once every song is already selected. An empty list changes
            // nothing.
            if (!selectedSongs.containsAll(songs)) {
                selectedSongs.addAll(songs);
            } else if (!songs.isEmpty() && !hasArtistNamed(songs.get(0).getArtistName())) {
                // Songs stay selected while their artist is still selected
                selectedSongs.removeAll(songs);
            }
            updateTitle();
            notifyChanged();
        }
    }

    public void setIndexMapped(boolean indexMapped) {
        this.indexMapped = indexMapped;
    }

    public void setRefreshOnChange(boolean refreshOnChange) {
        this.refreshOnChange = refreshOnChange;
    }

    public boolean isInactive() {
        return actionMode == null;
    }

    public void finishActionMode() {
        // Does nothing when no mode is open. Finishing runs onDestroyActionMode, which clears the
        // selection.
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    @Override
    public void startWithArtist(int pos, Artist artist) {
        // Only the first call opens the mode; after that it toggles the artist just as
        // selectArtist does.
        if (actionMode == null) {
            updateStatusBar();
            actionMode = activity.startSupportActionMode(this);
        }
        toggleArtist(artist);
        notifyPosition(pos);
    }

    @Override
    public void startWithSong(int pos, Song song) {
        if (actionMode == null) {
            updateStatusBar();
            actionMode = activity.startSupportActionMode(this);
        }

        // Unlike selectSong, this method redraws the position before updating the title.
        if (!selectedSongs.contains(song)) {
            selectedSongs.add(song);
        } else {
            selectedSongs.remove(song);
        }

        notifyPosition(pos);
        // If this tap deselects the only selected song, updateTitle finishes the mode that was
        // just started.
        updateTitle();
    }

    public void setNextIndex(boolean nextIndex) {
        this.nextIndex = nextIndex;
    }
}
