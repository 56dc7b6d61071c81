package com.braledor.fl.moodbeatsmp.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

/**
 * Keeps the view model reachable for as long as this consumer is held.
 */
final class RulePlaylistListConsumer implements e.c.b_2 {
  private final RuleViewModel viewModel;

  private RulePlaylistListConsumer(RuleViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static e.c.b_2 create(RuleViewModel viewModel) {
    return new RulePlaylistListConsumer(viewModel);
  }

  @java.lang.Override
  @LambdaForm$Hidden
  public void a(Object o) {
    // An argument that is not a List fails here with ClassCastException.
    viewModel._lambda$setupPlaylistAdapter$8((List) o);
  }
}
