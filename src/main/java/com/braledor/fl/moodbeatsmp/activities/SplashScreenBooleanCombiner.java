package com.braledor.fl.moodbeatsmp.activities;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless. It combines two values into one through SplashScreen.access$900.
 */
final class SplashScreenBooleanCombiner implements e.c.f {
    private static final SplashScreenBooleanCombiner INSTANCE = new SplashScreenBooleanCombiner();

    private SplashScreenBooleanCombiner() {
    }

    public static e.c.f get() {
        return INSTANCE;
    }

    /**
     * Both arguments must be Boolean or null; any other type fails the cast.
     */
    @Override
    @LambdaForm$Hidden
    public Object a(Object obj, Object obj2) {
        return SplashScreen.access$900((Boolean) obj, (Boolean) obj2);
    }
}
