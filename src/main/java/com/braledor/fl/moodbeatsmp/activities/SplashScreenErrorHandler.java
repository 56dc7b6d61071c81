package com.braledor.fl.moodbeatsmp.activities;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless shared instance. It forwards failures to a static SplashScreen helper, so no screen
 * reference is held.
 */
final class SplashScreenErrorHandler implements e.c.b_2 {
    private static final SplashScreenErrorHandler INSTANCE = new SplashScreenErrorHandler();

    private SplashScreenErrorHandler() {
    }

    public static e.c.b_2 get() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object obj) {
        SplashScreen.access$1300((Throwable) obj);
    }
}
