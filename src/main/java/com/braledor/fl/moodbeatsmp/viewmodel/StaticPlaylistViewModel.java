/*
 * Backs one static playlist entry: setPlaylist stores the playlist and tells every binding to
 * refresh, and a click opens that playlist's activity with the same context.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.view.View;

import com.braledor.fl.moodbeatsmp.activities.itemactivity.StaticPlaylistActivity;
import com.braledor.fl.moodbeatsmp.models.StaticPlaylist;

public class StaticPlaylistViewModel extends BaseObservable {
    private Context mContext;
    private StaticPlaylist mPlaylist;

    public StaticPlaylistViewModel(Context context) {
        mContext = context;
    }

    public String getName() {
        return mPlaylist.getName();
    }

    void openPlaylist(View view) {
        mContext.startActivity(StaticPlaylistActivity.createIntent(mContext, mPlaylist));
    }

    public View.OnClickListener onClickPlaylist() {
        return this::openPlaylist;
    }

    /**
     * Call this before getName or any click, because both read mPlaylist without a null check.
     */
    public void setPlaylist(StaticPlaylist playlist) {
        mPlaylist = playlist;
        notifyChange();
    }
}
