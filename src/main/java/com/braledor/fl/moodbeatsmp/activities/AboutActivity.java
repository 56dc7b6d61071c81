/*
 * Shows the about screen. It inflates the layout, receives its injected fields, blanks the action
 * bar title, uses a close icon as the up indicator and formats a fixed version string into the
 * version text view.
 */
package com.braledor.fl.moodbeatsmp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;

public class AboutActivity extends BaseActivity {

    ConfigStore preferences;

    public static Intent createIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    protected String getScreenName() {
        return AboutActivity.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        MBApplication.component(this).inject(this);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme supplies no action bar, so the title and
        // icon are only set when one exists.
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.ic_clear_24dp);
        }

        TextView version = (TextView) findViewById(R.id.aboutVersion);
        // The version string is passed as the format argument of the mb_about_version resource.
        version.setText(getString(R.string.mb_about_version, "3.5.8-Lucky"));
    }
}
