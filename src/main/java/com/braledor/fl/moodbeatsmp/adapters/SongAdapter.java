/*
 * Lays several AdapterSections end to end in one RecyclerView and maps each adapter position to a
 * section and a row inside it. Every lookup recomputes the visible sections: the added sections,
 * or only the empty-state item when they hold no rows. View types and item ids are derived from a
 * section's index in the list, so sections must keep their order once added.
 */
package com.braledor.fl.moodbeatsmp.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter built from sections laid one after another. The action item (empty state
 * or prompt) shows only while every other section is empty.
 */
public class SongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Order of addition is display order, and each index doubles as the section's view type.
     */
    private final List<AdapterSection> sections = new ArrayList<>();
    private ActionItem emptyStateItem;
    private boolean selectable;

    /**
     * An action item becomes the empty-state item; any other section is appended.
     */
    public void addDelegate(AdapterSection section) {
        if (section instanceof ActionItem) {
            setEmptyStateItem((ActionItem) section);
        } else {
            sections.add(section);
            notifyDataSetChanged();
        }
    }

    public void setAdapterListener(SongListAdapter section) {
        addDelegate(section);
    }

    public void setSongListAdapter(SongListAdapter section) {
        addDelegate(section);
    }

    public void setEmptyStateItem(ActionItem item) {
        emptyStateItem = item;
        notifyDataSetChanged();
    }

    public void addActionItem(ActionItem item) {
        setEmptyStateItem(item);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void notifyDataChanged() {
        refresh();
    }

    public void notifyItem(int position) {
        // Takes an adapter position, not a row inside a section.
        notifyItemChanged(position);
    }

    /**
     * Adapter position of the given row of the first section.
     */
    public int getPositionOf(int index) {
        // Sections start at position 0 in order, so the first section's row index is already its
        // adapter position.
        return index;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    private List<AdapterSection> visibleSections() {
        int rows = 0;
        for (AdapterSection section : sections) {
            rows += section.getSize();
        }
        // With no rows at all and an empty-state item set, only that item is shown; with no item
        // set, the adapter stays empty.
        if (rows == 0 && emptyStateItem != null) {
            List<AdapterSection> empty = new ArrayList<>();
            empty.add(emptyStateItem);
            return empty;
        }
        return sections;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (AdapterSection section : visibleSections()) {
            count += section.getSize();
        }
        return count;
    }

    /**
     * The view type is the section's index, or -1 for the empty-state item.
     */
    @Override
    public int getItemViewType(int position) {
        AdapterSection section = sectionAt(position);
        // An identity check against the empty-state item; onCreateViewHolder maps the type back
        // the same way.
        return section == emptyStateItem ? -1 : sections.indexOf(section);
    }

    @Override
    public long getItemId(int position) {
        AdapterSection section = sectionAt(position);
        long id = section.getId(offsetIn(position));
        // Empty-state ids are negative (id 0 gives -1). Other ids pack the section index into the
        // low part; for example, song id 7 in section 1 gives 7*64+1 = 449, distinct while fewer
        // than 64 sections are added.
        return section == emptyStateItem ? -1 - id : id * 64 + sections.indexOf(section);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterSection section = viewType == -1 ? emptyStateItem : sections.get(viewType);
        return section.createViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The section binds with the row inside it, not the adapter position.
        sectionAt(position).onBindViewHolder(holder, offsetIn(position));
    }

    private AdapterSection sectionAt(int position) {
        for (AdapterSection section : visibleSections()) {
            // Walks the sections, subtracting each size: with sizes 3 and 5, position 4 is row 1
            // of the second section. Past the end it throws.
            if (position < section.getSize()) {
                return section;
            }
            position -= section.getSize();
        }
        throw new IndexOutOfBoundsException("No row at " + position);
    }

    private int offsetIn(int position) {
        // Same walk as sectionAt, but it returns the row inside the section; past the end it
        // returns the leftover position instead of throwing.
        for (AdapterSection section : visibleSections()) {
            if (position < section.getSize()) {
                return position;
            }
            position -= section.getSize();
        }
        return position;
    }
}
