/*
 * Checks that UserPlaylistsFragment shows static and user playlists in one RecyclerView, picks up
 * playlists added after it is attached, and opens the matching activity when a row is tapped. The
 * test installs PlayerDevice songs and attaches the fragment to a bare AppCompatActivity. It then
 * adds a plain playlist and an auto playlist through the fragment's own playlistStore and drains
 * the main looper so the adapter sees them. The row helper turns one adapter position into a
 * single string, so each assertion checks the title, the auto mark and the tap target together.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.player.PlayerDevice;
import com.braledor.fl.moodbeatsmp.databinding.ItemPlaylistBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemStaticPlaylistBinding;
import com.braledor.fl.moodbeatsmp.models.AutoPlaylist;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserPlaylistsFragmentTest {

    // Each row: the name, then "auto" when a user playlist's smart mark shows, then the screen a tap opens
    private static String row(RecyclerView list, int position) {
        // The holder is created and bound by hand rather than read from laid-out children, so any
        // adapter position can be checked whether or not it is on screen.
        int type = list.getAdapter().getItemViewType(position);
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, type);
        list.getAdapter().bindViewHolder(holder, position);
        // The click records a started activity on the shadow, and getNextStartedActivity takes it
        // off, so each row call must click exactly once or the next call reads the wrong intent.
        holder.itemView.performClick();
        // The regex drops everything up to the last dot, so "x.y.PlaylistActivity" becomes
        // "PlaylistActivity".
        String opened = " > " + shadowOf((Activity) list.getContext()).getNextStartedActivity().getComponent().getClassName().replaceAll(".*\\.", "");
        // View type 0 is read through ItemStaticPlaylistBinding, which has no auto indicator;
        // every other type is read through ItemPlaylistBinding.
        if (type == 0) {
            return ((ItemStaticPlaylistBinding) DataBindingUtil.getBinding(holder.itemView)).instanceTitle.getText() + opened;
        }
        ItemPlaylistBinding binding = DataBindingUtil.getBinding(holder.itemView);
        return binding.instanceTitle.getText() + (binding.instanceAutoIndicator.getVisibility() == View.VISIBLE ? " auto" : "") + opened;
    }

    @Test
    public void listsThePlaylistsFollowsChangesAndATapOpensOne() {
        PlayerDevice.install(RuntimeEnvironment.getApplication(), PlayerDevice.songs());
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        UserPlaylistsFragment fragment = new UserPlaylistsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.playlistStore.load();
        fragment.playlistStore.makePlaylist("Road", new ArrayList<>());
        fragment.playlistStore.makeAutoPlaylist(new AutoPlaylist(null, "Fresh", Collections.emptyList(), true, false, 0, 0));
        // Without draining the looper, the store's updates would not yet have reached the adapter
        // and the count would be stale.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.list);
        // Six rows: the two playlists made here sit at positions 4 and 5, after four earlier rows,
        // of which position 2 is the most-played static playlist.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.static_playlist_most_played) + " > StaticPlaylistActivity", row(list, 2));
        assertEquals("Road > PlaylistActivity", row(list, 4));
        assertEquals("Fresh auto > AutoPlaylistActivity", row(list, 5));
    }
}
