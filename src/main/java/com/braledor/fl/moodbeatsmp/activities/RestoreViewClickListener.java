/*
 * Forwards a view click to RestoreActivity.onSubmitClick with the clicked view. Instances come
 * only from create, because the constructor is private.
 */
package com.braledor.fl.moodbeatsmp.activities;

import android.view.View;

final class RestoreViewClickListener implements View.OnClickListener {
    private final RestoreActivity activity;

    private RestoreViewClickListener(RestoreActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(RestoreActivity activity) {
        return new RestoreViewClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        this.activity.onSubmitClick(view);
    }
}
