/*
 * Checked-change listener that forwards the button and its new checked state to
 * RuleHeaderViewModel's onTruncateToggle. Android calls it on every state change, including one
 * made through setChecked in code.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.widget.CompoundButton;


final class RuleHeaderTruncateToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final RuleHeaderViewModel viewModel;

    private RuleHeaderTruncateToggleListener(RuleHeaderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static CompoundButton.OnCheckedChangeListener create(RuleHeaderViewModel viewModel) {
        return new RuleHeaderTruncateToggleListener(viewModel);
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton button, boolean checked) {
        viewModel.onTruncateToggle(button, checked);
    }
}
