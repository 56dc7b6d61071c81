package com.braledor.fl.moodbeatsmp.data.injection;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.data.store.ThemeConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.data.store.SharedPrefStore;

/**
 * Dagger module that provides the application context and the data stores.
 */
public class AppModule {

    private Context context;

    public AppModule(Context inputContext) {
        this.context = inputContext;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Each call builds a new SharedPrefStore, handed out under the PrefStore type.
     */
    public PrefStore provideDataSource(Context context) {
        return new SharedPrefStore(context);
    }

    /**
     * Each call builds a new ThemeConfigStore around whichever store it is given.
     */
    public ConfigStore provideRepository(Context context, PrefStore prefStore) {
        return new ThemeConfigStore(context, prefStore);
    }
}
