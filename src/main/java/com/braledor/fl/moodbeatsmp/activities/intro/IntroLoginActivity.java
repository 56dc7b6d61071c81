/*
 * Handles the sign-in step of the intro: the button starts the Google Sign-In flow, and
 * onActivityResult reads its result. On success the account id and email are saved and the
 * settings store marks the account linked, created and signed in before the screen closes; on any
 * failure a toast appears and the screen stays open for another attempt.
 */
package com.braledor.fl.moodbeatsmp.activities.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.BaseActivity;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.data.store.SharedPrefStore;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

/**
 * The login step of the intro: signs in with the Google account, which becomes the account that
 * purchases are linked to, then returns.
 */
public class IntroLoginActivity extends BaseActivity {

    /**
     * Tags the sign-in request so onActivityResult can ignore results of other requests.
     */
    static final int REQUEST_SIGN_IN = 9001;

    private PrefStore prefStore;

    @Override
    protected String getScreenName() {
        return IntroLoginActivity.class.getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_login);
        // The same settings store that the app is injected with
        prefStore = new SharedPrefStore(getApplicationContext());
        findViewById(R.id.intro_login_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
    }

    void signIn() {
        // Without an API client no sign-in intent can be built, so only the failure toast is
        // shown.
        if (getGoogleApiClient() == null) {
            Toast.makeText(this, R.string.intro_login_failed, Toast.LENGTH_LONG).show();
            return;
        }
        startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(getGoogleApiClient()), REQUEST_SIGN_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SIGN_IN) {
            return;
        }
        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        // A cancelled or failed flow, or a success without an account, writes nothing to the
        // settings store.
        if (!result.isSuccess() || result.getSignInAccount() == null) {
            Toast.makeText(this, R.string.intro_login_failed, Toast.LENGTH_LONG).show();
            return;
        }
        GoogleSignInAccount account = result.getSignInAccount();
        // The email is stored as the account name.
        prefStore.setAccountId(account.getId());
        prefStore.setAccountName(account.getEmail());
        prefStore.setAccountLinked(true);
        prefStore.setAccountCreated(true);
        prefStore.setSignedIn(true);
        finish();
    }
}
