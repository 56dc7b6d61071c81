package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.KeyEvent;
import android.widget.TextView;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Holds only the dialog, not the view model, because the handler it calls is static.
 */
final class RuleValueEditorActionListener implements TextView.OnEditorActionListener {
  private final android.support.v7.app.d_2 dialog;

  private RuleValueEditorActionListener(android.support.v7.app.d_2 dialog) {
    this.dialog = dialog;
  }

  public static TextView.OnEditorActionListener create(android.support.v7.app.d_2 dialog) {
    return new RuleValueEditorActionListener(dialog);
  }

  @java.lang.Override
  @LambdaForm$Hidden
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // A true result tells the text view that the editor action was handled.
    return RuleViewModel._lambda$showValueDialog$12(dialog, view, actionId, event);
  }
}
