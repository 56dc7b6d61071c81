package com.braledor.fl.moodbeatsmp.activities;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

/**
 * Goes through the static access$1000 helper and passes the captured screen with the List.
 */
final class SplashScreenListConsumer implements e.c.b_2 {
    private final SplashScreen screen;

    private SplashScreenListConsumer(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    public static e.c.b_2 create(SplashScreen splashScreen) {
        return new SplashScreenListConsumer(splashScreen);
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object obj) {
        SplashScreen.access$1000(this.screen, (List) obj);
    }
}
