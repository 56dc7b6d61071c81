/*
 * Supplies the ImageStore implementation: provideImageStore returns a new ArtworkLoader on every
 * call.
 */
package com.braledor.fl.moodbeatsmp.data.injection;

import com.braledor.fl.moodbeatsmp.data.store.ArtworkLoader;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;

public class DataStoreModule {

    public ImageStore provideImageStore() {
        return new ArtworkLoader();
    }

}
