package com.braledor.fl.moodbeatsmp.data.injection;

import android.content.Context;

/**
 * Creates an {@link AppInjector}
 */
public class ComponentFactory {

    /**
     * Creates the dependency injection component.
     *
     * @param context the context passed to the {@link AppModule}.
     */
    public static AppInjector createComponent(Context context) {
        // Each call starts a new builder and a new AppModule wrapping the given context.
        return DaggerApplicationComponent.builder()
                .appModule(new AppModule(context))
                .build();
    }

}
