package com.braledor.fl.moodbeatsmp.activities;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Passes each emitted Boolean to handleDbMigration on the captured screen.
 */
final class SplashScreenStatusConsumer implements e.c.b_2 {
    private final SplashScreen screen;

    private SplashScreenStatusConsumer(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    public static e.c.b_2 create(SplashScreen splashScreen) {
        return new SplashScreenStatusConsumer(splashScreen);
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object obj) {
        this.screen.handleDbMigration((Boolean) obj);
    }
}
