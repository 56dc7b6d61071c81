package com.braledor.fl.moodbeatsmp.activities;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Routes each player message string to showMessage on the captured activity. A non-String fails
 * the cast.
 */
final class BaseActivityMessageConsumer implements e.c.b_2 {
    private final BaseActivity activity;

    private BaseActivityMessageConsumer(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    public static e.c.b_2 create(BaseActivity baseActivity) {
        return new BaseActivityMessageConsumer(baseActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object obj) {
        this.activity.showMessage((String) obj);
    }
}
