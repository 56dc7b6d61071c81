/*
 * Base for item screens that show songs in a SongAdapter on R.id.list. onCreate builds the adapter
 * with an ActionItem as its empty state and a selection callback. Subclasses then pass songs to
 * setSongs, which adds a SongListAdapter section on the first call and swaps its list afterwards.
 * The selection's action mode is closed whenever the screen pauses.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.LibraryBaseActivity;
import com.braledor.fl.moodbeatsmp.adapters.ActionItem;
import com.braledor.fl.moodbeatsmp.adapters.SongAdapter;
import com.braledor.fl.moodbeatsmp.adapters.SongListAdapter;
import com.braledor.fl.moodbeatsmp.mbwidget.decoration.SpaceDecoration;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.selection.ActionModeCallback;

import java.util.List;

/**
 * An item screen (album, artist, genre, playlist) whose @id/list shows songs that play from the
 * tapped one and can be selected.
 */
abstract class SongListActivity extends LibraryBaseActivity {

    private SongAdapter adapter;
    private SongListAdapter songs;
    /**
     * Package-private so that subclasses can hand the same selection to their own rows.
     */
    ActionModeCallback selection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new SongAdapter();
        // The selection needs the adapter, so it is created after the adapter and before the first
        // setSongs call, which passes it to the songs section.
        selection = new ActionModeCallback(this, adapter);
        adapter.setEmptyStateItem(new ActionItem(this));
        RecyclerView list = (RecyclerView) findViewById(R.id.list);
        list.addItemDecoration(new SpaceDecoration());
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    void setSongs(List<Song> list) {
        // The first call adds the section; later calls reuse it and refresh, so no second section
        // is stacked.
        if (songs == null) {
            songs = new SongListAdapter(this, list, selection);
            adapter.addDelegate(songs);
        } else {
            songs.setSongs(list);
            adapter.refresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends any open selection so that it does not survive leaving the screen.
        selection.finishActionMode();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_item_songs;
    }
}
