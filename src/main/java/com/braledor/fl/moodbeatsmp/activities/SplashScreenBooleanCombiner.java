/*
 * Rx two-argument function whose result is whatever SplashScreen.eitherLoading returns for both
 * items cast to Boolean. getInstance always hands out the same instance, and a non-Boolean item
 * throws ClassCastException.
 */
package com.braledor.fl.moodbeatsmp.activities;


/**
 * Stateless. It combines two values into one through SplashScreen.eitherLoading.
 */
final class SplashScreenBooleanCombiner implements rx.functions.Func2 {
    private static final SplashScreenBooleanCombiner INSTANCE = new SplashScreenBooleanCombiner();

    private SplashScreenBooleanCombiner() {
    }

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object first, Object second) {
        return SplashScreen.eitherLoading((Boolean) first, (Boolean) second);
    }
}
