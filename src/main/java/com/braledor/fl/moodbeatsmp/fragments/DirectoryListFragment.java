/*
 * One fragment serves both folder lists, and the boolean put in the arguments by newInstance picks
 * which list is read, saved and titled. The list from prefStore is handed to the ArrayAdapter as
 * is, so the click handlers change it in place and then call save. save refreshes the view, writes
 * the whole list back and asks the music store to load again.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

import java.util.List;

/**
 * Edits the included or the excluded music folders: a folder typed in is added, a tap on a folder
 * removes it. Each change is saved and the library reloaded with it.
 */
public class DirectoryListFragment extends Fragment {

    /**
     * Argument key that newInstance writes and onCreate reads.
     */
    private static final String EXTRA_EXCLUDED = "excludedDirs";

    MusicStore musicStore;
    PrefStore prefStore;

    /**
     * True means the excluded list; fixed for the fragment's life once onCreate reads it.
     */
    private boolean excluded;
    /**
     * The same list object the adapter shows, so changing it and notifying the adapter is how the
     * screen updates.
     */
    private List<String> folders;
    private ArrayAdapter<String> adapter;

    public static DirectoryListFragment newInstance(boolean excludedDirs) {
        DirectoryListFragment fragment = new DirectoryListFragment();
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_EXCLUDED, excludedDirs);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MBApplication.getComponent(this).inject(this);
        // Needs the arguments set by newInstance.
        excluded = getArguments().getBoolean(EXTRA_EXCLUDED);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_directory_list, container, false);
        // Re-read each time the view is built, so a recreated view shows the stored list.
        folders = excluded ? prefStore.getExcludedFolders() : prefStore.getIncludedFolders();
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, folders);

        ListView list = view.findViewById(R.id.directory_list);
        list.setEmptyView(view.findViewById(R.id.directory_empty));
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The tapped position indexes the same list the adapter shows, so the right folder
                // is removed.
                folders.remove(position);
                save();
            }
        });

        final EditText input = view.findViewById(R.id.directory_input);
        view.findViewById(R.id.directory_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so " /Music " and "/Music" count as one folder. Empty input and exact
                // duplicates are ignored, so typing "/Music" twice adds it once.
                String folder = input.getText().toString().trim();
                if (!folder.isEmpty() && !folders.contains(folder)) {
                    folders.add(folder);
                    // The box is cleared only after a successful add, so rejected text stays for
                    // editing.
                    input.setText("");
                    save();
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host activity may have no toolbar, hence the null check.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(excluded ? R.string.pref_title_excluded_dirs : R.string.pref_title_included_dirs);
        }
    }

    private void save() {
        // The list was already changed, so the view is refreshed before the write and the reload.
        adapter.notifyDataSetChanged();
        if (excluded) {
            prefStore.setExcludedFolders(folders);
        } else {
            prefStore.setIncludedFolders(folders);
        }
        // Runs after every single add or remove, so each change triggers its own library load.
        musicStore.load();
    }
}
