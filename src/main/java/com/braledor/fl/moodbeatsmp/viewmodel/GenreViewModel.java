/*
 * Backs one genre row. setGenre picks the genre, getName feeds its label, and a click opens the
 * genre's screen. The row menu loads the genre's songs from MusicStore and hands them to the
 * player's queue-next or queue-last consumer. Errors from either load go to logError. The store
 * and controller are injected in the constructor, and setGenre must run before any getter or
 * click, because they read mReference.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.View;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.GenreActivity;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.models.Genre;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;

import java.util.List;

/**
 * ViewModel for a genre row: a click opens the genre, the menu queues its songs next or last.
 */
public class GenreViewModel extends BaseObservable {

    MusicStore mMusicStore;
    PlayerController mPlayerController;

    private final Context mContext;
    /**
     * Null until setGenre runs; getName and the click handlers throw NullPointerException before
     * that.
     */
    private Genre mReference;

    public GenreViewModel(Context context) {
        mContext = context;
        MBApplication.getComponent(context).injectGenreViewModel(this);
    }

    /**
     * An index outside the list throws IndexOutOfBoundsException; notifyChange refreshes the name
     * binding.
     */
    public void setGenre(List<Genre> genres, int index) {
        mReference = genres.get(index);
        notifyChange();
    }

    public String getName() {
        return mReference.getName();
    }

    public View.OnClickListener onClickGenre() {
        // mReference is read when the click happens, so the genre opened is the one set at that
        // moment.
        return view -> mContext.startActivity(GenreActivity.createIntent(mContext, mReference));
    }

    public View.OnClickListener onClickMenu() {
        return view -> {
            PopupMenu menu = new PopupMenu(mContext, view);
            menu.inflate(R.menu.instance_genre);
            // The handler reads mReference when the menu item is chosen, not when the menu was
            // opened.
            menu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.menu_genre_queue_next:
                        // Unlike the album actions there is no first(), so every list that
                        // getSongsByGenre emits is queued.
                        mMusicStore.getSongsByGenre(mReference).subscribe(
                                PlayerQueueNextConsumer.create(mPlayerController), GenreViewModel::logError);
                        return true;
                    case R.id.menu_genre_queue_last:
                        mMusicStore.getSongsByGenre(mReference).subscribe(
                                PlayerQueueLastConsumer.create(mPlayerController), GenreViewModel::logError);
                        return true;
                    default:
                        // Returning false tells PopupMenu the click was not consumed here.
                        return false;
                }
            });
            menu.show();
        };
    }

    /**
     * Shared by both menu actions, so the log message does not say whether queue-next or
     * queue-last failed.
     */
    static void logError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "GenreViewModel", "Failed to get the genre's songs", error);
    }
}
