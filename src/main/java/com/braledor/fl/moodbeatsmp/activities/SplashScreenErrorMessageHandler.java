package com.braledor.fl.moodbeatsmp.activities;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless shared instance. It forwards failures to static SplashScreen.access$1100.
 */
final class SplashScreenErrorMessageHandler implements e.c.b_2 {
    private static final SplashScreenErrorMessageHandler INSTANCE = new SplashScreenErrorMessageHandler();

    private SplashScreenErrorMessageHandler() {
    }

    public static e.c.b_2 get() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object obj) {
        SplashScreen.access$1100((Throwable) obj);
    }
}
