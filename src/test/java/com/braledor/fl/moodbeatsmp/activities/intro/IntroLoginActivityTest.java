/*
 * Drives the login step of the intro. signIn opens the intro in login-only mode, follows the
 * intent it starts into the login activity, taps the login button, and feeds back a result for the
 * request that tap started. The device account set through GoogleSignInApi decides whether sign-in
 * succeeds. The outcome is read from the shared preference store, and tearDown clears the account
 * after each test.
 */
package com.braledor.fl.moodbeatsmp.activities.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.data.store.SharedPrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerDevice;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class IntroLoginActivityTest {

    @Before
    public void installPlayer() {
        PlayerDevice.install(RuntimeEnvironment.getApplication(), PlayerDevice.songs());
    }

    private final PrefStore store = new SharedPrefStore(RuntimeEnvironment.getApplication());

    @After
    public void tearDown() {
        GoogleSignInApi.setDeviceAccount(null);
    }

    private IntroLoginActivity signIn(int resultCode, Intent data) {
        // The login-only extra makes the intro finish right after starting the login screen, as
        // the assertion below requires.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaterialIntroActivity.class)
                .putExtra(MaterialIntroActivity.EXTRA_SHOW_ONLY_LOGIN, true);
        MaterialIntroActivity intro = Robolectric.buildActivity(MaterialIntroActivity.class, intent).setup().get();
        Intent login = shadowOf(intro).getNextStartedActivity();
        assertTrue(intro.isFinishing());

        // The login activity is built from the intent the intro started, so it gets whatever
        // extras the intro put on it.
        IntroLoginActivity activity = Robolectric.buildActivity(IntroLoginActivity.class, login).setup().get();
        activity.findViewById(R.id.intro_login_button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Delivers resultCode and data for the request the button started, as the sign-in screen
        // would on return.
        shadowOf(activity).receiveResult(request.intent, resultCode, data);
        return activity;
    }

    @Test
    public void googleSignInCreatesTheLinkedAccount() {
        GoogleSignInApi.setDeviceAccount(new GoogleSignInAccount("42", "user@mail.example", "User"));
        // With a device account and RESULT_OK, the login finishes. The store then reads signed in,
        // created and linked, with the account's id "42".
        assertTrue(signIn(Activity.RESULT_OK, new Intent()).isFinishing());
        assertTrue(store.isSignedIn() && store.isAccountCreated() && store.isAccountLinked());
        assertEquals("42", store.getAccountId());
    }

    @Test
    public void failedSignInStaysOnTheLogin() {
        // RESULT_OK with no device account still fails: the activity stays open and nothing is
        // stored.
        assertFalse(signIn(Activity.RESULT_OK, new Intent()).isFinishing());
        assertFalse(store.isSignedIn() || store.isAccountCreated());
    }

    @Test
    public void cancelledSignInStaysOnTheLoginWithAnAccountOnTheDevice() {
        GoogleSignInApi.setDeviceAccount(new GoogleSignInAccount("42", "user@mail.example", "User"));
        // A cancel fails even with an account present, so here the result code alone decides.
        assertFalse(signIn(Activity.RESULT_CANCELED, null).isFinishing());
        assertFalse(store.isSignedIn() || store.isAccountCreated());
    }
}
