package com.braledor.fl.moodbeatsmp.data.injection;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.data.store.AudioProcessor;
import com.braledor.fl.moodbeatsmp.data.store.AnalysisStore;
import com.braledor.fl.moodbeatsmp.data.store.MediaStoreMusicStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PlayCountStore;
import com.braledor.fl.moodbeatsmp.data.store.PlayStatsStore;
import com.braledor.fl.moodbeatsmp.data.store.PlaylistStore;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

/**
 * Each method builds a new instance on every call and returns only the interface type. Callers
 * depend on MusicStore, PlayCountStore, UserPlaylistStore and AnalysisStore, not the concrete
 * classes.
 */
public class StoreModule {

    public MusicStore createMusicStore(Context context, PrefStore configSource) {
        return new MediaStoreMusicStore(context, configSource);
    }

    public PlayCountStore createPlayCountStore(Context context) {
        // Built with new, so its own fields are filled through the component here.
        PlayStatsStore store = new PlayStatsStore(context);
        MBApplication.getComponent(context).injectPlayStatsStore(store);
        return store;
    }

    /**
     * The playlist store is built over the music and play-count stores passed in, so those must
     * exist first.
     */
    public UserPlaylistStore createUserPlaylistStore(Context context, MusicStore dataSource, PlayCountStore prefsSource) {
        return new PlaylistStore(context, dataSource, prefsSource);
    }

    public AnalysisStore createAnalysisStore(Context context, PrefStore configSource) {
        return new AudioProcessor(context, configSource);
    }

}
