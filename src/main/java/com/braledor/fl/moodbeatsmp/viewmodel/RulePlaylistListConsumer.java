/*
 * Rx Action1 that receives the emitted playlist list, casts it to a raw List and passes it to
 * setPlaylistChoices on the held RuleViewModel.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import java.util.List;

final class RulePlaylistListConsumer implements rx.functions.Action1 {
  private final RuleViewModel viewModel;

  private RulePlaylistListConsumer(RuleViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static rx.functions.Action1 create(RuleViewModel viewModel) {
    return new RulePlaylistListConsumer(viewModel);
  }

  @java.lang.Override
  public void call(Object o) {
    viewModel.setPlaylistChoices((List) o);
  }
}
