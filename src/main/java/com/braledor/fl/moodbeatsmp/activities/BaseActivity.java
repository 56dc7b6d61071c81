/*
 * Abstract base for the app's screens. onCreate injects the stores, applies the configured theme
 * before the superclass runs, records the appearance settings, and subscribes for the activity's
 * lifetime to the player's message, log and now-playing streams. When the Play services check
 * passes, onCreate also builds a sign-in and Drive client, publishes it through a static field
 * and, if tracking is on, reports a screen view. onStart puts this screen's client back in the
 * shared slot and tries a silent sign-in. onResume rebuilds the screen if an appearance setting
 * changed and connects the shared client, and onPause disconnects it.
 */
package com.braledor.fl.moodbeatsmp.activities;

import android.content.IntentSender;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.AutoPlaylistEditActivity;
import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.inapp.IabBroadcastReceiver;
import com.braledor.fl.moodbeatsmp.models.ArtworkPalette;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;
import com.braledor.fl.moodbeatsmp.utils.EqualizerUtils;
import com.braledor.fl.moodbeatsmp.utils.PurchaseManager;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;

public abstract class BaseActivity extends com.trello.rxlifecycle.components.support.RxAppCompatActivity implements com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks,
        com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {
    /**
     * Replaced at the end of every onCreate with a listener created for that activity, so it
     * refers to the most recently created screen.
     */
    private static IabBroadcastReceiver.Listener billingReceiver;
    /**
     * Shared by every activity. It stays null until some activity passes the Play services check,
     * and any later onCreate that passes it replaces it; a screen that starts again puts its own
     * back.
     */
    private static com.google.android.gms.common.api.GoogleApiClient googleApiClient = null;
    // The client this screen built, null when the check failed here
    private com.google.android.gms.common.api.GoogleApiClient ownGoogleApiClient;
    /**
     * Injected; applyTo runs in both onCreate and onResume, and it supplies the navigation bar
     * color on Lollipop and later.
     */
    ConfigStore themeManager;
    /**
     * Stays null unless the Play services check passed and tracking was enabled during onCreate,
     * which is why sendTrackingEvent tests it.
     */
    protected Tracker tracker;
    /**
     * Injected; onCreate subscribes to its message, log and now-playing streams, and subclasses
     * reach it through getPlayerController.
     */
    PlayerController playerController;
    ImageStore imageStore;
    /**
     * These six values snapshot the appearance settings in onCreate. onResume compares each with
     * the current setting and recreates the screen on any difference, and the new onCreate then
     * takes a fresh snapshot.
     */
    private int savedTheme;
    private int savedAccent;
    private int savedFont;
    private int savedBackground;
    private boolean savedAppearanceOption;
    private boolean savedDisplayOption;
    /**
     * Starts as a default ArtworkPalette built in onCreate and is replaced whenever applyTheme
     * receives a palette.
     */
    protected ArtworkPalette theme;
    PrefStore settings;
    /**
     * Set in onCreate from getApplication and used there only to obtain the tracker.
     */
    private MBApplication mbApplication;

    protected BaseActivity() {
    }

    /**
     * Each of these four helpers logs at ERROR through CrashReporter with the fixed tag and its
     * own message, so a subscriber's error handler can hand its Throwable straight to one.
     */
    static void logPlaybackStateError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "BaseActivity", "Failed to set playback state", error);
    }

    static void logArtColorsError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "BaseActivity", "Failed to get art colors", error);
    }

    static void logErrorMessageFailure(Throwable error) {
        CrashReporter.logError(Log.ERROR, "BaseActivity", "Failed to show error message", error);
    }

    static void logInfoMessageFailure(Throwable error) {
        CrashReporter.logError(Log.ERROR, "BaseActivity", "Failed to show info message", error);
    }

    /**
     * handlePlaybackError logs the playback-state message, handleBaseError the info-message one
     * and onBaseError the error-message one.
     */
    static void handlePlaybackError(Throwable error) {
        logPlaybackStateError(error);
    }

    static void handleBaseError(Throwable error) {
        logInfoMessageFailure(error);
    }

    static void onBaseError(Throwable error) {
        logErrorMessageFailure(error);
    }

    public static IabBroadcastReceiver.Listener getBillingReceiver() {
        return billingReceiver;
    }

    public static com.google.android.gms.common.api.GoogleApiClient getGoogleApiClient() {
        return googleApiClient;
    }

    /**
     * Connection events are only logged at INFO; nothing else here reacts to them.
     */
    @Override
    public void onConnected(Bundle bundle) {
        CrashReporter.logError(Log.INFO, "BaseActivity", "GoogleApiClient connected", null);
    }

    /**
     * When Play services offers no resolution, its standard error dialog is shown with request
     * code 0 and the method stops. Otherwise the resolution is started with request code 1, and a
     * failure to send that intent is only logged.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        CrashReporter.logError(Log.INFO, "BaseActivity", "GoogleApiClient connection failed: " + connectionResult.toString(), null);
        if (!connectionResult.hasResolution()) {
            com.google.android.gms.common.GoogleApiAvailability.getInstance().getErrorDialog(this, connectionResult.getErrorCode(), 0).show();
            return;
        }
        try {
            connectionResult.startResolutionForResult(this, 1);
        } catch (IntentSender.SendIntentException e) {
            CrashReporter.logError(Log.ERROR, "BaseActivity", "Error while estabilishing connection", e);
        }
    }

    /**
     * Both conditions are checked on each call, so turning tracking off after onCreate stops
     * events even though the tracker is already set; settings must have been injected first.
     */
    public void sendTrackingEvent(String category, String action) {
        if (this.tracker != null && this.settings.isTrackingEnabled()) {
            this.tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).build());
        }
    }

    /**
     * A null song does nothing. Otherwise the palette loaded for the song goes to
     * ArtworkPaletteConsumer with the same keepNavigationBar flag, and a load failure goes to
     * ArtColorsErrorHandler.
     */
    void updateSong(boolean keepNavigationBar, Song song) {
        if (song != null) {
            this.imageStore.loadArtworkPalette(this, song).subscribe(ArtworkPaletteConsumer.create(this, keepNavigationBar), ArtColorsErrorHandler.get());
        }
    }

    /**
     * The palette is stored in every case. The navigation bar takes its primary color only on
     * Lollipop or later, with tinting enabled in settings, and when the caller did not ask to keep
     * the bar.
     */
    void applyTheme(boolean keepNavigationBar, ArtworkPalette artworkPalette) {
        this.theme = artworkPalette;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && this.settings.isNavigationBarTinted() && !keepNavigationBar) {
            getWindow().setNavigationBarColor(this.theme.getPrimaryColor().get());
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        CrashReporter.logError(Log.INFO, "BaseActivity", "GoogleApiClient connection suspended", null);
    }

    /**
     * The first view found among the list, the queue list and the window's content root anchors a
     * long Snackbar, so screens that have neither list still show the message.
     */
    public void showMessage(String message) {
        View view = findViewById(R.id.list);
        if (view == null) {
            view = findViewById(R.id.queue_list);
        }
        if (view == null) {
            view = findViewById(android.R.id.content);
        }
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Read in BaseActivity.onCreate as the tracker's screen name. That happens before the
     * subclass's own onCreate continues, so the result must not depend on state set there.
     */
    protected abstract String getScreenName();

    /**
     * Defaults to the Android main thread; subclasses may override it.
     */
    protected rx.Scheduler getObserveScheduler() {
        return rx.android.schedulers.AndroidSchedulers.mainThread();
    }

    protected PlayerController getPlayerController() {
        return playerController;
    }

    /**
     * Does nothing when the layout has no toolbar. Otherwise the toolbar becomes the action bar
     * with the home/up button shown, which onOptionsItemSelected answers by finishing.
     */
    protected void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setHomeButtonEnabled(true);
            }
        }
    }

    /**
     * Passes the package name and the settings to the PurchaseManager instance for this context.
     */
    void registerAppInvites() {
        PurchaseManager.getInstance(this).purchase(getApplicationContext().getPackageName(), this.settings);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // settings, themeManager, playerController and imageStore are never assigned in this
        // class, so they are null until injected here.
        MBApplication.getComponent(this).inject(this);
        // Runs before super.onCreate, so whatever applyTo sets on the activity is in place before
        // the superclass creates anything.
        this.themeManager.applyTo(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(this.themeManager.getNavigationBarColor());
        }
        this.savedTheme = this.settings.getThemeId();
        this.savedAccent = this.settings.getAccentId();
        this.savedFont = this.settings.getFontId();
        this.savedBackground = this.settings.getBackgroundId();
        this.savedAppearanceOption = this.settings.isAppearanceOptionEnabled();
        this.savedDisplayOption = this.settings.isDisplayOptionEnabled();
        // Default palette, used until a song's palette reaches applyTheme.
        this.theme = new ArtworkPalette(this, false);
        super.onCreate(bundle);
        // Volume keys on this screen adjust the music stream, not whatever stream the system would
        // otherwise pick.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        this.mbApplication = (MBApplication) getApplication();
        // bindToLifecycle ends these subscriptions at the lifecycle event that matches the one
        // they were made in, here onDestroy. Each message is shown through showMessage.
        this.playerController.getMessages().compose(bindToLifecycle()).subscribe(BaseActivityMessageConsumer.create(this), BaseErrorConsumer.get());
        // Log strings go to StringLogConsumer, and a failure in this stream is logged as an
        // info-message failure.
        this.playerController.getLogMessages().compose(bindToLifecycle()).subscribe(StringLogConsumer.create(this), BaseErrorHandler.get());
        // These screens keep their own navigation bar color
        this.playerController.getNowPlaying().compose(bindToLifecycle()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(SongConsumer.create(this, (((this instanceof SettingsActivity) || (this instanceof HCActivity)) || (this instanceof InAppActivity)) || (this instanceof RestoreActivity) || (this instanceof AboutActivity) || (this instanceof AutoPlaylistEditActivity)), PlaybackErrorHandler.get());
        // When the check fails, no client is built here, ownGoogleApiClient stays null and the
        // shared client is left as it was.
        if (EqualizerUtils.checkPlayServices(this)) {
            // Default sign-in that also asks for the email and for the Drive file and app-folder
            // scopes.
            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestScopes(com.google.android.gms.drive.Drive.SCOPE_FILE).requestScopes(com.google.android.gms.drive.Drive.SCOPE_APPFOLDER).build();
            // enableAutoManage ties the client to this activity's lifecycle, and the same instance
            // becomes both this screen's client and the shared one.
            googleApiClient = ownGoogleApiClient = new com.google.android.gms.common.api.GoogleApiClient.Builder(this).enableAutoManage(this, this).addConnectionCallbacks(this).addApi(com.google.android.gms.auth.api.Auth.GOOGLE_SIGN_IN_API, options).addApi(com.google.android.gms.drive.Drive.API).build();
            // Tracking sits inside the Play services check, so without Play services the tracker
            // stays null even when tracking is enabled.
            if (this.settings.isTrackingEnabled()) {
                this.tracker = this.mbApplication.getTracker();
                this.tracker.enableAdvertisingIdCollection(true);
                this.tracker.setScreenName(getScreenName());
                this.tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        }
        // Replaced on every creation, whether or not the Play services check passed.
        billingReceiver = BroadcastReceiverListener.create(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean handled;
        int itemId = menuItem.getItemId();
        // The up button finishes the screen and counts as handled; every other item goes to the
        // superclass.
        if (itemId != android.R.id.home) {
            handled = super.onOptionsItemSelected(menuItem);
        } else {
            finish();
            handled = true;
        }
        return handled;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disconnects whatever client is shared at this moment. That is this screen's own client
        // whenever it built one, because onStart put it back.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts true and is cleared only when the display option still matches the snapshot.
        boolean displayChanged = true;
        // Reapplied on every resume.
        this.themeManager.applyTo(this);
        boolean themeChanged = this.savedTheme != this.settings.getThemeId();
        boolean accentChanged = this.savedAccent != this.settings.getAccentId();
        boolean fontChanged = this.savedFont != this.settings.getFontId();
        boolean backgroundChanged = this.savedBackground != this.settings.getBackgroundId();
        boolean appearanceChanged = this.savedAppearanceOption != this.settings.isAppearanceOptionEnabled();
        if (this.savedDisplayOption == this.settings.isDisplayOptionEnabled()) {
            displayChanged = false;
        }
        // Rebuild the screen when any appearance setting changed meanwhile
        if (themeChanged || accentChanged || fontChanged || backgroundChanged || appearanceChanged || displayChanged) {
            // Example: a saved theme id of 2 and a current id of 5 make themeChanged true, so the
            // screen is recreated and its next onCreate snapshots 5. With all six values
            // unchanged, nothing is rebuilt.
            recreate();
        }
        // Runs even when recreate was just requested.
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This screen's own client goes back into the shared slot first, so silent sign-in and
        // connect use it. A screen without one uses whatever another screen left there.
        if (ownGoogleApiClient != null) {
            googleApiClient = ownGoogleApiClient;
        }
        if (googleApiClient != null) {
            com.google.android.gms.common.api.OptionalPendingResult<com.google.android.gms.auth.api.signin.GoogleSignInResult> pendingResult = com.google.android.gms.auth.api.Auth.GoogleSignInApi.silentSignIn(googleApiClient);
            // Only a result that is already available is handled. A pending one is not waited for,
            // and in that case the client is not connected here.
            if (pendingResult.isDone()) {
                com.google.android.gms.auth.api.signin.GoogleSignInResult signInResult = pendingResult.get();
                if (signInResult.isSuccess()) {
                    // The email is stored only when no account name is saved yet, so the address
                    // from the first successful sign-in stays.
                    if (this.settings.getAccountName() == null && signInResult.getSignInAccount() != null && signInResult.getSignInAccount().getEmail() != null) {
                        this.settings.setAccountName(signInResult.getSignInAccount().getEmail().toString());
                    }
                    googleApiClient.connect();
                }
            }
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        // Every layout set by resource id gets the toolbar wired right after it is inflated.
        super.setContentView(layoutResId);
        setupToolbar();
    }
}
