/*
 * Rx callback bound to one activity that casts each emitted item to String and shows it through
 * showMessage; a non-String item throws ClassCastException.
 */
package com.braledor.fl.moodbeatsmp.activities;


final class BaseActivityMessageConsumer implements rx.functions.Action1 {
    private final BaseActivity activity;

    private BaseActivityMessageConsumer(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    public static rx.functions.Action1 create(BaseActivity baseActivity) {
        return new BaseActivityMessageConsumer(baseActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.showMessage((String) obj);
    }
}
