package com.braledor.fl.moodbeatsmp.activities;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Passes each emitted Boolean to startWhenReady on the captured screen.
 */
final class SplashScreenBooleanConsumer implements e.c.b_2 {
    private final SplashScreen screen;

    private SplashScreenBooleanConsumer(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    public static e.c.b_2 create(SplashScreen splashScreen) {
        return new SplashScreenBooleanConsumer(splashScreen);
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object obj) {
        this.screen.startWhenReady((Boolean) obj);
    }
}
