/*
 * Implements PrefStore over the app's default SharedPreferences. Preference screen rows are read
 * through resource-string keys, and values written only by code use the constant keys below.
 * Choice rows are parsed from Strings, switches are read as booleans and folder lists as string
 * sets. Every setter writes one key with apply(), which updates the in-memory values at once and
 * saves to disk in the background. Many getters only forward to another getter, so several names
 * share one stored value.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.preference.PreferenceManager;

import com.braledor.fl.moodbeatsmp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The settings, kept in the default SharedPreferences, which the preference screen edits too.
 * Rows of the screen use the R.string.pref_key_* keys; a choice (list) row stores its value as a
 * String. The other keys are written only by the code.
 */
public class SharedPrefStore implements PrefStore {

    private static final String KEY_NOW_PLAYING_INTERFACE = "now_playing_interface";
    private static final String KEY_HC_COUNTER = "hc_counter";
    private static final String KEY_LAST_SYNC_TIME = "last_sync_time";
    private static final String KEY_ACCOUNT_ID = "account_id";
    private static final String KEY_ACCOUNT_NAME = "account_name";
    private static final String KEY_ACCOUNT_CREATED = "account_created";
    private static final String KEY_ACCOUNT_LINKED = "account_linked";
    private static final String KEY_SIGNED_IN = "signed_in";
    private static final String KEY_DRIVE_FILE_ID = "drive_file_id";
    // The package flags, named as in the purchase file kept on Drive
    private static final String KEY_PLAYLIST_STATE = "prefPlaylistState";
    private static final String KEY_APPEARANCE_STATE = "prefAppearanceState";
    private static final String KEY_PRO_STATE = "prefProState";
    private static final String KEY_BACKUP_CHECKED = "backup_checked";
    private static final String KEY_BACKED_UP = "backed_up";
    private static final String KEY_BACKUP_RESTORED = "backup_restored";
    private static final String KEY_RESTORE_COMPLETE = "restore_complete";

    /**
     * Kept to turn R.string key resources into key Strings on every read and write.
     */
    private final Context context;

    /**
     * Fetched once. The default file is the same one the preference screen writes, so a screen
     * edit shows up in the next read.
     */
    private final SharedPreferences prefs;

    public SharedPrefStore(Context context) {
        this.context = context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Choice rows save their value as a String, so it is parsed here. An absent key gives "0", the
     * first entry, and a stored "2" gives 2. A value that is not a decimal integer makes parseInt
     * throw NumberFormatException.
     */
    private int getChoice(int keyRes) {
        return Integer.parseInt(prefs.getString(context.getString(keyRes), "0"));
    }

    private boolean getBoolean(int keyRes, boolean defaultValue) {
        return prefs.getBoolean(context.getString(keyRes), defaultValue);
    }

    /**
     * Copies the stored set into a new list, so callers can change the list without touching the
     * set held by the preferences. An absent key gives an empty list, and the order follows the
     * set's iteration.
     */
    private List<String> getFolders(int keyRes) {
        return new ArrayList<>(prefs.getStringSet(context.getString(keyRes), Collections.<String>emptySet()));
    }

    @Override
    public int getThemeId() {
        return getChoice(R.string.pref_key_color_primary);
    }

    @Override
    public int getAccentId() {
        return getChoice(R.string.pref_key_color_accent);
    }

    @Override
    public int getFontId() {
        return getChoice(R.string.pref_key_font);
    }

    @Override
    public int getBackgroundId() {
        return getChoice(R.string.pref_key_color_base);
    }

    @Override
    public int getViewMode() {
        return getChoice(R.string.pref_key_view_mode);
    }

    @Override
    public int getListStyle() {
        // List style has no key of its own and always equals the view mode.
        return getViewMode();
    }

    @Override
    public int getStartPage() {
        return getChoice(R.string.pref_key_start_page);
    }

    @Override
    public int getNowPlayingInterface() {
        // Unlike the choice rows, this is stored as an int by code only, and it reads as 0 when
        // never set.
        return prefs.getInt(KEY_NOW_PLAYING_INTERFACE, 0);
    }

    @Override
    public void setNowPlayingInterface(int page) {
        prefs.edit().putInt(KEY_NOW_PLAYING_INTERFACE, page).apply();
    }

    @Override
    public int getHcCounter() {
        return prefs.getInt(KEY_HC_COUNTER, 0);
    }

    @Override
    public void setHcCounter(int count) {
        prefs.edit().putInt(KEY_HC_COUNTER, count).apply();
    }

    @Override
    public long getLastSyncTime() {
        // Reads as 0 when no sync time has ever been stored.
        return prefs.getLong(KEY_LAST_SYNC_TIME, 0);
    }

    @Override
    public void setLastSyncTime(long seconds) {
        prefs.edit().putLong(KEY_LAST_SYNC_TIME, seconds).apply();
    }

    @Override
    public String getAccountId() {
        // Null until setAccountId stores a value; the account name behaves the same way.
        return prefs.getString(KEY_ACCOUNT_ID, null);
    }

    @Override
    public String getAccountName() {
        return prefs.getString(KEY_ACCOUNT_NAME, null);
    }

    @Override
    public void setAccountName(String name) {
        prefs.edit().putString(KEY_ACCOUNT_NAME, name).apply();
    }

    @Override
    public void setAccountId(String id) {
        prefs.edit().putString(KEY_ACCOUNT_ID, id).apply();
    }

    @Override
    public void setSignedIn(boolean signedIn) {
        prefs.edit().putBoolean(KEY_SIGNED_IN, signedIn).apply();
    }

    @Override
    public void setAccountCreated(boolean created) {
        prefs.edit().putBoolean(KEY_ACCOUNT_CREATED, created).apply();
    }

    @Override
    public void setAccountLinked(boolean linked) {
        prefs.edit().putBoolean(KEY_ACCOUNT_LINKED, linked).apply();
    }

    @Override
    public String getBackupFileId() {
        // The backup file id and the Drive file id are one stored value.
        return getDriveFileId();
    }

    @Override
    public String getDriveFileId() {
        return prefs.getString(KEY_DRIVE_FILE_ID, null);
    }

    @Override
    public void setDriveFileId(String id) {
        prefs.edit().putString(KEY_DRIVE_FILE_ID, id).apply();
    }

    @Override
    public List<String> getIncludedFolders() {
        return getFolders(R.string.pref_key_included_dirs);
    }

    @Override
    public void setIncludedFolders(List<String> folders) {
        // Passing the list through a HashSet drops duplicate folders and their order. A null list
        // makes the HashSet constructor throw.
        prefs.edit().putStringSet(context.getString(R.string.pref_key_included_dirs), new java.util.HashSet<>(folders)).apply();
    }

    @Override
    public void setExcludedFolders(List<String> folders) {
        prefs.edit().putStringSet(context.getString(R.string.pref_key_excluded_dirs), new java.util.HashSet<>(folders)).apply();
    }

    @Override
    public List<String> getExcludedFolders() {
        return getFolders(R.string.pref_key_excluded_dirs);
    }

    @Override
    public boolean getAppearanceState() {
        // The package flags default to false, so nothing counts as bought until a setter stores
        // true.
        return prefs.getBoolean(KEY_APPEARANCE_STATE, false);
    }

    @Override
    public void setAppearanceState(boolean state) {
        prefs.edit().putBoolean(KEY_APPEARANCE_STATE, state).apply();
    }

    @Override
    public boolean getPlaylistState() {
        return prefs.getBoolean(KEY_PLAYLIST_STATE, false);
    }

    @Override
    public void setPlaylistState(boolean state) {
        prefs.edit().putBoolean(KEY_PLAYLIST_STATE, state).apply();
    }

    @Override
    public boolean getProState() {
        return prefs.getBoolean(KEY_PRO_STATE, false);
    }

    @Override
    public void setProState(boolean state) {
        prefs.edit().putBoolean(KEY_PRO_STATE, state).apply();
    }

    @Override
    public boolean getNetworkPreference() {
        // Mobile data is off unless the screen's switch has been turned on. isMobileDataAllowed
        // returns this same value.
        return getBoolean(R.string.pref_key_mobile_data, false);
    }

    @Override
    public boolean isMobileDataAllowed() {
        return getNetworkPreference();
    }

    @Override
    public boolean hasAppearancePackage() {
        // hasAppearancePackage and isAppearanceUnlocked both read the appearance state flag.
        return getAppearanceState();
    }

    @Override
    public boolean hasProPackage() {
        return getProState();
    }

    @Override
    public boolean isAccountCreated() {
        return prefs.getBoolean(KEY_ACCOUNT_CREATED, false);
    }

    @Override
    public boolean isAccountLinked() {
        return prefs.getBoolean(KEY_ACCOUNT_LINKED, false);
    }

    @Override
    public boolean isAppearanceOptionEnabled() {
        return getBoolean(R.string.pref_key_appearance_option, false);
    }

    @Override
    public boolean isAppearanceUnlocked() {
        return getAppearanceState();
    }

    @Override
    public boolean isArtColorsEnabled() {
        // This is the only screen switch here that defaults to true, so art colours stay on until
        // the user turns them off.
        return getBoolean(R.string.pref_key_art_colors, true);
    }

    @Override
    public boolean isHeadsetSongChangeEnabled() {
        return getBoolean(R.string.pref_key_headset_song_change, false);
    }

    @Override
    public boolean isBackupChecked() {
        // False until setBackupChecked stores true.
        return prefs.getBoolean(KEY_BACKUP_CHECKED, false);
    }

    @Override
    public void setBackupChecked(boolean checked) {
        prefs.edit().putBoolean(KEY_BACKUP_CHECKED, checked).apply();
    }

    @Override
    public boolean isDisplayOptionEnabled() {
        return getBoolean(R.string.pref_key_display_option, false);
    }

    @Override
    public boolean isMoodUnlocked() {
        // Both mood unlocking and isPurchased come from the playlist state flag, not from a key of
        // their own.
        return getPlaylistState();
    }

    @Override
    public boolean isPurchased() {
        return isMoodUnlocked();
    }

    @Override
    public boolean isNavigationBarTinted() {
        return getBoolean(R.string.pref_key_tint_navigation_bar, false);
    }

    @Override
    public boolean isProUnlocked() {
        // hasProPackage and this method read the same pro state flag.
        return getProState();
    }

    @Override
    public boolean isSignedIn() {
        return prefs.getBoolean(KEY_SIGNED_IN, false);
    }

    @Override
    public boolean isTrackingEnabled() {
        return getBoolean(R.string.pref_key_tracking, false);
    }

    @Override
    public boolean preferBuiltInEqualizer() {
        return getBoolean(R.string.pref_key_builtin_equalizer, false);
    }

    @Override
    public void setBackedUp(boolean backedUp) {
        prefs.edit().putBoolean(KEY_BACKED_UP, backedUp).apply();
    }

    @Override
    public void setBackupRestored(boolean restored) {
        prefs.edit().putBoolean(KEY_BACKUP_RESTORED, restored).apply();
    }

    @Override
    public void setRestoreComplete(boolean complete) {
        prefs.edit().putBoolean(KEY_RESTORE_COMPLETE, complete).apply();
    }

    @Override
    public void registerOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // The preferences hold listeners only weakly, so the caller must keep its own reference or
        // callbacks may stop. Pass the same instance to unregisterOnChangeListener.
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
