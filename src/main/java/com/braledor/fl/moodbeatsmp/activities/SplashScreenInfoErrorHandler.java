package com.braledor.fl.moodbeatsmp.activities;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless shared instance. It forwards failures to static SplashScreen.access$1200.
 */
final class SplashScreenInfoErrorHandler implements e.c.b_2 {
    private static final SplashScreenInfoErrorHandler INSTANCE = new SplashScreenInfoErrorHandler();

    private SplashScreenInfoErrorHandler() {
    }

    public static e.c.b_2 get() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object obj) {
        SplashScreen.access$1200((Throwable) obj);
    }
}
