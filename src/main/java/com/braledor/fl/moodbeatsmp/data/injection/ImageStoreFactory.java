/*
 * Dagger factory that obtains an ImageStore from DataStoreModule, which takes no other dependency.
 */
package com.braledor.fl.moodbeatsmp.data.injection;

import com.braledor.fl.moodbeatsmp.data.store.ImageStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageStoreFactory implements Factory<ImageStore> {
  private final DataStoreModule module;

  public ImageStoreFactory(DataStoreModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails with
    // NullPointerException at get.
    assert module != null;
    this.module = module;
  }

  @Override
  public ImageStore get() {
    // The module is asked again on every get(). A null result throws NullPointerException with the
    // message below instead of being passed on.
    return Preconditions.checkNotNull(
        module.provideImageStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageStore> create(DataStoreModule module) {
    // Plain wrapper around the constructor.
    return new ImageStoreFactory(module);
  }
}
