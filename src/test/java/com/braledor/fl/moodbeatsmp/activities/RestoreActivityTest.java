/*
 * Drives the restore screen under Robolectric and checks what it produces: the error text, the
 * intent the fab starts, the analytics hits sent, and the account name kept in the shared
 * preference store. Each test builds the activity and fills its order-id field through the type
 * helper. installPlayer runs before every test, and tearDown clears the device account after each
 * one, so an account set by one test never reaches the next.
 */
package com.braledor.fl.moodbeatsmp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.SharedPrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerDevice;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RestoreActivityTest {

    @Before
    public void installPlayer() {
        // Runs before every test, so each activity is built with the player installed on the same
        // application object the tests read from.
        PlayerDevice.install(RuntimeEnvironment.getApplication(), PlayerDevice.songs());
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Resetting to null after each test means a test that sets no account, such as the
        // tracking one, starts with none on the device.
        GoogleSignInApi.setDeviceAccount(null);
    }

    /**
     * Sets the text and returns the same activity, so a test can build and type in one expression.
     * The checks rely on the field being validated as the text changes, with no further call.
     */
    private RestoreActivity type(RestoreActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.order_id_input_text)).setText(text);
        return activity;
    }

    @Test
    public void orderIdIsCheckedAsTypedAndTheFabFollows() {
        // An id with only two digit groups after the prefix gets the wrong-order-id error. The fab
        // then opens a view intent rather than the chooser.
        RestoreActivity activity = type(Robolectric.buildActivity(RestoreActivity.class).setup().get(), "GPA.1234-5678");
        TextInputLayout input = (TextInputLayout) activity.findViewById(R.id.order_id_input);
        assertEquals(activity.getString(R.string.wrong_order_id), input.getError().toString());
        activity.findViewById(R.id.fab).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());

        // The full four-group id clears the error, and the same fab now starts a chooser instead.
        type(activity, "GPA.1234-5678-9012-34567");
        assertNull(input.getError());
        activity.findViewById(R.id.fab).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void analyticsOnlyWhileTrackingIsEnabled() {
        Tracker tracker = ((MBApplication) app).getTracker();
        // Tracking is off by default, so typing even an invalid id sends no hits.
        type(Robolectric.buildActivity(RestoreActivity.class).setup().get(), "x");
        assertTrue(tracker.getSentHits().isEmpty());

        // The file name is the package name plus "_preferences", the file the default shared
        // preferences use, so the next activity built sees tracking enabled.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit()
                .putBoolean(app.getString(R.string.pref_key_tracking), true).commit();
        type(Robolectric.buildActivity(RestoreActivity.class).setup().get(), "x");
        // With tracking on, the first hit is the screen view named after the activity. The second
        // is the invalid-id event caused by typing "x".
        Map<String, String> screen = tracker.getSentHits().get(0);
        assertEquals("screenview", screen.get("&t"));
        assertEquals("RestoreActivity", screen.get("&cd"));
        assertEquals("Inserted Invalid OrderID", tracker.getSentHits().get(1).get("&ea"));
    }

    @Test
    public void silentSignInStoresTheAccountNameOnce() {
        GoogleSignInApi.setDeviceAccount(new GoogleSignInAccount("1", "first@mail.example", "First"));
        Robolectric.buildActivity(RestoreActivity.class).setup();
        // The second build finds a different device account, yet the stored name must stay the
        // first one.
        GoogleSignInApi.setDeviceAccount(new GoogleSignInAccount("2", "second@mail.example", "Second"));
        Robolectric.buildActivity(RestoreActivity.class).setup();
        assertEquals("first@mail.example", new SharedPrefStore(app).getAccountName());
    }
}
