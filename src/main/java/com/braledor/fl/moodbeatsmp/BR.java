/*
 * Fixed integer ids for the bindable property and variable names, used when a property change is
 * announced and when a binding decides what to refresh. Each value is also the index of the same
 * name in DataBinderMapper's InnerBrLookup table.
 */
package com.braledor.fl.moodbeatsmp;

/**
 * Ids of the bindable properties and binding variables, in the numbering the data-binding
 * compiler hands out (names in sorted order). Most binding classes compare against these numbers as
 * literals; the view models name them as BR.*, but for ArtistViewModel. Id 29 is not used by any
 * binding class.
 */
public class BR {
    /**
     * Id 0 is the one a binding treats as "every property changed"; a change notice for the whole
     * object sends this id, so it must stay 0.
     */
    public static final int _all = 0;
    public static final int activationState = 1;
    public static final int albumName = 2;
    public static final int artistName = 3;
    public static final int artworkViewModel = 4;
    public static final int background = 5;
    public static final int bottomSheetCallback = 6;
    public static final int chosenBySelection = 7;
    public static final int contentStatusBarHeight = 8;
    public static final int detailedInfo = 9;
    public static final int detailsColor = 10;
    public static final int eQVisibility = 11;
    public static final int eqColor = 12;
    public static final int fieldPrompt = 13;
    public static final int gesturesEnabled = 14;
    public static final int image = 15;
    public static final int interfaceVisibility = 16;
    public static final int mainContentVisibillity = 17;
    public static final int matchAllRules = 18;
    public static final int miniplayerAlpha = 19;
    public static final int miniplayerClickListener = 20;
    public static final int miniplayerHeight = 21;
    public static final int miniplayerVisibility = 22;
    public static final int nowPlayingArtwork = 23;
    public static final int nowPlayingContentBackground = 24;
    public static final int nowPlayingContentVisibility = 25;
    public static final int nowPlayingIndicatorVisibility = 26;
    public static final int otherColor = 27;
    /**
     * The numbering skips one value after playVisibility, which makes playlistName 30; that
     * matches index 30 of the name table.
     */
    public static final int playVisibility = 28;
    public static final int playlistName = 30;
    public static final int playlistNameError = 31;
    public static final int positionVisibility = 32;
    public static final int previousVisibility = 33;
    public static final int profilePhoto = 34;
    public static final int seekBarHeadAnimation = 35;
    public static final int seekBarHeadMarginLeft = 36;
    public static final int seekBarHeadVisibility = 37;
    public static final int seekbarEnabled = 38;
    public static final int selectedFilter = 39;
    public static final int selectedType = 40;
    public static final int selectedValue = 41;
    public static final int skipIcon = 42;
    public static final int songArtist = 43;
    public static final int songCap = 44;
    public static final int songCountCapped = 45;
    public static final int songDuration = 46;
    public static final int songTitle = 47;
    public static final int statusBarHeight = 48;
    public static final int tapIndicator = 49;
    public static final int titleColor = 50;
    public static final int togglePlayIcon = 51;
    public static final int toolbarAlpha = 52;
    public static final int toolbarExpanded = 53;
    public static final int valueAdapter = 54;
    public static final int valuePrompt = 55;
    public static final int valueSpinnerVisibility = 56;
    public static final int valueText = 57;
    public static final int valueTextVisibility = 58;
    /**
     * convertBrIdToString(59) returns "viewModel", so this value and the table position must move
     * together.
     */
    public static final int viewModel = 59;
    public static final int visibilityMore = 60;
}
