/*
 * Installs PlayerDevice with its songs, builds AboutActivity, checks the version line filled into
 * mb_about_version, then checks that the Up item finishes the screen.
 */
package com.braledor.fl.moodbeatsmp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.player.PlayerDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTheVersionAndUpLeaves() {
        PlayerDevice.install(RuntimeEnvironment.getApplication(), PlayerDevice.songs());
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(activity.getString(R.string.mb_about_version, "3.5.8-Lucky"),
                ((TextView) activity.findViewById(R.id.aboutVersion)).getText().toString());

        // A RoboMenuItem with android.R.id.home acts as a press on the toolbar's Up arrow.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
