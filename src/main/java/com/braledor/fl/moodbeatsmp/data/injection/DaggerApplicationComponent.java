/*
 * Builds and holds the app's object graph. The Builder collects the modules, the private
 * constructor runs initialize once, and initialize wires every provider and member injector in
 * dependency order. The store, player, image and API providers are wrapped so that each creates
 * its object on the first get() and returns that same object afterwards, which makes those objects
 * state shared by every injector given the provider. Each inject method passes its argument to one
 * matching MembersInjector, which fills that object's fields. Callers must call builder(), set an
 * AppModule, and call build() before using any inject method.
 */
package com.braledor.fl.moodbeatsmp.data.injection;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.MBApplicationMembersInjector;
import com.braledor.fl.moodbeatsmp.selection.ActionModeCallback;
import com.braledor.fl.moodbeatsmp.selection.ActionModeInjector;
import com.braledor.fl.moodbeatsmp.activities.AboutActivity;
import com.braledor.fl.moodbeatsmp.activities.AboutActivityInjector;
import com.braledor.fl.moodbeatsmp.activities.BaseActivity;
import com.braledor.fl.moodbeatsmp.activities.BaseActivityMembersInjector;
import com.braledor.fl.moodbeatsmp.activities.HCActivity;
import com.braledor.fl.moodbeatsmp.activities.HCActivityMembersInjector;
import com.braledor.fl.moodbeatsmp.activities.InAppActivity;
import com.braledor.fl.moodbeatsmp.activities.InAppActivityMembersInjector;
import com.braledor.fl.moodbeatsmp.activities.LibraryActivity;
import com.braledor.fl.moodbeatsmp.activities.LibraryActivityInjector;
import com.braledor.fl.moodbeatsmp.activities.RestoreActivity;
import com.braledor.fl.moodbeatsmp.activities.RestoreActivityInjector;
import com.braledor.fl.moodbeatsmp.activities.SearchActivity;
import com.braledor.fl.moodbeatsmp.activities.SearchActivityMembersInjector;
import com.braledor.fl.moodbeatsmp.activities.SplashScreen;
import com.braledor.fl.moodbeatsmp.activities.SplashScreenMembersInjector;
import com.braledor.fl.moodbeatsmp.activities.intro.IntroLoginActivity;
import com.braledor.fl.moodbeatsmp.activities.intro.IntroLoginActivityInjector;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.AlbumActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.AlbumActivityMembersInjector;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.ArtistActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.ArtistActivityMembersInjector;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.AutoPlaylistActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.AutoPlaylistActivityMembersInjector;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.AutoPlaylistEditActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.AutoPlaylistEditActivityMembersInjector;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.GenreActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.GenreActivityMembersInjector;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.PlaylistActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.PlaylistActivityMembersInjector;
import com.braledor.fl.moodbeatsmp.adapters.ActionItem;
import com.braledor.fl.moodbeatsmp.adapters.ActionItemMembersInjector;
import com.braledor.fl.moodbeatsmp.adapters.SongListAdapter;
import com.braledor.fl.moodbeatsmp.adapters.SongListAdapterMembersInjector;
import com.braledor.fl.moodbeatsmp.adapters.ViewHolder;
import com.braledor.fl.moodbeatsmp.adapters.ViewHolderMembersInjector;
import com.braledor.fl.moodbeatsmp.api.client.ApiClient;
import com.braledor.fl.moodbeatsmp.api.remote.module.ApiClientFactory;
import com.braledor.fl.moodbeatsmp.api.remote.module.ApiModule;
import com.braledor.fl.moodbeatsmp.api.remote.module.ArtistServiceFactory;
import com.braledor.fl.moodbeatsmp.api.remote.service.ArtistService;
import com.braledor.fl.moodbeatsmp.utils.DriveBackupManager;
import com.braledor.fl.moodbeatsmp.utils.StoreMembersInjector;
import com.braledor.fl.moodbeatsmp.data.store.AnalysisStore;
import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PlayCountStore;
import com.braledor.fl.moodbeatsmp.data.store.PlayStatsStore;
import com.braledor.fl.moodbeatsmp.data.store.PlayStatsStoreMembersInjector;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.fragments.BaseFragment;
import com.braledor.fl.moodbeatsmp.fragments.LibraryInterfacesFragment;
import com.braledor.fl.moodbeatsmp.fragments.LibraryInterfacesFragmentMembersInjector;
import com.braledor.fl.moodbeatsmp.fragments.ChooseInterfacesFragment;
import com.braledor.fl.moodbeatsmp.fragments.ChooseInterfacesFragmentInjector;
import com.braledor.fl.moodbeatsmp.fragments.DirectoryListFragment;
import com.braledor.fl.moodbeatsmp.fragments.DirectoryListFragmentMembersInjector;
import com.braledor.fl.moodbeatsmp.fragments.EditorFragment;
import com.braledor.fl.moodbeatsmp.fragments.EditorFragmentMembersInjector;
import com.braledor.fl.moodbeatsmp.fragments.FragmentMembersInjector;
import com.braledor.fl.moodbeatsmp.fragments.UserPlaylistsFragment;
import com.braledor.fl.moodbeatsmp.fragments.UserPlaylistsFragmentMembersInjector;
import com.braledor.fl.moodbeatsmp.fragments.ListFragment;
import com.braledor.fl.moodbeatsmp.fragments.ListFragmentMembersInjector;
import com.braledor.fl.moodbeatsmp.fragments.LyricsFragment;
import com.braledor.fl.moodbeatsmp.fragments.LyricsFragmentMembersInjector;
import com.braledor.fl.moodbeatsmp.fragments.MiniplayerFragment;
import com.braledor.fl.moodbeatsmp.fragments.MiniplayerFragmentMembersInjector;
import com.braledor.fl.moodbeatsmp.fragments.MoodPlaylistFragment;
import com.braledor.fl.moodbeatsmp.fragments.MoodPlaylistFragmentMembersInjector;
import com.braledor.fl.moodbeatsmp.fragments.NowPlayingFragment;
import com.braledor.fl.moodbeatsmp.fragments.NowPlayingFragmentInjector;
import com.braledor.fl.moodbeatsmp.fragments.OptionsFragment;
import com.braledor.fl.moodbeatsmp.fragments.OptionsFragmentMembersInjector;
import com.braledor.fl.moodbeatsmp.fragments.QueueFragment;
import com.braledor.fl.moodbeatsmp.fragments.QueueFragmentMembersInjector;
import com.braledor.fl.moodbeatsmp.fragments.SettingsFragment;
import com.braledor.fl.moodbeatsmp.fragments.SettingsFragmentInjector;
import com.braledor.fl.moodbeatsmp.fragments.SongListFragment;
import com.braledor.fl.moodbeatsmp.fragments.SongListFragmentMembersInjector;
import com.braledor.fl.moodbeatsmp.fragments.StaticPlaylistFragment;
import com.braledor.fl.moodbeatsmp.fragments.StaticPlaylistMembersInjector;
import com.braledor.fl.moodbeatsmp.fragments.EqualizerFragment;
import com.braledor.fl.moodbeatsmp.fragments.EqualizerFragmentMembersInjector;
import com.braledor.fl.moodbeatsmp.helpers.AddToPlaylistHelper;
import com.braledor.fl.moodbeatsmp.helpers.AddToPlaylistHelperFactory;
import com.braledor.fl.moodbeatsmp.helpers.NewPlaylistHelper;
import com.braledor.fl.moodbeatsmp.helpers.NewPlaylistHelperFactory;
import com.braledor.fl.moodbeatsmp.helpers.PlaylistNameChecker;
import com.braledor.fl.moodbeatsmp.helpers.PlaylistNameCheckerFactory;
import com.braledor.fl.moodbeatsmp.player.PlayerCallback;
import com.braledor.fl.moodbeatsmp.player.PlayerCallbackFactory;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.player.PlayerListenerFactory;
import com.braledor.fl.moodbeatsmp.player.ServicePlayerController;
import com.braledor.fl.moodbeatsmp.tasks.AnalyzeTracksTask;
import com.braledor.fl.moodbeatsmp.tasks.AnalyzeTracksTaskInjector;
import com.braledor.fl.moodbeatsmp.tasks.RestoreDriveTask;
import com.braledor.fl.moodbeatsmp.tasks.RestoreDriveTaskInjector;
import com.braledor.fl.moodbeatsmp.tasks.SaveDriveTask;
import com.braledor.fl.moodbeatsmp.tasks.SaveDriveTaskInjector;
import com.braledor.fl.moodbeatsmp.analysis.pipeline.FfmpegInstaller;
import com.braledor.fl.moodbeatsmp.viewmodel.AlbumViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.AlbumViewModel_MembersInjector;
import com.braledor.fl.moodbeatsmp.viewmodel.ArtistViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.ArtistViewModel_MembersInjector;
import com.braledor.fl.moodbeatsmp.viewmodel.BaseLibraryActivityViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.BaseLibraryActivityViewModel_MembersInjector;
import com.braledor.fl.moodbeatsmp.viewmodel.DrawerHeaderViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.DrawerHeaderViewModel_MembersInjector;
import com.braledor.fl.moodbeatsmp.viewmodel.GenreViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.GenreViewModel_MembersInjector;
import com.braledor.fl.moodbeatsmp.viewmodel.IAPViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.IAPViewModel_MembersInjector;
import com.braledor.fl.moodbeatsmp.viewmodel.MiniplayerViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.MiniplayerViewModel_MembersInjector;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel_MembersInjector;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingControllerViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingControllerViewModelInjector;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingDetailsViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingDetailsViewModelInjector;
import com.braledor.fl.moodbeatsmp.viewmodel.PlaylistViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.PlaylistViewModel_MembersInjector;
import com.braledor.fl.moodbeatsmp.viewmodel.RuleHeaderViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.RuleHeaderViewModel_MembersInjector;
import com.braledor.fl.moodbeatsmp.viewmodel.RuleViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.RuleViewModel_MembersInjector;
import com.braledor.fl.moodbeatsmp.viewmodel.SongViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.SongViewModel_MembersInjector;
import com.braledor.fl.moodbeatsmp.widgets.ProgressWidget;
import com.braledor.fl.moodbeatsmp.widgets.ProgressWidgetMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Implements AppComponent with one MembersInjector or Provider field per dependency. The fields
 * are assigned only in initialize, so none is set until the constructor has run.
 */
public final class DaggerApplicationComponent implements AppComponent {
  /**
   * Takes six providers: the four shared by all activity injectors, then the user playlist and
   * play count stores.
   */
  private MembersInjector<AutoPlaylistActivity> autoPlaylistActivityInjector;

  private MembersInjector<AutoPlaylistEditActivity> autoPlaylistEditActivityInjector;

  private MembersInjector<IntroLoginActivity> introLoginActivityInjector;

  private MembersInjector<SongListFragment> songListFragmentInjector;

  /**
   * Fills a BaseFragment from the music store provider alone and backs injectBaseFragment.
   */
  private MembersInjector<BaseFragment> fragmentInjector;

  private MembersInjector<ListFragment> listFragmentInjector;

  private MembersInjector<UserPlaylistsFragment> userPlaylistsFragmentInjector;

  private MembersInjector<OptionsFragment> optionsFragmentInjector;

  private MembersInjector<NowPlayingFragment> nowPlayingFragmentInjector;

  private MembersInjector<EqualizerFragment> equalizerFragmentInjector;

  private MembersInjector<QueueFragment> queueFragmentInjector;

  private MembersInjector<SettingsFragment> settingsFragmentInjector;

  private MembersInjector<DirectoryListFragment> directoryListFragmentInjector;

  private MembersInjector<LibraryInterfacesFragment> libraryInterfacesFragmentInjector;

  private MembersInjector<ChooseInterfacesFragment> chooseInterfacesFragmentInjector;

  private MembersInjector<MiniplayerFragment> miniplayerFragmentInjector;

  private MembersInjector<StaticPlaylistFragment> staticPlaylistFragmentInjector;

  private MembersInjector<MoodPlaylistFragment> moodPlaylistFragmentInjector;

  private MembersInjector<NewPlaylistHelper> newPlaylistHelperInjector;

  private MembersInjector<AddToPlaylistHelper> addToPlaylistHelperInjector;

  private MembersInjector<PlaylistNameChecker> playlistNameCheckerInjector;

  private MembersInjector<LyricsFragment> lyricsFragmentInjector;

  private MembersInjector<EditorFragment> editorFragmentInjector;

  /**
   * Despite the Factory suffix, this field and the view model fields down to
   * drawerHeaderViewModelFactory hold MembersInjector instances: they fill view models that
   * already exist rather than create them.
   */
  private MembersInjector<BaseLibraryActivityViewModel> baseLibraryActivityViewModelFactory;

  private MembersInjector<NowPlayingControllerViewModel> nowPlayingControllerViewModelFactory;

  private MembersInjector<NowPlayingDetailsViewModel> nowPlayingDetailsViewModelFactory;

  private MembersInjector<NowPlayingArtworkViewModel> nowPlayingArtworkViewModelFactory;

  private MembersInjector<MiniplayerViewModel> miniplayerViewModelFactory;

  private MembersInjector<SongViewModel> songViewModelFactory;

  private MembersInjector<AlbumViewModel> albumViewModelFactory;

  private MembersInjector<ArtistViewModel> artistViewModelFactory;

  private MembersInjector<GenreViewModel> genreViewModelFactory;

  private MembersInjector<PlaylistViewModel> playlistViewModelFactory;

  private MembersInjector<RuleHeaderViewModel> ruleHeaderViewModelFactory;

  private MembersInjector<RuleViewModel> ruleViewModelFactory;

  private MembersInjector<IAPViewModel> iapViewModelFactory;

  private MembersInjector<DrawerHeaderViewModel> drawerHeaderViewModelFactory;

  private MembersInjector<ActionItem> actionItemInjector;

  /**
   * Despite the name, this is a MembersInjector, not a Provider; it fills an existing
   * ServicePlayerController.Listener from the player provider.
   */
  private MembersInjector<ServicePlayerController.Listener> listenerProvider;

  private MembersInjector<PlayerCallback> playerCallbackInjector;

  /**
   * Built from the utils StoreMembersInjector, which takes only the PrefStore provider.
   */
  private MembersInjector<DriveBackupManager> driveBackupManagerInjector;

  private MembersInjector<ActionModeCallback> actionModeCallbackInjector;

  private MembersInjector<AnalyzeTracksTask> analyzeTracksTaskInjector;

  private MembersInjector<RestoreDriveTask> restoreDriveTaskInjector;

  private MembersInjector<SaveDriveTask> saveDriveTaskInjector;

  private MembersInjector<PlayStatsStore> playStatsStoreInjector;

  private MembersInjector<SongListAdapter> songListAdapterInjector;

  private MembersInjector<ViewHolder> viewHolderInjector;

  private MembersInjector<FfmpegInstaller> ffmpegInstallerInjector;

  /**
   * Must be assigned first in initialize, because the PrefStore, ConfigStore, PlayerController,
   * MusicStore, PlayCountStore, UserPlaylistStore, AnalysisStore and ApiClient factories all
   * receive it when they are created.
   */
  private Provider<Context> contextProvider;

  /**
   * Cached PrefStore and the dependency passed most widely here: the ConfigStore,
   * PlayerController, MusicStore and AnalysisStore factories receive it, as do many injectors.
   */
  private Provider<PrefStore> dataStoreProvider;

  /**
   * Cached ConfigStore built from the context and the PrefStore provider, so its assignment has to
   * follow dataStoreProvider.
   */
  private Provider<ConfigStore> databaseProvider;

  /**
   * Cached PlayerController from PlayerModule, built from the context and PrefStore providers.
   */
  private Provider<PlayerController> playerProvider;

  /**
   * Cached ImageStore from DataStoreModule; with the DataStoreModule shown, one ArtworkLoader is
   * created on the first get() and then reused.
   */
  private Provider<ImageStore> storeProvider;

  /**
   * Fills BaseActivity with the four base providers and backs injectBaseActivity.
   */
  private MembersInjector<BaseActivity> activityInjector;

  private MembersInjector<MBApplication> applicationInjector;

  private MembersInjector<ProgressWidget> widgetInjector;

  private MembersInjector<AboutActivity> aboutActivityInjector;

  /**
   * Cached MusicStore. Many activities, fragments, view models and tasks take it, so it is
   * assigned before all of them.
   */
  private Provider<MusicStore> musicStoreProvider;

  private Provider<PlayCountStore> playCountStoreProvider;

  /**
   * Cached UserPlaylistStore that depends on both the music store provider and the play count
   * store provider.
   */
  private Provider<UserPlaylistStore> playlistStoreProvider;

  /**
   * Cached AnalysisStore, used by the splash, HC, mood playlist, now playing and analysis task
   * injectors.
   */
  private Provider<AnalysisStore> analysisStoreProvider;

  private MembersInjector<SplashScreen> splashScreenInjector;

  private MembersInjector<LibraryActivity> libraryActivityInjector;

  private MembersInjector<SearchActivity> searchActivityInjector;

  private MembersInjector<InAppActivity> inAppActivityInjector;

  private MembersInjector<HCActivity> hcActivityInjector;

  private MembersInjector<RestoreActivity> restoreActivityInjector;

  private MembersInjector<AlbumActivity> albumActivityInjector;

  /**
   * Cached ApiClient from ApiModule; its only consumer here is artistServiceProvider.
   */
  private Provider<ApiClient> apiClientProvider;

  /**
   * Cached ArtistService, taken by the artist activity injector and the artist view model
   * injector.
   */
  private Provider<ArtistService> artistServiceProvider;

  private MembersInjector<ArtistActivity> artistActivityInjector;

  private MembersInjector<GenreActivity> genreActivityInjector;

  private MembersInjector<PlaylistActivity> playlistActivityInjector;

  /**
   * Private, so an instance can only come from Builder.build(). By the time build() calls this, it
   * has rejected a missing AppModule and filled in any other null module.
   */
  private DaggerApplicationComponent(Builder builder) {
    // build() passes its own this, which cannot be null. The assert only runs when Java assertions
    // are enabled.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating the component. The returned Builder is empty, and an AppModule must
   * be set through dataModule or appModule before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor. The order of statements matters: each create call reads the
   * provider fields as they are at that moment, so a field assigned further down would be passed
   * as null. For example, moving musicStoreProvider below playlistStoreProvider would give
   * UserPlaylistStoreFactory a null music store provider.
   */
  private void initialize(final Builder builder) {

    // The context comes from the AppModule set on the builder. This is the one provider here not
    // passed through DoubleCheck.provider, and it is the root that the store, player and API providers below
    // all take.
    this.contextProvider = ContextFactory.create(builder.dataModule);

    // DoubleCheck.provider caches the result. The first get() calls PrefStoreFactory, and every
    // later get() returns that same PrefStore; double-checked locking keeps concurrent first calls
    // to a single instance.
    this.dataStoreProvider =
        dagger.internal.DoubleCheck.provider(PrefStoreFactory.create(builder.dataModule, contextProvider));

    // Needs the PrefStore provider, so it must come after dataStoreProvider. The DoubleCheck
    // wrapper gives every consumer the same ConfigStore.
    this.databaseProvider =
        dagger.internal.DoubleCheck.provider(
            ConfigStoreFactory.create(builder.dataModule, contextProvider, dataStoreProvider));

    // playerModule is never null here, because build() creates a default PlayerModule when none
    // was set.
    this.playerProvider =
        dagger.internal.DoubleCheck.provider(
            PlayerControllerFactory.create(
                builder.playerModule, contextProvider, dataStoreProvider));

    // Unlike the other cached providers, this one receives no other provider, only
    // DataStoreModule, so it could sit anywhere before its first consumer.
    this.storeProvider = dagger.internal.DoubleCheck.provider(ImageStoreFactory.create(builder.dataStoreModule));

    // These four providers (PrefStore, ConfigStore, PlayerController, ImageStore) form the base
    // set. The About, InApp, Restore and IntroLogin injectors take exactly these, and the Library,
    // Search, HC, Album, Artist, Genre, Playlist, AutoPlaylist and AutoPlaylistEdit injectors take
    // them as their first four arguments in the same order.
    this.activityInjector =
        BaseActivityMembersInjector.create(
            dataStoreProvider, databaseProvider, playerProvider, storeProvider);

    // The application object receives only the PrefStore provider.
    this.applicationInjector = MBApplicationMembersInjector.create(dataStoreProvider);

    // The progress widget needs only the player, so it shares the single cached PlayerController
    // with every other player consumer.
    this.widgetInjector = ProgressWidgetMembersInjector.create(playerProvider);

    this.aboutActivityInjector =
        AboutActivityInjector.create(
            dataStoreProvider, databaseProvider, playerProvider, storeProvider);

    // Built from StoreModule with the context and PrefStore providers. It must come before
    // playlistStoreProvider and every injector below that takes the music store.
    this.musicStoreProvider =
        dagger.internal.DoubleCheck.provider(
            MusicStoreFactory.create(builder.storeModule, contextProvider, dataStoreProvider));

    // Takes only the context, no other store. It still has to come before playlistStoreProvider,
    // which receives it.
    this.playCountStoreProvider =
        dagger.internal.DoubleCheck.provider(PlayCountStoreFactory.create(builder.storeModule, contextProvider));

    // Built from both store providers above, so it has to follow them. Because those providers are
    // cached, the playlist store and the other consumers share the same MusicStore and
    // PlayCountStore.
    this.playlistStoreProvider =
        dagger.internal.DoubleCheck.provider(
            UserPlaylistStoreFactory.create(
                builder.storeModule, contextProvider, musicStoreProvider, playCountStoreProvider));

    // Needs context and data store. It must stay above splashScreenInjector, hcActivityInjector
    // and the other injectors below that take analysisStoreProvider.
    this.analysisStoreProvider =
        dagger.internal.DoubleCheck.provider(
            AnalysisStoreFactory.create(builder.storeModule, contextProvider, dataStoreProvider));

    // The splash screen gets neither the player nor the image store. It takes the music, playlist,
    // ConfigStore, PrefStore and analysis providers, in that order.
    this.splashScreenInjector =
        SplashScreenMembersInjector.create(
            musicStoreProvider,
            playlistStoreProvider,
            databaseProvider,
            dataStoreProvider,
            analysisStoreProvider);

    // Base four, then the music store and the user playlist store.
    this.libraryActivityInjector =
        LibraryActivityInjector.create(
            dataStoreProvider,
            databaseProvider,
            playerProvider,
            storeProvider,
            musicStoreProvider,
            playlistStoreProvider);

    // Same six providers, in the same order, as the library activity injector.
    this.searchActivityInjector =
        SearchActivityMembersInjector.create(
            dataStoreProvider,
            databaseProvider,
            playerProvider,
            storeProvider,
            musicStoreProvider,
            playlistStoreProvider);

    // Only the base four providers.
    this.inAppActivityInjector =
        InAppActivityMembersInjector.create(
            dataStoreProvider, databaseProvider, playerProvider, storeProvider);

    // Like the library injector, but with the analysis store in place of the playlist store in the
    // sixth position.
    this.hcActivityInjector =
        HCActivityMembersInjector.create(
            dataStoreProvider,
            databaseProvider,
            playerProvider,
            storeProvider,
            musicStoreProvider,
            analysisStoreProvider);

    // Only the base four providers.
    this.restoreActivityInjector =
        RestoreActivityInjector.create(
            dataStoreProvider, databaseProvider, playerProvider, storeProvider);

    // Base four plus the music store.
    this.albumActivityInjector =
        AlbumActivityMembersInjector.create(
            dataStoreProvider, databaseProvider, playerProvider, storeProvider, musicStoreProvider);

    // apiModule is non-null here because build() supplies a default ApiModule. This only needs to
    // come before artistServiceProvider and the artist injectors that use it.
    this.apiClientProvider =
        dagger.internal.DoubleCheck.provider(ApiClientFactory.create(builder.apiModule, contextProvider));

    // Receives the cached ApiClient provider, so the ArtistService is built on the one shared
    // client.
    this.artistServiceProvider =
        dagger.internal.DoubleCheck.provider(ArtistServiceFactory.create(builder.apiModule, apiClientProvider));

    // Base four, the music store, and the artist service, which is why this injector must follow
    // artistServiceProvider.
    this.artistActivityInjector =
        ArtistActivityMembersInjector.create(
            dataStoreProvider,
            databaseProvider,
            playerProvider,
            storeProvider,
            musicStoreProvider,
            artistServiceProvider);

    // Same five providers as the album activity injector.
    this.genreActivityInjector =
        GenreActivityMembersInjector.create(
            dataStoreProvider, databaseProvider, playerProvider, storeProvider, musicStoreProvider);

    // The auto playlist activity takes six providers, the playlist activity those and the music
    // store. The edit activity below takes five, omitting playCountStoreProvider.
    this.playlistActivityInjector =
        PlaylistActivityMembersInjector.create(
            dataStoreProvider,
            databaseProvider,
            playerProvider,
            storeProvider,
            playlistStoreProvider,
            playCountStoreProvider,
            musicStoreProvider);

    // Base four, the user playlist store, then the play count store.
    this.autoPlaylistActivityInjector =
        AutoPlaylistActivityMembersInjector.create(
            dataStoreProvider,
            databaseProvider,
            playerProvider,
            storeProvider,
            playlistStoreProvider,
            playCountStoreProvider);

    // Same as the auto playlist injector, minus the play count store.
    this.autoPlaylistEditActivityInjector =
        AutoPlaylistEditActivityMembersInjector.create(
            dataStoreProvider,
            databaseProvider,
            playerProvider,
            storeProvider,
            playlistStoreProvider);

    // Only the base four providers.
    this.introLoginActivityInjector =
        IntroLoginActivityInjector.create(
            dataStoreProvider, databaseProvider, playerProvider, storeProvider);

    // Music store then PrefStore; the list fragment and directory list fragment take the same pair
    // in the same order.
    this.songListFragmentInjector =
        SongListFragmentMembersInjector.create(musicStoreProvider, dataStoreProvider);

    // Fills the BaseFragment type only, with the music store provider.
    this.fragmentInjector = FragmentMembersInjector.create(musicStoreProvider);

    // Same two providers, in the same order, as the song list fragment.
    this.listFragmentInjector =
        ListFragmentMembersInjector.create(musicStoreProvider, dataStoreProvider);

    // Needs only the user playlist store.
    this.userPlaylistsFragmentInjector = UserPlaylistsFragmentMembersInjector.create(playlistStoreProvider);

    // Needs only the music store.
    this.optionsFragmentInjector = OptionsFragmentMembersInjector.create(musicStoreProvider);

    // PrefStore then player; the equalizer and settings fragment injectors take the same pair in
    // the same order.
    this.nowPlayingFragmentInjector =
        NowPlayingFragmentInjector.create(dataStoreProvider, playerProvider);

    // Same PrefStore and player pair as the now playing fragment.
    this.equalizerFragmentInjector = EqualizerFragmentMembersInjector.create(dataStoreProvider, playerProvider);

    // Player first, then the music store.
    this.queueFragmentInjector = QueueFragmentMembersInjector.create(playerProvider, musicStoreProvider);

    // Same PrefStore and player pair as the now playing fragment.
    this.settingsFragmentInjector =
        SettingsFragmentInjector.create(dataStoreProvider, playerProvider);

    // Music store then PrefStore, like the song list fragment.
    this.directoryListFragmentInjector =
        DirectoryListFragmentMembersInjector.create(musicStoreProvider, dataStoreProvider);

    // Needs only the PrefStore.
    this.libraryInterfacesFragmentInjector = LibraryInterfacesFragmentMembersInjector.create(dataStoreProvider);

    // Needs only the PrefStore.
    this.chooseInterfacesFragmentInjector =
        ChooseInterfacesFragmentInjector.create(dataStoreProvider);

    // Receives only the ConfigStore provider, not the player.
    this.miniplayerFragmentInjector = MiniplayerFragmentMembersInjector.create(databaseProvider);

    // PrefStore, music store and play count store.
    this.staticPlaylistFragmentInjector =
        StaticPlaylistMembersInjector.create(
            dataStoreProvider, musicStoreProvider, playCountStoreProvider);

    // PrefStore, music store and analysis store, so it depends on analysisStoreProvider being
    // assigned above.
    this.moodPlaylistFragmentInjector =
        MoodPlaylistFragmentMembersInjector.create(
            dataStoreProvider, musicStoreProvider, analysisStoreProvider);

    // The three helper injectors each take playlistStoreProvider, so they rely on it being
    // assigned above. NewPlaylistHelper additionally takes the database provider.
    this.newPlaylistHelperInjector = NewPlaylistHelperFactory.create(playlistStoreProvider, databaseProvider);

    // Needs only the user playlist store.
    this.addToPlaylistHelperInjector = AddToPlaylistHelperFactory.create(playlistStoreProvider);

    // Needs only the user playlist store, which the add and new playlist helpers use as well.
    this.playlistNameCheckerInjector = PlaylistNameCheckerFactory.create(playlistStoreProvider);

    // Needs only the PrefStore.
    this.lyricsFragmentInjector = LyricsFragmentMembersInjector.create(dataStoreProvider);

    // Needs only the PrefStore.
    this.editorFragmentInjector = EditorFragmentMembersInjector.create(dataStoreProvider);

    // This view model injector takes only the player.
    this.baseLibraryActivityViewModelFactory =
        BaseLibraryActivityViewModel_MembersInjector.create(playerProvider);

    // The widest view model injector here: music store, ConfigStore, PrefStore, player, image
    // store and analysis store.
    this.nowPlayingControllerViewModelFactory =
        NowPlayingControllerViewModelInjector.create(
            musicStoreProvider,
            databaseProvider,
            dataStoreProvider,
            playerProvider,
            storeProvider,
            analysisStoreProvider);

    // Player, PrefStore, image store and analysis store, in that order.
    this.nowPlayingDetailsViewModelFactory =
        NowPlayingDetailsViewModelInjector.create(
            playerProvider, dataStoreProvider, storeProvider, analysisStoreProvider);

    // PrefStore then player.
    this.nowPlayingArtworkViewModelFactory =
        NowPlayingArtworkViewModel_MembersInjector.create(dataStoreProvider, playerProvider);

    // Player, image store and PrefStore.
    this.miniplayerViewModelFactory =
        MiniplayerViewModel_MembersInjector.create(playerProvider, storeProvider, dataStoreProvider);

    // Music store, PrefStore, image store and player.
    this.songViewModelFactory =
        SongViewModel_MembersInjector.create(
            musicStoreProvider, dataStoreProvider, storeProvider, playerProvider);

    // Music store and player; the genre view model injector takes the same pair.
    this.albumViewModelFactory =
        AlbumViewModel_MembersInjector.create(musicStoreProvider, playerProvider);

    // Also receives artistServiceProvider, so it has to come after the API providers above.
    this.artistViewModelFactory =
        ArtistViewModel_MembersInjector.create(
            musicStoreProvider, dataStoreProvider, artistServiceProvider, playerProvider);

    // Same music store and player pair as the album view model.
    this.genreViewModelFactory =
        GenreViewModel_MembersInjector.create(musicStoreProvider, playerProvider);

    // User playlist store and player.
    this.playlistViewModelFactory =
        PlaylistViewModel_MembersInjector.create(playlistStoreProvider, playerProvider);

    // Needs only the user playlist store.
    this.ruleHeaderViewModelFactory =
        RuleHeaderViewModel_MembersInjector.create(playlistStoreProvider);

    // Music store and user playlist store.
    this.ruleViewModelFactory =
        RuleViewModel_MembersInjector.create(musicStoreProvider, playlistStoreProvider);

    // Needs only the PrefStore.
    this.iapViewModelFactory = IAPViewModel_MembersInjector.create(dataStoreProvider);

    // Needs only the player.
    this.drawerHeaderViewModelFactory =
        DrawerHeaderViewModel_MembersInjector.create(playerProvider);

    // Music store and user playlist store, like the rule view model.
    this.actionItemInjector =
        ActionItemMembersInjector.create(musicStoreProvider, playlistStoreProvider);

    // Fills listeners with the single cached PlayerController.
    this.listenerProvider = PlayerListenerFactory.create(playerProvider);

    // The player callback receives only the play count store.
    this.playerCallbackInjector = PlayerCallbackFactory.create(playCountStoreProvider);

    // The utils StoreMembersInjector is used here; a different class with the same simple name,
    // from the analysis pipeline package, fills FfmpegInstaller further down.
    this.driveBackupManagerInjector = StoreMembersInjector.create(dataStoreProvider);

    // Music store and player.
    this.actionModeCallbackInjector = ActionModeInjector.create(musicStoreProvider, playerProvider);

    // Analysis store, music store and PrefStore, in that order.
    this.analyzeTracksTaskInjector =
        AnalyzeTracksTaskInjector.create(
            analysisStoreProvider, musicStoreProvider, dataStoreProvider);

    // Needs only the PrefStore; the save task injector takes the same.
    this.restoreDriveTaskInjector = RestoreDriveTaskInjector.create(dataStoreProvider);

    // Needs only the PrefStore.
    this.saveDriveTaskInjector = SaveDriveTaskInjector.create(dataStoreProvider);

    // A PlayStatsStore is filled here rather than provided, using only the music store.
    this.playStatsStoreInjector = PlayStatsStoreMembersInjector.create(musicStoreProvider);

    // Needs only the PrefStore.
    this.songListAdapterInjector = SongListAdapterMembersInjector.create(dataStoreProvider);

    // Needs only the PrefStore.
    this.viewHolderInjector = ViewHolderMembersInjector.create(dataStoreProvider);

    // The analysis StoreMembersInjector fills FfmpegInstaller, matching the field's type, with only the data
    // store provider.
    this.ffmpegInstallerInjector = com.braledor.fl.moodbeatsmp.analysis.pipeline.StoreMembersInjector.create(dataStoreProvider);
  }

  @Override
  public void injectApplication(MBApplication application) {
    // Gives the application object its PrefStore through applicationInjector.
    applicationInjector.injectMembers(application);
  }

  @Override
  public void injectActionModeCallback(ActionModeCallback actionModeCallback) {
    // Fills the callback with the music store and player.
    actionModeCallbackInjector.injectMembers(actionModeCallback);
  }

  @Override
  public void injectAboutActivity(AboutActivity activity) {
    aboutActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectHcActivity(HCActivity activity) {
    // The HC activity is the only activity whose injector receives the analysis store.
    hcActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectInAppActivity(InAppActivity activity) {
    inAppActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectLibraryActivity(LibraryActivity activity) {
    libraryActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectRestoreActivity(RestoreActivity activity) {
    restoreActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectSearchActivity(SearchActivity activity) {
    searchActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectSplashScreen(SplashScreen splashScreen) {
    // Fills the splash screen's music, playlist, ConfigStore, PrefStore and analysis store fields.
    splashScreenInjector.injectMembers(splashScreen);
  }

  @Override
  public void injectBaseActivity(BaseActivity baseActivity) {
    // Fills only the BaseActivity members, using the four base providers.
    activityInjector.injectMembers(baseActivity);
  }

  @Override
  public void injectIntroLoginActivity(IntroLoginActivity activity) {
    introLoginActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectAlbumActivity(AlbumActivity activity) {
    albumActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectArtistActivity(ArtistActivity activity) {
    artistActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectAutoPlaylistActivity(AutoPlaylistActivity activity) {
    // Fills the six providers described at autoPlaylistActivityInjector.
    autoPlaylistActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectAutoPlaylistEditActivity(AutoPlaylistEditActivity activity) {
    autoPlaylistEditActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectGenreActivity(GenreActivity activity) {
    genreActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectPlaylistActivity(PlaylistActivity activity) {
    // The playlist activity gets the seven providers listed in initialize.
    playlistActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectSaveDriveTask(SaveDriveTask task) {
    // Tasks are filled after construction; this one gets only the PrefStore.
    saveDriveTaskInjector.injectMembers(task);
  }

  @Override
  public void injectRestoreDriveTask(RestoreDriveTask task) {
    restoreDriveTaskInjector.injectMembers(task);
  }

  @Override
  public void injectAnalyzeTracksTask(AnalyzeTracksTask task) {
    // Fills the task's analysis, music and PrefStore members.
    analyzeTracksTaskInjector.injectMembers(task);
  }

  @Override
  public void injectPlayStatsStore(PlayStatsStore playStatsStore) {
    // The play stats store is filled with the shared music store.
    playStatsStoreInjector.injectMembers(playStatsStore);
  }

  /**
   * The FfmpegInstaller is filled by the injector built from the analysis StoreMembersInjector, which has only
   * the data store provider.
   */
  @Override
  public void injectFfmpegInstaller(FfmpegInstaller storeSource) {
    ffmpegInstallerInjector.injectMembers(storeSource);
  }

  @Override
  public void injectAddToPlaylistHelper(AddToPlaylistHelper addToPlaylistHelper) {
    addToPlaylistHelperInjector.injectMembers(addToPlaylistHelper);
  }

  @Override
  public void injectNewPlaylistHelper(NewPlaylistHelper newPlaylistHelper) {
    // Fills the helper with the user playlist store and ConfigStore.
    newPlaylistHelperInjector.injectMembers(newPlaylistHelper);
  }

  @Override
  public void injectPlaylistNameChecker(PlaylistNameChecker playlistNameChecker) {
    playlistNameCheckerInjector.injectMembers(playlistNameChecker);
  }

  @Override
  public void injectMiniplayerFragment(MiniplayerFragment subController) {
    // Fills the fragment's ConfigStore member only.
    miniplayerFragmentInjector.injectMembers(subController);
  }

  @Override
  public void injectNowPlayingFragment(NowPlayingFragment subController) {
    nowPlayingFragmentInjector.injectMembers(subController);
  }

  @Override
  public void injectQueueFragment(QueueFragment subController) {
    queueFragmentInjector.injectMembers(subController);
  }

  @Override
  public void injectBaseFragment(BaseFragment subController) {
    // Fills only the BaseFragment members, with the music store.
    fragmentInjector.injectMembers(subController);
  }

  @Override
  public void injectLyricsFragment(LyricsFragment subController) {
    lyricsFragmentInjector.injectMembers(subController);
  }

  @Override
  public void injectLibraryInterfacesFragment(LibraryInterfacesFragment subController) {
    libraryInterfacesFragmentInjector.injectMembers(subController);
  }

  @Override
  public void injectEditorFragment(EditorFragment subController) {
    editorFragmentInjector.injectMembers(subController);
  }

  @Override
  public void injectMoodPlaylistFragment(MoodPlaylistFragment subController) {
    // Fills the mood playlist fragment with the PrefStore, music and analysis stores.
    moodPlaylistFragmentInjector.injectMembers(subController);
  }

  @Override
  public void injectChooseInterfacesFragment(ChooseInterfacesFragment subController) {
    chooseInterfacesFragmentInjector.injectMembers(subController);
  }

  @Override
  public void injectSettingsFragment(SettingsFragment subController) {
    settingsFragmentInjector.injectMembers(subController);
  }

  @Override
  public void injectSongListFragment(SongListFragment subController) {
    songListFragmentInjector.injectMembers(subController);
  }

  @Override
  public void injectStaticPlaylistFragment(StaticPlaylistFragment subController) {
    // Fills the PrefStore, music store and play count store members.
    staticPlaylistFragmentInjector.injectMembers(subController);
  }

  @Override
  public void injectUserPlaylistsFragment(UserPlaylistsFragment subController) {
    userPlaylistsFragmentInjector.injectMembers(subController);
  }

  @Override
  public void injectListFragment(ListFragment subController) {
    listFragmentInjector.injectMembers(subController);
  }

  @Override
  public void injectDirectoryListFragment(DirectoryListFragment subController) {
    directoryListFragmentInjector.injectMembers(subController);
  }

  @Override
  public void injectEqualizerFragment(EqualizerFragment subController) {
    equalizerFragmentInjector.injectMembers(subController);
  }

  @Override
  public void injectOptionsFragment(OptionsFragment subController) {
    optionsFragmentInjector.injectMembers(subController);
  }

  @Override
  public void injectListAdapter(SongListAdapter songListAdapter) {
    // The song list adapter and its view holders each get only the PrefStore.
    songListAdapterInjector.injectMembers(songListAdapter);
  }

  @Override
  public void injectViewHolder(ViewHolder viewHolder) {
    viewHolderInjector.injectMembers(viewHolder);
  }

  @Override
  public void injectActionItem(ActionItem actionItem) {
    actionItemInjector.injectMembers(actionItem);
  }

  @Override
  public void injectDriveBackupManager(DriveBackupManager driveBackupManager) {
    // Fills the backup manager through the utils StoreMembersInjector.
    driveBackupManagerInjector.injectMembers(driveBackupManager);
  }

  @Override
  public void injectPlayerListener(ServicePlayerController.Listener listener) {
    // Uses the field named listenerProvider, which is a MembersInjector.
    listenerProvider.injectMembers(listener);
  }

  @Override
  public void injectPlayerCallback(PlayerCallback callback) {
    // Fills the callback's play count store.
    playerCallbackInjector.injectMembers(callback);
  }

  @Override
  public void injectAlbumViewModel(AlbumViewModel albumVM) {
    albumViewModelFactory.injectMembers(albumVM);
  }

  @Override
  public void injectArtistViewModel(ArtistViewModel artistVM) {
    // Fills the artist view model, including the ArtistService built on the shared ApiClient.
    artistViewModelFactory.injectMembers(artistVM);
  }

  @Override
  public void injectBaseLibraryActivityViewModel(BaseLibraryActivityViewModel baseActivityVM) {
    baseLibraryActivityViewModelFactory.injectMembers(baseActivityVM);
  }

  @Override
  public void injectDrawerHeaderViewModel(DrawerHeaderViewModel drawerHeaderVM) {
    drawerHeaderViewModelFactory.injectMembers(drawerHeaderVM);
  }

  @Override
  public void injectGenreViewModel(GenreViewModel playlistVM) {
    genreViewModelFactory.injectMembers(playlistVM);
  }

  @Override
  public void injectIapViewModel(IAPViewModel iapViewModel) {
    iapViewModelFactory.injectMembers(iapViewModel);
  }

  @Override
  public void injectMiniplayerViewModel(MiniplayerViewModel miniplayerVM) {
    miniplayerViewModelFactory.injectMembers(miniplayerVM);
  }

  @Override
  public void injectNowPlayingArtworkViewModel(NowPlayingArtworkViewModel nowPlayingVM) {
    nowPlayingArtworkViewModelFactory.injectMembers(nowPlayingVM);
  }

  @Override
  public void injectNowPlayingControllerViewModel(NowPlayingControllerViewModel controllerVM) {
    // Fills all six of the controller view model's providers.
    nowPlayingControllerViewModelFactory.injectMembers(controllerVM);
  }

  @Override
  public void injectNowPlayingDetailsViewModel(NowPlayingDetailsViewModel detailsVM) {
    nowPlayingDetailsViewModelFactory.injectMembers(detailsVM);
  }

  @Override
  public void injectPlaylistViewModel(PlaylistViewModel playlistVM) {
    playlistViewModelFactory.injectMembers(playlistVM);
  }

  @Override
  public void injectRuleHeaderViewModel(RuleHeaderViewModel ruleHeaderVM) {
    ruleHeaderViewModelFactory.injectMembers(ruleHeaderVM);
  }

  @Override
  public void injectRuleViewModel(RuleViewModel ruleVM) {
    ruleViewModelFactory.injectMembers(ruleVM);
  }

  @Override
  public void injectSongViewModel(SongViewModel songVM) {
    songViewModelFactory.injectMembers(songVM);
  }

  @Override
  public void injectProgressWidget(ProgressWidget progressWidget) {
    // Fills the widget with the shared player.
    widgetInjector.injectMembers(progressWidget);
  }

  /**
   * Collects modules for build(). Only AppModule has setters here; build() fills in the other
   * four.
   */
  public static final class Builder {
    /**
     * Required: build() throws IllegalStateException while it is null. Both dataModule() and
     * appModule() write to it.
     */
    private AppModule dataModule;

    /**
     * This and the next three module fields have no setters in the shown Builder, so build() sets
     * each to a new default instance while it is null.
     */
    private PlayerModule playerModule;

    private DataStoreModule dataStoreModule;

    private StoreModule storeModule;

    private ApiModule apiModule;

    /**
     * Private, so a Builder can only come from DaggerApplicationComponent.builder().
     */
    private Builder() {}

    public Builder dataModule(AppModule dataModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
      // here rather than at build(). Calling this again replaces the earlier module.
      this.dataModule = dagger.internal.Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      // Alias for dataModule: both write the same field, so the last call wins.
      return dataModule(appModule);
    }

    /**
     * Checks the required module, then defaults the optional ones, then constructs the component,
     * whose initialize does the wiring. Each call creates a new component with its own set of
     * caching providers.
     */
    public AppComponent build() {
      if (dataModule == null) {
        // Thrown before any optional module is defaulted, so a failed build leaves the builder
        // unchanged.
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (this.playerModule == null) {
        this.playerModule = new PlayerModule();
      }
      if (this.dataStoreModule == null) {
        this.dataStoreModule = new DataStoreModule();
      }
      if (this.storeModule == null) {
        this.storeModule = new StoreModule();
      }
      if (this.apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // The component reads the builder's module fields only during initialize.
      return new DaggerApplicationComponent(this);
    }
  }
}
