/*
 * Inflates generated data-binding classes under the app theme. One test checks that setting the
 * view-model variable fills in the playlist title. The other checks that a smallest-width
 * qualifier makes DataBindingUtil return the binding class made for that layout variant.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.models.StaticPlaylist;
import com.braledor.fl.moodbeatsmp.viewmodel.StaticPlaylistViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ItemStaticPlaylistBindingTest {

    private LayoutInflater inflater() {
        // The layouts are inflated through a wrapper that carries AppTheme, so the attributes they
        // take from the theme resolve.
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void setVariableBindsThePlaylistName() {
        ItemStaticPlaylistBinding binding = DataBindingUtil.inflate(inflater(), R.layout.item_static_playlist, null, false);
        StaticPlaylistViewModel viewModel = new StaticPlaylistViewModel(RuntimeEnvironment.getApplication());
        viewModel.setPlaylist(new StaticPlaylist("Road trip"));

        // setVariable returns true only when the layout declares a variable with that BR id, so a
        // false here means the view model is not bound.
        assertTrue(binding.setVariable(BR.viewModel, viewModel));
        // Bindings are otherwise scheduled for a later frame; executing them now puts the title
        // into the TextView before it is read.
        binding.executePendingBindings();

        assertEquals("Road trip", binding.instanceTitle.getText().toString());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void theMapperPicksTheBindingOfTheLayoutVariant() {
        ItemRulesHeaderBinding binding = DataBindingUtil.inflate(inflater(), R.layout.item_rules_header, null, false);

        // Under sw600dp the mapper must return the Sw600dpImpl subclass rather than the base
        // binding type.
        assertEquals(ItemRulesHeaderBindingSw600dpImpl.class, binding.getClass());
    }
}
