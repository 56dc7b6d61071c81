package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;

/**
 * Holds no state, so one shared instance serves every caller; clicks go to static onClickAction3.
 */
final class IAPViewModelClick3Listener implements View.OnClickListener {
  private static final IAPViewModelClick3Listener INSTANCE = new IAPViewModelClick3Listener();

  private IAPViewModelClick3Listener() {
  }

  @java.lang.Override
  public void onClick(View view) {
    IAPViewModel.onClickAction3(view);
  }

  public static View.OnClickListener get() {
    return INSTANCE;
  }
}
