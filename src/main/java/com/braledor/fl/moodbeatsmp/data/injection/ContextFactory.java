/*
 * Supplies the Context held by an AppModule through Dagger's Factory interface. Each get call
 * reads the module's context again and throws NullPointerException when it is null.
 */
package com.braledor.fl.moodbeatsmp.data.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * used to provide Context object of the application
 */
public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    // This check runs only with assertions enabled; otherwise a null module fails at the first
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext();
  }

  public static Factory<Context> create(AppModule module) {
    return new ContextFactory(module);
  }

  /** Proxies {@link AppModule#getContext()}. */
  public Context provideContext() {
    return Preconditions.checkNotNull(
        module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
