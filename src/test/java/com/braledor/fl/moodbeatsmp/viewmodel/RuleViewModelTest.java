/*
 * Edits auto playlist rules through RuleViewModel, the row for one rule, and saves them through
 * RuleHeaderViewModel, against the sample songs served by MediaStoreStandIn. setUp binds the row
 * to index 0 of the shared rules list, which holds one song-contains rule with an empty value, and
 * loads the stores the row carries. Each spinner change goes through select(), and the test then
 * reads the rule back from the list, so the row's listeners must write into that list.
 * RuleMoodViewModel is checked on a saved rule that carries a mood.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import static com.braledor.fl.moodbeatsmp.models.playlistrules.AutoPlaylistRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.AppCompatEditText;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.android.providers.media.MediaStoreStandIn;
import com.braledor.fl.moodbeatsmp.SampleSongs;
import com.braledor.fl.moodbeatsmp.helpers.MoodCatalog;
import com.braledor.fl.moodbeatsmp.models.AutoPlaylist;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.models.playlistrules.AutoPlaylistRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class RuleViewModelTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private RuleViewModel row;
    /**
     * The list the row edits; the row gets its index in setRule, and tests also add rules to it
     * directly and then pass all of it to header.build.
     */
    private final List<AutoPlaylistRule> rules = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        SampleSongs.writeAll(folder.getRoot());
        MediaStoreStandIn.setFolder(folder.getRoot());
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create(MediaStore.AUTHORITY);
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        row = new RuleViewModel(RuntimeEnvironment.getApplication());
        row.mMusicStore.load();
        row.mPlaylistStore.load();
        rules.add(new AutoPlaylistRule(SONG, CONTAINS, "", null));
        row.setRule(rules, 0);
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /**
     * Calls the listener as a spinner would, with no parent or view and the position doubling as
     * the id, then runs the main looper so anything the listener posted has run before the checks.
     */
    private static void select(android.widget.AdapterView.OnItemSelectedListener listener, int position) {
        listener.onItemSelected(null, null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typeFilterAndValueEditTheRuleThatTheHeaderSaves() {
        select(row.getTypeSelectedListener(), GENRE);
        assertEquals("Jazz", rules.get(0).getValue()); // genres by name: Jazz, Pop, Rock
        // The value spinner now lists the three genres.
        assertEquals(3, row.getValueAdapter().getCount());
        // Switching to ARTIST sets the value to the artist id of the first song in store order and
        // the operator to IS; the sample songs have two artists.
        select(row.getTypeSelectedListener(), ARTIST);
        Song newest = row.mMusicStore.getSongs().toBlocking().first().get(0);
        assertEquals(String.valueOf(newest.getArtistId()), rules.get(0).getValue());
        assertEquals(IS, rules.get(0).getOperator());
        assertEquals(2, row.getValueAdapter().getCount());
        assertEquals(View.VISIBLE, row.getValueSpinnerVisibility());

        // Back to a text type: SONG with CONTAINS shows the free text field instead of a spinner.
        select(row.getTypeSelectedListener(), SONG);
        select(row.getFilterSelectedListener(), CONTAINS);
        assertEquals(View.VISIBLE, row.getValueTextVisibility());
        AppCompatEditText field = new AppCompatEditText(RuntimeEnvironment.getApplication());
        field.setText("o");
        // Hands the field's "o" to the row as the rule value, as if the user had confirmed the
        // entry.
        row.onValueEntered(field, null, 0);
        // A second rule added straight to the list, with no row: album contains "tempo".
        rules.add(new AutoPlaylistRule(ALBUM, CONTAINS, "tempo", null));

        RuleHeaderViewModel header = new RuleHeaderViewModel(RuntimeEnvironment.getApplication());
        // A null playlist makes a new one, whose empty name is flagged until a name is typed.
        header.setPlaylist(null);
        assertEquals("Enter a name", header.getPlaylistNameError());
        header.onPlaylistNameChanged().afterTextChanged(new SpannableStringBuilder("O songs"));
        assertNull(header.getPlaylistNameError());
        // Flips the match mode, so the saved playlist takes songs that match either rule, as the
        // expected titles show.
        header.onMatchAllContainerClick(null);
        header.onTruncateToggle(null, true);
        // Truncation on, with a cap of 3 songs.
        header.onSongCapChanged().afterTextChanged(new SpannableStringBuilder("3"));
        // build combines the header's name, mode and cap with both rules; makeAutoPlaylist saves
        // the result, and the store then evaluates it in getSongs.
        AutoPlaylist saved = row.mPlaylistStore.makeAutoPlaylist(header.build(rules));
        List<String> titles = new ArrayList<>();
        for (Song song : row.mPlaylistStore.getSongs(saved).toBlocking().first())
            titles.add(song.getTitle());
        // Any rule: a title with "o" or the album Tempo Tests; the three most recently added
        assertEquals(Arrays.asList("Bright Loop", "Minor Steps", "Slow Evening"), titles);
    }

    @Test
    public void dateValueAndRemove() {
        select(row.getTypeSelectedListener(), DATE_ADDED);
        // The date picker callback with no view: year 2020, month Calendar.MARCH (2, zero based),
        // day 1.
        row.onDateValueSet(null, 2020, Calendar.MARCH, 1);
        Calendar march = Calendar.getInstance();
        march.clear();
        march.set(2020, Calendar.MARCH, 1);
        assertEquals(String.valueOf(march.getTimeInMillis() / 1000), rules.get(0).getValue());
        // A date rule shows no value spinner.
        assertEquals(View.GONE, row.getValueSpinnerVisibility());

        // A one-slot array so the lambda can write to it; -1 means the listener never ran.
        int[] removed = {-1};
        row.setRemoveListener(index -> removed[0] = index);
        row.onRemoveClick(null);
        // The row reports its own index, 0, to the remove listener.
        assertEquals(0, removed[0]);
    }

    @Test
    public void savedMoodRuleKeepsItsMood() {
        // A saved rule holding mood 3 of the MoodCatalog and no text value.
        rules.set(0, new AutoPlaylistRule(18, 19, null, MoodCatalog.getInstance().getMood(3)));
        RuleMoodViewModel mood = new RuleMoodViewModel(RuntimeEnvironment.getApplication());
        mood.setRule(rules, 0);
        // The mood row starts on the rule's saved mood.
        assertEquals(3, mood.getSelectedMood());
        // Choosing position 4 writes catalog mood 4 back into the rule in the list.
        select(mood.getValueSelectedListener(), 4);
        assertEquals(4, MoodCatalog.getInstance().indexOf(rules.get(0).getMood()));
    }
}
