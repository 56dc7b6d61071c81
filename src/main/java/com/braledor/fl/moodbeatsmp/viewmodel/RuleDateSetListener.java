/*
 * Forwards a DatePickerDialog's chosen date and its picker view, unchanged, to
 * RuleViewModel.onDateValueSet.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.app.DatePickerDialog;
import android.widget.DatePicker;


final class RuleDateSetListener implements DatePickerDialog.OnDateSetListener {
  private final RuleViewModel viewModel;

  private RuleDateSetListener(RuleViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static DatePickerDialog.OnDateSetListener create(RuleViewModel viewModel) {
    return new RuleDateSetListener(viewModel);
  }

  @java.lang.Override
  public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    // monthOfYear follows the platform DatePicker convention and is zero-based, so January arrives
    // as 0.
    viewModel.onDateValueSet(view, year, monthOfYear, dayOfMonth);
  }
}
