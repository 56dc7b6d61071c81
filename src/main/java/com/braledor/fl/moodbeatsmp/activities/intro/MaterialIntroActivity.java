/*
 * Shows a pager of the now-playing interfaces with a page indicator, and moves on to the login
 * screen when the next button is tapped. When the starting intent carries the show-only-login flag
 * set to true, it skips the pager and goes to the login at once. Either way, openLogin starts the
 * login activity and finishes this one, so going back from the login does not return here.
 */
package com.braledor.fl.moodbeatsmp.activities.intro;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.adapters.InterfacesPagerAdapter;
import com.braledor.fl.moodbeatsmp.materialintro.view.InkPageIndicator;

/**
 * The intro: the now-playing interfaces, then the login. With SHOW_ONLY_LOGIN it goes straight to
 * the login.
 */
public class MaterialIntroActivity extends AppCompatActivity {

    public static final String EXTRA_SHOW_ONLY_LOGIN = "com.braledor.fl.moodbeatsmp.SHOW_ONLY_LOGIN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is checked before setContentView, so the skip path never inflates the layout or
        // wires up the pager.
        if (getIntent().getBooleanExtra(EXTRA_SHOW_ONLY_LOGIN, false)) {
            openLogin();
            return;
        }
        setContentView(R.layout.activity_material_intro);
        ViewPager pager = (ViewPager) findViewById(R.id.mi_pager);
        pager.setAdapter(new InterfacesPagerAdapter(this, true));
        ((InkPageIndicator) findViewById(R.id.mi_pager_indicator)).setViewPager(pager);
        findViewById(R.id.mi_button_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLogin();
            }
        });
    }

    private void openLogin() {
        startActivity(new Intent(this, IntroLoginActivity.class));
        finish();
    }
}
