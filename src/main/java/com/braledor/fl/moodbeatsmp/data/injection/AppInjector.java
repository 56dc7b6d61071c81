/*
 * Declares where objects across the app hand themselves over to have their dependencies filled
 * after they are built. Each abstract injectX method takes one existing object and returns
 * nothing, so any effect lands on that instance rather than in a return value. The default inject
 * overloads further down each forward to one of these methods. Only the abstract methods need a
 * body from an implementation: ComponentFactory returns the generated component as an AppInjector,
 * and that component supplies those bodies. Most callers use the short inject(this) form, while
 * the application object and StoreModule's PlayStatsStore setup call the named methods directly.
 */
package com.braledor.fl.moodbeatsmp.data.injection;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.selection.ActionModeCallback;
import com.braledor.fl.moodbeatsmp.activities.AboutActivity;
import com.braledor.fl.moodbeatsmp.activities.BaseActivity;
import com.braledor.fl.moodbeatsmp.activities.HCActivity;
import com.braledor.fl.moodbeatsmp.activities.InAppActivity;
import com.braledor.fl.moodbeatsmp.activities.LibraryActivity;
import com.braledor.fl.moodbeatsmp.activities.RestoreActivity;
import com.braledor.fl.moodbeatsmp.activities.SearchActivity;
import com.braledor.fl.moodbeatsmp.activities.SplashScreen;
import com.braledor.fl.moodbeatsmp.activities.intro.IntroLoginActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.AlbumActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.ArtistActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.AutoPlaylistActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.AutoPlaylistEditActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.GenreActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.PlaylistActivity;
import com.braledor.fl.moodbeatsmp.tasks.AnalyzeTracksTask;
import com.braledor.fl.moodbeatsmp.tasks.RestoreDriveTask;
import com.braledor.fl.moodbeatsmp.tasks.SaveDriveTask;
import com.braledor.fl.moodbeatsmp.data.store.PlayStatsStore;
import com.braledor.fl.moodbeatsmp.analysis.pipeline.FfmpegInstaller;
import com.braledor.fl.moodbeatsmp.helpers.AddToPlaylistHelper;
import com.braledor.fl.moodbeatsmp.helpers.NewPlaylistHelper;
import com.braledor.fl.moodbeatsmp.helpers.PlaylistNameChecker;
import com.braledor.fl.moodbeatsmp.fragments.BaseFragment;
import com.braledor.fl.moodbeatsmp.fragments.LibraryInterfacesFragment;
import com.braledor.fl.moodbeatsmp.fragments.ChooseInterfacesFragment;
import com.braledor.fl.moodbeatsmp.fragments.DirectoryListFragment;
import com.braledor.fl.moodbeatsmp.fragments.EditorFragment;
import com.braledor.fl.moodbeatsmp.fragments.UserPlaylistsFragment;
import com.braledor.fl.moodbeatsmp.fragments.ListFragment;
import com.braledor.fl.moodbeatsmp.fragments.LyricsFragment;
import com.braledor.fl.moodbeatsmp.fragments.MiniplayerFragment;
import com.braledor.fl.moodbeatsmp.fragments.MoodPlaylistFragment;
import com.braledor.fl.moodbeatsmp.fragments.NowPlayingFragment;
import com.braledor.fl.moodbeatsmp.fragments.OptionsFragment;
import com.braledor.fl.moodbeatsmp.fragments.QueueFragment;
import com.braledor.fl.moodbeatsmp.fragments.SettingsFragment;
import com.braledor.fl.moodbeatsmp.fragments.SongListFragment;
import com.braledor.fl.moodbeatsmp.fragments.StaticPlaylistFragment;
import com.braledor.fl.moodbeatsmp.fragments.EqualizerFragment;
import com.braledor.fl.moodbeatsmp.adapters.ActionItem;
import com.braledor.fl.moodbeatsmp.adapters.SongListAdapter;
import com.braledor.fl.moodbeatsmp.adapters.ViewHolder;
import com.braledor.fl.moodbeatsmp.utils.DriveBackupManager;
import com.braledor.fl.moodbeatsmp.player.PlayerCallback;
import com.braledor.fl.moodbeatsmp.player.ServicePlayerController;
import com.braledor.fl.moodbeatsmp.viewmodel.AlbumViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.ArtistViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.BaseLibraryActivityViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.DrawerHeaderViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.GenreViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.IAPViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.MiniplayerViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingControllerViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingDetailsViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.PlaylistViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.RuleHeaderViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.RuleViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.SongViewModel;
import com.braledor.fl.moodbeatsmp.widgets.ProgressWidget;

/**
 * Adding a target takes two edits: an abstract injectX method for the implementation to fill, and
 * a default inject(X) overload. Without the overload, inject(this) from an X either fails to
 * compile or binds to an overload for one of X's supertypes.
 */
public interface AppInjector {

    /**
     * This is the only abstract method with no matching default overload below, so code holding
     * the application object must call it by name rather than through inject(this).
     */
    void injectApplication(MBApplication application);

    /**
     * Like every abstract method here, it takes the target itself and returns nothing. The caller
     * must therefore have constructed the object first and gets nothing back from the call.
     */
    void injectActionModeCallback(ActionModeCallback actionModeCallback);

    void injectAboutActivity(AboutActivity aboutActivity);

    /**
     * The name is spelled Hc rather than HC, as injectIapViewModel is for IAPViewModel, so search
     * by this spelling when tracing where HCActivity is handled.
     */
    void injectHcActivity(HCActivity hcActivity);

    void injectInAppActivity(InAppActivity inAppActivity);

    void injectLibraryActivity(LibraryActivity libraryActivity);

    void injectRestoreActivity(RestoreActivity restoreActivity);

    void injectSearchActivity(SearchActivity searchActivity);

    void injectSplashScreen(SplashScreen splashScreen);

    /**
     * A call whose argument is declared as BaseActivity comes here, not to the method for the
     * object's concrete class, because the choice between these entries is fixed when the call is
     * compiled.
     */
    void injectBaseActivity(BaseActivity baseActivity);

    void injectIntroLoginActivity(IntroLoginActivity introLoginActivity);

    void injectAlbumActivity(AlbumActivity albumActivity);

    void injectArtistActivity(ArtistActivity artistActivity);

    void injectAutoPlaylistActivity(AutoPlaylistActivity autoPlaylistActivity);

    void injectAutoPlaylistEditActivity(AutoPlaylistEditActivity autoPlaylistEditActivity);

    void injectGenreActivity(GenreActivity genreActivity);

    void injectPlaylistActivity(PlaylistActivity playlistActivity);

    void injectSaveDriveTask(SaveDriveTask saveDriveTask);

    void injectRestoreDriveTask(RestoreDriveTask restoreDriveTask);

    void injectAnalyzeTracksTask(AnalyzeTracksTask analyzeTracksTask);

    /**
     * StoreModule.createPlayCountStore calls this by name right after building a PlayStatsStore
     * with new and before returning it as a PlayCountStore, so the store is filled before any
     * caller receives it.
     */
    void injectPlayStatsStore(PlayStatsStore playStatsStore);

    void injectFfmpegInstaller(FfmpegInstaller ffmpegInstaller);

    void injectAddToPlaylistHelper(AddToPlaylistHelper addToPlaylistHelper);

    void injectNewPlaylistHelper(NewPlaylistHelper newPlaylistHelper);

    void injectPlaylistNameChecker(PlaylistNameChecker playlistNameChecker);

    //Fragments
    void injectMiniplayerFragment(MiniplayerFragment miniplayerFragment);

    void injectNowPlayingFragment(NowPlayingFragment nowPlayingFragment);

    void injectQueueFragment(QueueFragment queueFragment);

    /**
     * A fragment reached through a BaseFragment-typed reference lands here instead of on its own
     * entry, the same split as injectBaseActivity.
     */
    void injectBaseFragment(BaseFragment baseFragment);

    void injectLyricsFragment(LyricsFragment lyricsFragment);

    void injectLibraryInterfacesFragment(LibraryInterfacesFragment libraryInterfacesFragment);

    void injectEditorFragment(EditorFragment editorFragment);

    void injectMoodPlaylistFragment(MoodPlaylistFragment moodPlaylistFragment);

    void injectChooseInterfacesFragment(ChooseInterfacesFragment chooseInterfacesFragment);

    void injectSettingsFragment(SettingsFragment settingsFragment);

    void injectSongListFragment(SongListFragment songListFragment);

    void injectStaticPlaylistFragment(StaticPlaylistFragment staticPlaylistFragment);

    void injectUserPlaylistsFragment(UserPlaylistsFragment userPlaylistsFragment);

    void injectListFragment(ListFragment listFragment);

    void injectDirectoryListFragment(DirectoryListFragment directoryListFragment);

    void injectEqualizerFragment(EqualizerFragment equalizerFragment);

    void injectOptionsFragment(OptionsFragment optionsFragment);

    /**
     * The method is named for ListAdapter but its parameter is SongListAdapter, and the
     * inject(SongListAdapter) overload forwards here.
     */
    void injectListAdapter(SongListAdapter songListAdapter);

    /**
     * Per the import, the parameter is the app's own adapters.ViewHolder, so only that type or its
     * subtypes can be passed.
     */
    void injectViewHolder(ViewHolder viewHolder);

    void injectActionItem(ActionItem actionItem);

    void injectDriveBackupManager(DriveBackupManager driveBackupManager);

    /**
     * This takes the Listener type nested in ServicePlayerController, although the method is
     * called PlayerListener, so look here when tracing how that listener is filled.
     */
    void injectPlayerListener(ServicePlayerController.Listener listener);

    void injectPlayerCallback(PlayerCallback playerCallback);

    //View models
    void injectAlbumViewModel(AlbumViewModel albumViewModel);

    void injectArtistViewModel(ArtistViewModel artistViewModel);

    void injectBaseLibraryActivityViewModel(BaseLibraryActivityViewModel viewModel);

    void injectDrawerHeaderViewModel(DrawerHeaderViewModel viewModel);

    void injectGenreViewModel(GenreViewModel viewModel);

    void injectIapViewModel(IAPViewModel iapViewModel);

    void injectMiniplayerViewModel(MiniplayerViewModel viewModel);

    void injectNowPlayingArtworkViewModel(NowPlayingArtworkViewModel viewModel);

    void injectNowPlayingControllerViewModel(NowPlayingControllerViewModel viewModel);

    void injectNowPlayingDetailsViewModel(NowPlayingDetailsViewModel viewModel);

    void injectPlaylistViewModel(PlaylistViewModel viewModel);

    void injectRuleHeaderViewModel(RuleHeaderViewModel viewModel);

    void injectRuleViewModel(RuleViewModel viewModel);

    void injectSongViewModel(SongViewModel viewModel);

    //Widgets
    void injectProgressWidget(ProgressWidget progressWidget);

    // The callers all write inject(this): each overload below hands the object to the method
    // named after its type. The overload is chosen by the static type of the argument.

    default void inject(ActionModeCallback actionModeCallback) {
        // Each overload below is a single forwarding call and nothing else, so all behaviour lives
        // in the abstract method's implementation. Editing an overload changes only the call sites
        // whose argument type selects it.
        injectActionModeCallback(actionModeCallback);
    }

    default void inject(AboutActivity aboutActivity) {
        injectAboutActivity(aboutActivity);
    }

    default void inject(HCActivity hcActivity) {
        injectHcActivity(hcActivity);
    }

    default void inject(InAppActivity inAppActivity) {
        injectInAppActivity(inAppActivity);
    }

    default void inject(LibraryActivity libraryActivity) {
        injectLibraryActivity(libraryActivity);
    }

    default void inject(RestoreActivity restoreActivity) {
        injectRestoreActivity(restoreActivity);
    }

    default void inject(SearchActivity searchActivity) {
        injectSearchActivity(searchActivity);
    }

    default void inject(SplashScreen splashScreen) {
        injectSplashScreen(splashScreen);
    }

    /**
     * If a concrete activity extends BaseActivity, both its own overload and this one accept it,
     * and Java picks the more specific one. This overload therefore serves only references
     * declared as BaseActivity, or as a subtype that has no overload of its own.
     */
    default void inject(BaseActivity baseActivity) {
        injectBaseActivity(baseActivity);
    }

    default void inject(IntroLoginActivity introLoginActivity) {
        injectIntroLoginActivity(introLoginActivity);
    }

    default void inject(AlbumActivity albumActivity) {
        injectAlbumActivity(albumActivity);
    }

    default void inject(ArtistActivity artistActivity) {
        injectArtistActivity(artistActivity);
    }

    default void inject(AutoPlaylistActivity autoPlaylistActivity) {
        injectAutoPlaylistActivity(autoPlaylistActivity);
    }

    default void inject(AutoPlaylistEditActivity autoPlaylistEditActivity) {
        injectAutoPlaylistEditActivity(autoPlaylistEditActivity);
    }

    default void inject(GenreActivity genreActivity) {
        injectGenreActivity(genreActivity);
    }

    default void inject(PlaylistActivity playlistActivity) {
        injectPlaylistActivity(playlistActivity);
    }

    default void inject(SaveDriveTask saveDriveTask) {
        injectSaveDriveTask(saveDriveTask);
    }

    default void inject(RestoreDriveTask restoreDriveTask) {
        injectRestoreDriveTask(restoreDriveTask);
    }

    default void inject(AnalyzeTracksTask analyzeTracksTask) {
        injectAnalyzeTracksTask(analyzeTracksTask);
    }

    /**
     * StoreModule skips this overload and calls injectPlayStatsStore by name; both routes reach
     * the same abstract method.
     */
    default void inject(PlayStatsStore playStatsStore) {
        injectPlayStatsStore(playStatsStore);
    }

    default void inject(FfmpegInstaller ffmpegInstaller) {
        injectFfmpegInstaller(ffmpegInstaller);
    }

    default void inject(AddToPlaylistHelper addToPlaylistHelper) {
        injectAddToPlaylistHelper(addToPlaylistHelper);
    }

    default void inject(NewPlaylistHelper newPlaylistHelper) {
        injectNewPlaylistHelper(newPlaylistHelper);
    }

    default void inject(PlaylistNameChecker playlistNameChecker) {
        injectPlaylistNameChecker(playlistNameChecker);
    }

    default void inject(MiniplayerFragment miniplayerFragment) {
        injectMiniplayerFragment(miniplayerFragment);
    }

    default void inject(NowPlayingFragment nowPlayingFragment) {
        injectNowPlayingFragment(nowPlayingFragment);
    }

    default void inject(QueueFragment queueFragment) {
        injectQueueFragment(queueFragment);
    }

    /**
     * Like inject(BaseActivity), this catches only references whose declared type is BaseFragment,
     * or a subtype that lacks its own overload.
     */
    default void inject(BaseFragment baseFragment) {
        injectBaseFragment(baseFragment);
    }

    default void inject(LyricsFragment lyricsFragment) {
        injectLyricsFragment(lyricsFragment);
    }

    default void inject(LibraryInterfacesFragment libraryInterfacesFragment) {
        injectLibraryInterfacesFragment(libraryInterfacesFragment);
    }

    default void inject(EditorFragment editorFragment) {
        injectEditorFragment(editorFragment);
    }

    default void inject(MoodPlaylistFragment moodPlaylistFragment) {
        injectMoodPlaylistFragment(moodPlaylistFragment);
    }

    default void inject(ChooseInterfacesFragment chooseInterfacesFragment) {
        injectChooseInterfacesFragment(chooseInterfacesFragment);
    }

    default void inject(SettingsFragment settingsFragment) {
        injectSettingsFragment(settingsFragment);
    }

    default void inject(SongListFragment songListFragment) {
        injectSongListFragment(songListFragment);
    }

    default void inject(StaticPlaylistFragment staticPlaylistFragment) {
        injectStaticPlaylistFragment(staticPlaylistFragment);
    }

    default void inject(UserPlaylistsFragment userPlaylistsFragment) {
        injectUserPlaylistsFragment(userPlaylistsFragment);
    }

    default void inject(ListFragment listFragment) {
        injectListFragment(listFragment);
    }

    default void inject(DirectoryListFragment directoryListFragment) {
        injectDirectoryListFragment(directoryListFragment);
    }

    default void inject(EqualizerFragment equalizerFragment) {
        injectEqualizerFragment(equalizerFragment);
    }

    default void inject(OptionsFragment optionsFragment) {
        injectOptionsFragment(optionsFragment);
    }

    /**
     * This forwards to injectListAdapter, whose name drops the Song prefix, so the implementation
     * is found under that name.
     */
    default void inject(SongListAdapter songListAdapter) {
        injectListAdapter(songListAdapter);
    }

    default void inject(ViewHolder viewHolder) {
        injectViewHolder(viewHolder);
    }

    default void inject(ActionItem actionItem) {
        injectActionItem(actionItem);
    }

    default void inject(DriveBackupManager driveBackupManager) {
        injectDriveBackupManager(driveBackupManager);
    }

    /**
     * The argument's declared type must be ServicePlayerController.Listener or a subtype of it,
     * and the call goes to injectPlayerListener, whose name differs from the type.
     */
    default void inject(ServicePlayerController.Listener listener) {
        injectPlayerListener(listener);
    }

    /**
     * If one class were both a PlayerCallback and a ServicePlayerController.Listener, inject(this)
     * from it would be ambiguous and fail to compile. A cast to one of the two types chooses which
     * route runs.
     */
    default void inject(PlayerCallback playerCallback) {
        injectPlayerCallback(playerCallback);
    }

    default void inject(AlbumViewModel albumViewModel) {
        injectAlbumViewModel(albumViewModel);
    }

    default void inject(ArtistViewModel artistViewModel) {
        injectArtistViewModel(artistViewModel);
    }

    default void inject(BaseLibraryActivityViewModel viewModel) {
        injectBaseLibraryActivityViewModel(viewModel);
    }

    default void inject(DrawerHeaderViewModel viewModel) {
        injectDrawerHeaderViewModel(viewModel);
    }

    default void inject(GenreViewModel viewModel) {
        injectGenreViewModel(viewModel);
    }

    /**
     * This forwards to the Iap spelling, not IAP.
     */
    default void inject(IAPViewModel iapViewModel) {
        injectIapViewModel(iapViewModel);
    }

    default void inject(MiniplayerViewModel viewModel) {
        injectMiniplayerViewModel(viewModel);
    }

    default void inject(NowPlayingArtworkViewModel viewModel) {
        injectNowPlayingArtworkViewModel(viewModel);
    }

    default void inject(NowPlayingControllerViewModel viewModel) {
        injectNowPlayingControllerViewModel(viewModel);
    }

    default void inject(NowPlayingDetailsViewModel viewModel) {
        injectNowPlayingDetailsViewModel(viewModel);
    }

    default void inject(PlaylistViewModel viewModel) {
        injectPlaylistViewModel(viewModel);
    }

    default void inject(RuleHeaderViewModel viewModel) {
        injectRuleHeaderViewModel(viewModel);
    }

    default void inject(RuleViewModel viewModel) {
        injectRuleViewModel(viewModel);
    }

    default void inject(SongViewModel viewModel) {
        injectSongViewModel(viewModel);
    }

    /**
     * This is the last pair: the overloads follow the same order as the abstract methods above,
     * apart from the application, which has none. Keeping that order makes a missing overload easy
     * to spot when adding a target.
     */
    default void inject(ProgressWidget progressWidget) {
        injectProgressWidget(progressWidget);
    }
}
