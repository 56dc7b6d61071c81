/*
 * Wraps one data-bound song row for a RecyclerView: the constructor attaches a view model to
 * whichever of the two generated bindings it gets, and each bind hands that same view model the
 * song list and position, then flushes the binding so the views show the new song at once.
 */
package com.braledor.fl.moodbeatsmp.adapters;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.databinding.ItemSongBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemSongCardBinding;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.viewmodel.CardSongViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.SongViewModel;

import java.util.List;

/**
 * Song row: an item_song binding (list mode) or an item_song_card binding (card mode, view mode
 * other than 0) with the view model that the row keeps across rebinds.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    PrefStore prefStore;

    private final ViewDataBinding binding;
    private final SongViewModel viewModel;

    public ViewHolder(ViewDataBinding binding, SongViewModel viewModel) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
        // The binding's generated type picks the setter; a card binding needs a CardSongViewModel
        // and any other binding must be an ItemSongBinding, or the cast throws ClassCastException.
        if (binding instanceof ItemSongCardBinding) {
            ((ItemSongCardBinding) binding).setViewModel((CardSongViewModel) viewModel);
        } else {
            ((ItemSongBinding) binding).setViewModel(viewModel);
        }
    }

    public void bind(List<Song> songs, int position) {
        viewModel.setSong(songs, position, itemView);
        // Applies the view model's pending changes to the views now instead of at the next frame.
        binding.executePendingBindings();
    }
}
