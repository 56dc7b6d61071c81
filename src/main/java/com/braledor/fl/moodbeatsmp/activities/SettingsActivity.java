/*
 * Shows the settings screen by placing a SettingsFragment into the prefFrame container. The up
 * button and the back key behave the same way: they first pop the fragment back stack and fall
 * through to the default handling only when nothing was popped.
 */
package com.braledor.fl.moodbeatsmp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.fragments.SettingsFragment;

/**
 * Simple Settings Activity
 */
public class SettingsActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        return intent;
    }
    @Override
    protected String getScreenName() {
        return SettingsActivity.class.getSimpleName();
    }

    @Override
    public void onBackPressed() {
        // Falls back to the default back behaviour only when popBackStackImmediate() returns false.
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_settings);


        // Elevation is set only on Lollipop and later, and only when the support action bar is present.
        if (getSupportActionBar() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSupportActionBar().setElevation(getResources().getDimension(R.dimen.header_elevation));
        }


        // A null bundle means a fresh start. After recreation the fragment manager restores the
        // fragment itself, so the replace runs only the first time.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.prefFrame, new SettingsFragment()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up mirrors onBackPressed by popping a nested screen if there is one, else
                // deferring to the default. True is returned in both cases, so the event always
                // counts as handled.
                if (!getSupportFragmentManager().popBackStackImmediate()) {
                    super.onOptionsItemSelected(item);
                }
                return true;
            default:

                return super.onOptionsItemSelected(item);
        }
    }
}
