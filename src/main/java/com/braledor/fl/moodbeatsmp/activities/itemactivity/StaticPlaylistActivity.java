/*
 * Hosts a StaticPlaylistFragment for a built-in playlist that arrives as a serializable intent
 * extra, titled with the playlist's name. The activity owns the selection callback handed to the
 * fragment and ends its action mode on pause.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.LibraryBaseActivity;
import com.braledor.fl.moodbeatsmp.fragments.StaticPlaylistFragment;
import com.braledor.fl.moodbeatsmp.models.StaticPlaylist;
import com.braledor.fl.moodbeatsmp.selection.ActionModeCallback;

/**
 * One built-in playlist (recently added or played, most played or skipped), shown by a
 * {@link StaticPlaylistFragment} under the playlist's localized name.
 */
public class StaticPlaylistActivity extends LibraryBaseActivity {

    private static final String EXTRA_PLAYLIST = "StaticPlaylistActivity.playlist";

    private ActionModeCallback selection;

    public static Intent createIntent(Context context, StaticPlaylist playlist) {
        return new Intent(context, StaticPlaylistActivity.class).putExtra(EXTRA_PLAYLIST, playlist);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StaticPlaylist playlist = (StaticPlaylist) getIntent().getSerializableExtra(EXTRA_PLAYLIST);
        setTitle(playlist.getName());
        // Created on every onCreate, including after recreation.
        selection = new ActionModeCallback(this);
        // After recreation the fragment manager restores the fragment already added, so adding it
        // only on first creation avoids a second copy in item_container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.item_container, StaticPlaylistFragment.newInstance(selection, playlist.getName()))
                    .commit();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the selection when the screen leaves the foreground.
        selection.finishActionMode();
    }

    @Override
    protected int getLayoutResId() {
        // This layout supplies R.id.item_container for the fragment.
        return R.layout.activity_item_container;
    }

    @Override
    protected String getScreenName() {
        return "StaticPlaylistActivity";
    }
}
