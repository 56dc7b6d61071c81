// Stands in for Google Play services' com.google.android.gms.auth.api.signin.GoogleSignInApi. The
// device has no Google account unless one is set with setDeviceAccount (tests, or a configured
// start): then silent and interactive sign-in give that account, else they fail (code 4, sign-in
// required). A sign-in left without a result (cancelled, no data) fails (code 12501, cancelled).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private static GoogleSignInAccount deviceAccount;

    public static void setDeviceAccount(GoogleSignInAccount account) {
        deviceAccount = account;
    }

    private static GoogleSignInResult currentResult() {
        return deviceAccount != null ? new GoogleSignInResult(deviceAccount, new Status(0))
                : new GoogleSignInResult(null, new Status(4));
    }

    public OptionalPendingResult<GoogleSignInResult> silentSignIn(GoogleApiClient client) {
        return new OptionalPendingResult<>(currentResult());
    }

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(ACTION_SIGN_IN);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        return data == null ? new GoogleSignInResult(null, new Status(12501)) : currentResult();
    }

    /**
     * Here the device account stays set, so a later silentSignIn still succeeds, whereas after
     * Play services' signOut the user must sign in again.
     */
    public PendingResult<Status> signOut(GoogleApiClient client) {
        return new PendingResult<>(new Status(0));
    }
}
