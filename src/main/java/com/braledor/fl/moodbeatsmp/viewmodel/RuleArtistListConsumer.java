/*
 * Rx Action1 that casts each emitted value to a raw List and hands it to setArtistChoices on the
 * RuleViewModel it was created with.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import java.util.List;

final class RuleArtistListConsumer implements rx.functions.Action1 {
  private final RuleViewModel viewModel;

  private RuleArtistListConsumer(RuleViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static rx.functions.Action1 create(RuleViewModel viewModel) {
    return new RuleArtistListConsumer(viewModel);
  }

  @java.lang.Override
  public void call(Object o) {
    viewModel.setArtistChoices((List) o);
  }
}
