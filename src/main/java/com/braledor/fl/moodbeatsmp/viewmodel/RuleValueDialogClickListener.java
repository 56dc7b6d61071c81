/*
 * Dialog button listener that holds the AppCompatEditText containing the typed value. This lets
 * RuleViewModel.onValueEntered receive that field together with the dialog and the pressed button.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.content.DialogInterface;
import android.support.v7.widget.AppCompatEditText;


final class RuleValueDialogClickListener implements DialogInterface.OnClickListener {
  private final RuleViewModel viewModel;
  private final AppCompatEditText valueField;

  private RuleValueDialogClickListener(RuleViewModel viewModel, AppCompatEditText valueField) {
    this.viewModel = viewModel;
    this.valueField = valueField;
  }

  public static DialogInterface.OnClickListener create(RuleViewModel viewModel, AppCompatEditText valueField) {
    return new RuleValueDialogClickListener(viewModel, valueField);
  }

  @java.lang.Override
  public void onClick(DialogInterface dialog, int which) {
    // The which argument identifies the pressed button, for example
    // DialogInterface.BUTTON_POSITIVE, which is -1.
    viewModel.onValueEntered(valueField, dialog, which);
  }
}
