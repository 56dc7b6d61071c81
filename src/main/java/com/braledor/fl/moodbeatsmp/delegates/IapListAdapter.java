/*
 * Feeds one purchase row per IAP to a sectioned list. getSize reports the list's length,
 * createViewHolder inflates an ItemInAppBinding, and onBindViewHolder builds a fresh IAPViewModel
 * for the row's position and binds it at once. The adapter keeps the caller's list reference as
 * given, so changes to that list appear at the next bind.
 */
package com.braledor.fl.moodbeatsmp.delegates;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.braledor.fl.moodbeatsmp.activities.InAppActivity;
import com.braledor.fl.moodbeatsmp.adapters.AdapterSection;
import com.braledor.fl.moodbeatsmp.databinding.ItemInAppBinding;
import com.braledor.fl.moodbeatsmp.models.IAP;
import com.braledor.fl.moodbeatsmp.viewmodel.IAPViewModel;

import java.util.List;

/**
 * The purchase screen's rows, one per package of the shared list, each bound to an IAPViewModel.
 */
public class IapListAdapter extends AdapterSection<IapListAdapter.Holder> {

    private final List<IAP> items;
    private final InAppActivity activity;

    public IapListAdapter(List<IAP> items, InAppActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getSize() {
        return items.size();
    }

    @Override
    public Holder createViewHolder(ViewGroup parent) {
        return new Holder(ItemInAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // A new view model per bind, so no state from the row's previous item carries over when a
        // holder is recycled.
        IAPViewModel viewModel = new IAPViewModel(activity);
        // The item comes first: every getter of the view model reads it
        viewModel.setIAP(items, position);
        holder.binding.setViewModel(viewModel);
        // Applies the binding now instead of on the next frame, so a recycled row never shows the
        // previous item's data.
        holder.binding.executePendingBindings();
    }

    public static class Holder extends RecyclerView.ViewHolder {

        /**
         * Kept so each bind can set a new view model on the same inflated views.
         */
        final ItemInAppBinding binding;

        Holder(ItemInAppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
