/*
 * A single-row AdapterSection that SongAdapter shows while its other sections are empty. Its
 * stores are injected in the constructor, and onBindViewHolder fills the row through the
 * overridable getters. The button runs onClick, which delegates to onAction.
 */
package com.braledor.fl.moodbeatsmp.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;

/**
 * One-row section: an icon, a title, a subtitle, a message and an action button. By default it
 * tells that the library is empty and its action reloads the library. Subclasses override the
 * texts and the action; each pair of names (getMessage/getDescription, getPrice/getSubtitle,
 * onClick/onAction) is one slot, so an override of either name is shown or run.
 */
public class ActionItem extends AdapterSection<ActionItem.Holder> {

    MusicStore musicStore;
    UserPlaylistStore playlistStore;

    /**
     * Used for strings and injection; the row's views are inflated from the parent's context
     * instead.
     */
    private final Activity activity;

    public ActionItem(Activity activity) {
        this.activity = activity;
        // Injection runs in the constructor, so musicStore and playlistStore are set before any
        // click can call onAction.
        MBApplication.getComponent(activity).injectActionItem(this);
    }

    public String getTitle() {
        return activity.getString(R.string.library_empty_title);
    }

    public String getSubtitle() {
        // Empty by default, so the default row shows a blank subtitle.
        return "";
    }

    public String getPrice() {
        return getSubtitle();
    }

    public String getDescription() {
        return activity.getString(R.string.library_empty_detail);
    }

    public String getMessage() {
        return getDescription();
    }

    public String getActionText() {
        return activity.getString(R.string.library_action_refresh);
    }

    public int getIcon() {
        return R.drawable.ic_library_empty;
    }

    /**
     * Reloads the songs and the playlists.
     */
    public void onAction() {
        musicStore.load();
        playlistStore.load();
    }

    public void onClick() {
        onAction();
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public Holder createViewHolder(ViewGroup parent) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_action, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.icon.setImageResource(getIcon());
        holder.title.setText(getTitle());
        // Reads getPrice and getMessage, the outer name of each slot, so an override of either
        // name ends up here.
        holder.subtitle.setText(getPrice());
        holder.message.setText(getMessage());
        String action = getActionText();
        holder.action.setText(action);
        // A null or empty action text hides the button; any other text shows it.
        holder.action.setVisibility(action == null || action.isEmpty() ? View.GONE : View.VISIBLE);
        // A new listener is set at every bind, so a recycled holder runs this item's onClick.
        holder.action.setOnClickListener(v -> onClick());
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView subtitle;
        final TextView message;
        final Button action;

        Holder(View view) {
            super(view);
            // The views are looked up once per holder and reused at each bind.
            icon = view.findViewById(R.id.action_item_icon);
            title = view.findViewById(R.id.action_item_title);
            subtitle = view.findViewById(R.id.action_item_subtitle);
            message = view.findViewById(R.id.action_item_message);
            action = view.findViewById(R.id.action_item_button);
        }
    }
}
