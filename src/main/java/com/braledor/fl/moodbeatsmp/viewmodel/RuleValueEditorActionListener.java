/*
 * Editor action listener for a text field that holds the field's AlertDialog and delegates to the
 * static RuleViewModel.onValueEditorAction. The boolean it returns tells the TextView whether the
 * action was consumed.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.KeyEvent;
import android.widget.TextView;


final class RuleValueEditorActionListener implements TextView.OnEditorActionListener {
  private final android.support.v7.app.AlertDialog dialog;

  private RuleValueEditorActionListener(android.support.v7.app.AlertDialog dialog) {
    this.dialog = dialog;
  }

  public static TextView.OnEditorActionListener create(android.support.v7.app.AlertDialog dialog) {
    return new RuleValueEditorActionListener(dialog);
  }

  @java.lang.Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    return RuleViewModel.onValueEditorAction(dialog, view, actionId, event);
  }
}
