/*
 * Checks the search screen against the sample library set up by LibraryActivityTest.device. The
 * search helper sets the query, idles the main looper so the results reach the list, and binds
 * each adapter position into a real row view for titles and the tests to read. Results come
 * grouped under section header rows, such as "Songs" before the matching songs. When nothing
 * matches, or the query is empty, the empty text view shows instead. Suggestions are read straight
 * from the search view's cursor. tearDown resets RxJava hooks so no scheduler hook carries over
 * between tests.
 */
package com.braledor.fl.moodbeatsmp.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.AlbumActivity;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;
import com.braledor.fl.moodbeatsmp.playback.MusicPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private SearchActivity activity;
    private MusicPlayer player;

    @Before
    public void setUp() throws Exception {
        // The library device is set up over the temporary folder before the activity is created,
        // so it exists when the activity starts.
        player = LibraryActivityTest.device(folder.getRoot());
        activity = Robolectric.setupActivity(SearchActivity.class);
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    private List<View> search(String query) {
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery(query, false);
        // Idling runs the queued main-thread work that delivers the results, before the adapter is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
        List<View> rows = new ArrayList<>();
        // Binding each position by hand yields one view per item whether or not the RecyclerView
        // has laid it out, so rows off screen still count.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    private static List<String> titles(List<View> rows) {
        List<String> titles = new ArrayList<>();
        for (View row : rows) {
            View title = row.findViewById(R.id.search_result_title);
            // Header rows have no search_result_title child, so the row itself is read as a
            // TextView. A result row yields the text of its title view.
            titles.add(((TextView) (title == null ? row : title)).getText().toString());
        }
        return titles;
    }

    private TextView emptyView() {
        return (TextView) activity.findViewById(R.id.search_empty);
    }

    @Test
    public void showsMatchingSongsAlbumsAndArtistsThatPlayAndOpen() {
        // "st" matches in three groups. Indices follow the list, so index 1 is the song "Minor
        // Steps" and index 3 is the album "Key Studies", after the headers at 0 and 2.
        List<View> rows = search("st");
        assertEquals(Arrays.asList("Songs", "Minor Steps", "Albums", "Key Studies", "Tempo Tests",
                "Artists", "The Testers"), titles(rows));
        assertEquals(View.GONE, emptyView().getVisibility());

        // Tapping a song row plays it on the shared player once the main looper has idled.
        rows.get(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Minor Steps", player.getNowPlaying().getTitle());
        assertEquals(true, player.isPlaying());

        rows.get(3).performClick();
        assertEquals(AlbumActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void findsGenresAndPlaylistsByName() {
        // The store is taken from the activity's own field, so the new playlist lands in the
        // instance the search queries. load is called before makePlaylist so the store is loaded
        // when the playlist is added.
        UserPlaylistStore playlists = activity.playlistStore;
        playlists.load();
        playlists.makePlaylist("Rock Picks", Collections.emptyList());
        assertEquals(Arrays.asList("Genres", "Rock", "Playlists", "Rock Picks"), titles(search("rock")));
    }

    @Test
    public void showsTheEmptyStateWhenNothingMatches() {
        assertEquals(Collections.emptyList(), search("zzz"));
        assertEquals(View.VISIBLE, emptyView().getVisibility());
        assertEquals("Nothing matches \"zzz\"", emptyView().getText().toString());
    }

    private List<String> suggestions() {
        Cursor cursor = ((SearchView) activity.findViewById(R.id.search_view)).getSuggestionsAdapter().getCursor();
        List<String> names = new ArrayList<>();
        // Rewinding to -1 makes the first moveToNext land on row 0, even if the cursor had already
        // been moved. Column 1 is read as the shown name.
        cursor.moveToPosition(-1);
        while (cursor.moveToNext())
            names.add(cursor.getString(1));
        return names;
    }

    @Test
    public void clearingTheQueryClearsTheResultsAndSuggestions() {
        // "qu" matches only the artist, so one header and one row come back, and the same name is
        // the only suggestion.
        assertEquals(Arrays.asList("Artists", "Quiet Keys"), titles(search("qu")));
        assertEquals(Collections.singletonList("Quiet Keys"), suggestions());
        // An empty query clears both the results and the suggestions, and shows the start hint
        // rather than the no-match text.
        assertEquals(Collections.emptyList(), search(""));
        assertEquals(Collections.emptyList(), suggestions());
        assertEquals(activity.getString(R.string.search_start), emptyView().getText().toString());
        assertEquals(View.VISIBLE, emptyView().getVisibility());
    }
}
