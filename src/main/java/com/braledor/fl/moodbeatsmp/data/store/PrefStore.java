/*
 * Declares the app's settings as typed getters and setters, so callers never handle preference
 * keys themselves. SharedPrefStore implements it, and ThemeConfigStore reads its theme ids.
 * Several getters are other names for one stored flag. The change listeners hear edits made by
 * code and by the preference screen.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import android.content.SharedPreferences;

import java.util.List;

/**
 * The app settings, kept in the default SharedPreferences (the preference screen edits the same file).
 */
public interface PrefStore {

    /**
     * ThemeConfigStore uses this as an index into its primary overlay array, so it must stay
     * inside that array. The accent, font and background ids below are used the same way.
     */
    int getThemeId();

    int getAccentId();

    int getFontId();

    int getBackgroundId();

    int getViewMode();

    int getListStyle();

    int getStartPage();

    int getNowPlayingInterface();

    void setNowPlayingInterface(int page);

    int getHcCounter();

    void setHcCounter(int count);

    // In seconds
    long getLastSyncTime();

    void setLastSyncTime(long seconds);

    String getAccountId();

    String getAccountName();

    void setAccountName(String name);

    void setAccountId(String id);

    void setSignedIn(boolean signedIn);

    void setAccountCreated(boolean created);

    void setAccountLinked(boolean linked);

    String getBackupFileId();

    String getDriveFileId();

    void setDriveFileId(String id);

    /**
     * Folders are stored as a set, so duplicates are gone and the order is not kept.
     */
    List<String> getIncludedFolders();

    List<String> getExcludedFolders();

    void setIncludedFolders(List<String> folders);

    void setExcludedFolders(List<String> folders);

    boolean getAppearanceState();

    void setAppearanceState(boolean state);

    boolean getPlaylistState();

    void setPlaylistState(boolean state);

    boolean getProState();

    void setProState(boolean state);

    boolean getNetworkPreference();

    boolean isMobileDataAllowed();

    boolean hasAppearancePackage();

    boolean hasProPackage();

    boolean isAccountCreated();

    boolean isAccountLinked();

    boolean isAppearanceOptionEnabled();

    boolean isAppearanceUnlocked();

    boolean isArtColorsEnabled();

    // Whether the headset's next and previous buttons change the song
    boolean isHeadsetSongChangeEnabled();

    boolean isBackupChecked();

    void setBackupChecked(boolean checked);

    boolean isDisplayOptionEnabled();

    boolean isMoodUnlocked();

    boolean isPurchased();

    boolean isNavigationBarTinted();

    boolean isProUnlocked();

    boolean isSignedIn();

    boolean isTrackingEnabled();

    boolean preferBuiltInEqualizer();

    void setBackedUp(boolean backedUp);

    void setBackupRestored(boolean restored);

    void setRestoreComplete(boolean complete);

    /**
     * The listener hears changes to every key in the shared file, including edits made on the
     * preference screen.
     */
    void registerOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener);

    void unregisterOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener);
}
