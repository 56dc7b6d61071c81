/*
 * Gives song-loading fragments a shared songStore field, a static load-error logger and a
 * selectSongs helper. Songs passed to selectSongs are dropped when no selection is set.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import android.util.Log;

import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.selection.ActionModeCallback;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;

import java.util.List;

/**
 * Fragment with the music store injected (by the component's BaseFragment injector) and an
 * optional selection that loaded songs are added to.
 */
public abstract class BaseFragment extends RxBaseFragment {

    MusicStore songStore;

    protected ActionModeCallback selection;

    /**
     * Logs at ERROR level under the BaseFragment tag. Being static lets FragmentLoadErrorConsumer
     * call it without a fragment.
     */
    static void logLoadError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "BaseFragment", "Failed to load songs", error);
    }

    /**
     * Hands the songs to the selection, if this fragment has one.
     */
    void selectSongs(List songs) {
        if (selection != null) {
            selection.selectSongs(songs);
        }
    }
}
