/*
 * Runs a live search over the library: each trimmed query text goes into a BehaviorSubject, and
 * switchMap starts a fresh set of five section searches and a suggestion search for it, dropping
 * those of the previous text. Each section's latest list is held in a field, set by showTracks and
 * its siblings, and showResults turns those fields into the header-and-row list that ResultAdapter
 * draws. A later library load pushes the current text into the subject again, so both searches
 * rerun. Row clicks read the same fields, so a song click queues exactly the songs found.
 */
package com.braledor.fl.moodbeatsmp.activities;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.support.v4.widget.SimpleCursorAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.AlbumActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.ArtistActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.AutoPlaylistActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.GenreActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.PlaylistActivity;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.mbwidget.decoration.EmptyStateDecoration;
import com.braledor.fl.moodbeatsmp.models.Album;
import com.braledor.fl.moodbeatsmp.models.Artist;
import com.braledor.fl.moodbeatsmp.models.AutoPlaylist;
import com.braledor.fl.moodbeatsmp.models.Genre;
import com.braledor.fl.moodbeatsmp.models.Playlist;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * Searches the library as the query is typed: songs by title, albums, artists, genres and
 * playlists by name, each in a section of one list, with the names that start with the query as
 * suggestions. A song row plays the found songs from it; the other rows open their screen. An
 * empty query and a query that matches nothing show the empty state.
 */
public class SearchActivity extends BaseActivity {

    // Suggestions shown under the search field at most
    private static final int MAX_SUGGESTIONS = 5;

    MusicStore musicStore;
    UserPlaylistStore playlistStore;
    PrefStore searchSettings;
    PlayerController searchPlayer;

    /**
     * Latest trimmed query text; starting at the empty string means the subscribers in onCreate
     * get a value at once, so the searches start with the empty query before anything is typed.
     * showResults and showSongs read its current value.
     */
    private final BehaviorSubject<String> query = BehaviorSubject.create("");
    /**
     * False until showSongs has seen the first library emission; only later emissions rerun the
     * search.
     */
    private boolean libraryShown;
    /**
     * Latest list per section, replaced whole by the show methods and read by showResults and
     * onRowClick; they start empty so showResults can run before any section has emitted.
     */
    private List<Song> tracks = Collections.emptyList();
    private List<Album> albums = Collections.emptyList();
    private List<Artist> artists = Collections.emptyList();
    private List<Genre> genres = Collections.emptyList();
    private List<Playlist> playlists = Collections.emptyList();
    /**
     * Integer string ids for section headers mixed with model objects, cleared and rebuilt by
     * showResults.
     */
    private final List<Object> rows = new ArrayList<>();
    private final ResultAdapter adapter = new ResultAdapter();
    private SearchView searchView;
    private TextView emptyView;
    private SimpleCursorAdapter suggestionAdapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, SearchActivity.class);
    }

    /**
     * Copies first, then appends second, so neither input changes; [a, b] and [c] give a new [a,
     * b, c].
     */
    static List joinLists(List first, List second) {
        List merged = new ArrayList(first);
        merged.addAll(second);
        return merged;
    }

    /**
     * Static so the shared error handler singletons can log without holding an activity; each of
     * these helpers logs at error level under the SearchActivity tag with its own message.
     */
    static void logTitleSearchError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "SearchActivity", "Failed to search song titles", error);
    }

    static void logAlbumSearchError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "SearchActivity", "Failed to search albums", error);
    }

    static void logArtistSearchError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "SearchActivity", "Failed to search artists", error);
    }

    static void logGenreSearchError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "SearchActivity", "Failed to search genres", error);
    }

    static void logPlaylistSearchError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "SearchActivity", "Failed to search playlists", error);
    }

    static void logSearchError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "SearchActivity", "Failed to search", error);
    }

    static void logSuggestionError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "SearchActivity", "Failed to get suggestions", error);
    }

    static void logSongLoadError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "SearchActivity", "Failed to load songs", error);
    }

    static void logShowResultsError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "SearchActivity", "Failed to show results", error);
    }

    @Override
    protected String getScreenName() {
        return SearchActivity.class.getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class injects only its own fields
        MBApplication.getComponent(this).injectSearchActivity(this);
        setContentView(R.layout.activity_search);
        // Playlists are searched in the loaded list; a screen restored without the splash has none yet
        if (!this.playlistStore.isLoaded()) {
            this.playlistStore.load();
        }

        RecyclerView list = (RecyclerView) findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(new EmptyStateDecoration(this, R.id.search_header));
        list.setAdapter(this.adapter);
        this.emptyView = (TextView) findViewById(R.id.search_empty);

        // Maps the suggestion column to the row's text view; the cursor starts null and is
        // supplied by showSuggestions.
        this.suggestionAdapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, null,
                new String[]{"suggestion"}, new int[]{android.R.id.text1}, 0);
        this.searchView = (SearchView) findViewById(R.id.search_view);
        this.searchView.setSuggestionsAdapter(this.suggestionAdapter);
        this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                // Returning true means the SearchView does nothing more with the submit; results
                // already follow every change of text.
                SearchActivity.this.searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // Trimmed, so "abc " and "abc" are the same query and a blank text counts as
                // empty.
                SearchActivity.this.query.onNext(text.trim());
                return true;
            }
        });
        this.searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int position) {
                // False leaves selection to the SearchView's default handling.
                return false;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                Cursor cursor = (Cursor) SearchActivity.this.suggestionAdapter.getItem(position);
                // Column 1 is "suggestion" (column 0 is _id, see showSuggestions); passing true
                // submits the text, which also clears focus through onQueryTextSubmit.
                SearchActivity.this.searchView.setQuery(cursor.getString(1), true);
                return true;
            }
        });

        // A newer query drops the searches of the one before
        this.query.switchMap(SearchQueryMapper.create(this)).compose(bindToLifecycle())
                .subscribe(SearchResultsConsumer.create(this), SearchErrorHandler.getInstance());
        // Suggestions run on their own switchMap over the same subject, so they restart
        // independently of the results, and are moved to the main thread before their consumer
        // runs.
        this.query.switchMap(SearchSuggestionMapper.create(this)).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(SearchSuggestionsConsumer.create(this), SearchSuggestErrorHandler.get());
        // Every emission of the library's song list is delivered on the main thread; see showSongs
        // for what a reload does.
        this.musicStore.getSongs().observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(SearchSongsConsumer.create(this), SearchLoadErrorHandler.get());
    }

    /**
     * All that matches the query, section after section; each section is shown as it comes, and
     * a section whose search fails is logged and stays empty.
     */
    Observable<List> searchFor(String text) {
        // Nested pairwise merges combine all five sections; because combineLatest waits for each
        // input's first value, nothing reaches the subscriber until every section has emitted
        // once, and after that any section's new value yields a new combined list. An empty query
        // gives five empty lists without touching the stores.
        return merge(merge(merge(merge(
                section(searchTitles(text), SearchTracksConsumer.create(this), SearchTitlesErrorHandler.getInstance()),
                section(searchAlbums(text), SearchAlbumsConsumer.create(this), SearchAlbumsErrorHandler.getInstance())),
                section(searchArtists(text), SearchArtistsConsumer.create(this), SearchArtistsErrorHandler.getInstance())),
                section(searchGenres(text), SearchGenresConsumer.create(this), SearchGenresErrorHandler.getInstance())),
                section(searchPlaylists(text), SearchPlaylistsConsumer.create(this), SearchPlaylistsErrorHandler.getInstance()));
    }

    @SuppressWarnings("unchecked")
    private static Observable<List> merge(Observable<List> first, Observable<List> second) {
        // combineLatest emits only after both inputs have emitted at least once, then again on
        // every later value of either, passing the two latest lists to SearchMergeFunction.
        return Observable.combineLatest(first, second, SearchMergeFunction.getInstance());
    }

    @SuppressWarnings("unchecked")
    private static Observable<List> section(Observable<? extends List> results, Action1 show, Action1 onError) {
        // Order matters: doOnError logs before onErrorReturn swaps the failure for an empty list,
        // so one failing section does not end the combined stream; observeOn comes before doOnNext
        // so show runs on the main thread, and so the combined lists built from these also arrive
        // there.
        return ((Observable<List>) results).doOnError(onError).onErrorReturn(error -> Collections.emptyList())
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(show);
    }

    // Nothing is searched for an empty query
    private static <T> Observable<List<T>> unlessEmpty(String text, Observable<List<T>> search) {
        // Real searches are subscribed on the io scheduler; the empty case needs no store call.
        return text.isEmpty() ? Observable.just(Collections.<T>emptyList()) : search.subscribeOn(Schedulers.io());
    }

    Observable<List<Song>> searchTitles(String text) {
        return unlessEmpty(text, this.musicStore.searchForSongs(text));
    }

    Observable<List<Album>> searchAlbums(String text) {
        return unlessEmpty(text, this.musicStore.searchForAlbums(text));
    }

    Observable<List<Artist>> searchArtists(String text) {
        return unlessEmpty(text, this.musicStore.searchForArtists(text));
    }

    private Observable<List<Genre>> searchGenres(String text) {
        return unlessEmpty(text, this.musicStore.searchForGenres(text));
    }

    private Observable<List<Playlist>> searchPlaylists(String text) {
        return unlessEmpty(text, this.playlistStore.searchForPlaylists(text));
    }

    /**
     * Titles, album and artist names that start with the query, without repeats, in order.
     */
    Observable<List<String>> suggestFor(String text) {
        // Unlike searchFor, errors are not replaced here, so a failed store search reaches the
        // subscriber's error handler. Example: query "be" with titles Bells and bells, album Beach
        // and artist Abe gives the set {Abe, Beach, Bells}, and only Beach and Bells start with
        // "be".
        return Observable.combineLatest(searchTitles(text), searchAlbums(text), searchArtists(text),
                (foundTracks, foundAlbums, foundArtists) -> {
                    // Case-insensitive set: names differing only in case collapse to the first one
                    // added (titles, then albums, then artists), and iteration is alphabetical
                    // ignoring case.
                    TreeSet<String> names = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
                    for (Song song : foundTracks)
                        names.add(song.getTitle());
                    for (Album album : foundAlbums)
                        names.add(album.getName());
                    for (Artist artist : foundArtists)
                        names.add(artist.getName());
                    List<String> suggestions = new ArrayList<>();
                    // The prefix check ignores case, so names that only contain the query further
                    // in are left out; once five are taken the remaining names are skipped.
                    for (String name : names)
                        if (name.toLowerCase().startsWith(text.toLowerCase()) && suggestions.size() < MAX_SUGGESTIONS)
                            suggestions.add(name);
                    return suggestions;
                });
    }

    /**
     * Only stores the list; the adapter changes only when showResults runs.
     */
    void showTracks(List<Song> found) {
        this.tracks = found;
    }

    void showAlbums(List<Album> found) {
        this.albums = found;
    }

    void showArtists(List<Artist> found) {
        this.artists = found;
    }

    void showGenres(List<Genre> found) {
        this.genres = found;
    }

    void showPlaylists(List<Playlist> found) {
        this.playlists = found;
    }

    /**
     * Rows of the sections that found something, each under its header, or the empty state.
     */
    void showResults(List results) {
        // Rebuilt in the fixed order songs, albums, artists, genres, playlists; with two songs and
        // one artist the rows are [songs header, song, song, artists header, artist].
        this.rows.clear();
        addSection(R.string.search_header_songs, this.tracks);
        addSection(R.string.search_header_albums, this.albums);
        addSection(R.string.search_header_artists, this.artists);
        addSection(R.string.search_header_genres, this.genres);
        addSection(R.string.search_header_playlists, this.playlists);
        this.adapter.notifyDataSetChanged();

        // The message follows the current query: the start prompt when it is empty, otherwise the
        // no-results text holding the query.
        String text = this.query.getValue();
        this.emptyView.setText(text.isEmpty() ? getString(R.string.search_start)
                : getString(R.string.search_no_results, text));
        // Visibility goes by the combined list passed in, not by rows.
        this.emptyView.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void addSection(int header, List<?> items) {
        // A section with no items gets no header either.
        if (!items.isEmpty()) {
            this.rows.add(header);
            this.rows.addAll(items);
        }
    }

    void showSuggestions(List<String> suggestions) {
        // CursorAdapter needs an _id column; the row index serves as the id.
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "suggestion"});
        for (int i = 0; i < suggestions.size(); i++)
            cursor.addRow(new Object[]{i, suggestions.get(i)});
        // changeCursor also closes the previous cursor.
        this.suggestionAdapter.changeCursor(cursor);
    }

    /**
     * The library's songs, after each load. A reload after the first one runs the search again,
     * so the results follow the library.
     */
    void showSongs(List<Song> library) {
        // The first emission is skipped, so only reloads push the current text into query again;
        // both switchMap streams then rerun on it.
        if (this.libraryShown) {
            this.query.onNext(this.query.getValue());
        }
        this.libraryShown = true;
    }

    private void onRowClick(Object item) {
        if (item instanceof Song) {
            // Queues all found songs starting at the clicked one; indexOf finds the first equal
            // song, so with duplicates playback starts at the first of them.
            this.searchPlayer.setQueue(this.tracks, this.tracks.indexOf(item));
            this.searchPlayer.play();
        } else if (item instanceof Album) {
            startActivity(AlbumActivity.createIntent(this, (Album) item));
        } else if (item instanceof Artist) {
            startActivity(ArtistActivity.createIntent(this, (Artist) item));
        } else if (item instanceof Genre) {
            startActivity(GenreActivity.createIntent(this, (Genre) item));
        } else if (item instanceof AutoPlaylist) {
            startActivity(AutoPlaylistActivity.createIntent(this, (AutoPlaylist) item));
        } else {
            startActivity(PlaylistActivity.createIntent(this, (Playlist) item));
        }
    }

    /**
     * Rows other than songs, albums, artists and genres are taken to be playlists.
     */
    private static String titleOf(Object item) {
        if (item instanceof Song)
            return ((Song) item).getTitle();
        if (item instanceof Album)
            return ((Album) item).getName();
        if (item instanceof Artist)
            return ((Artist) item).getName();
        if (item instanceof Genre)
            return ((Genre) item).getName();
        return ((Playlist) item).getName();
    }

    private static String detailOf(Object item) {
        // Songs show artist · album and albums their artist; everything else gives an empty
        // string, which hides the detail line.
        if (item instanceof Song)
            return ((Song) item).getArtistName() + " · " + ((Song) item).getAlbumName();
        if (item instanceof Album)
            return ((Album) item).getArtistName();
        return "";
    }

    /**
     * Section headers (string ids) and result rows.
     */
    private class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return SearchActivity.this.rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            // 0 marks a header (an Integer string id), 1 a result row.
            return SearchActivity.this.rows.get(position) instanceof Integer ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(viewType == 0 ? R.layout.item_search_header : R.layout.item_search_result, parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass is enough.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object row = SearchActivity.this.rows.get(position);
            // The header layout's root is itself the TextView.
            if (row instanceof Integer) {
                ((TextView) holder.itemView).setText((Integer) row);
                return;
            }
            ((TextView) holder.itemView.findViewById(R.id.search_result_title)).setText(titleOf(row));
            TextView detail = (TextView) holder.itemView.findViewById(R.id.search_result_detail);
            detail.setText(detailOf(row));
            // Hidden when empty, so rows without detail show only the title.
            detail.setVisibility(detail.length() == 0 ? View.GONE : View.VISIBLE);
            // Set on every bind so a recycled view always clicks through to the row it now shows.
            holder.itemView.setOnClickListener(view -> onRowClick(row));
        }
    }
}
