/*
 * Maps a layout resource id and an inflated root view to the binding object for that layout. It
 * also maps the other way, from a root view's tag string to the layout id, and from a bindable id
 * number to its name. Some layouts exist in several resource folders; for those, the root view's
 * tag, shaped "folder/layoutname_0", picks the binding class for the variant that was actually
 * inflated. Layouts found in only one folder go to their binding's static bind. getDataBinder and
 * getLayoutId must list the same layouts and tags, and the InnerBrLookup names must stay in step
 * with the numbers in BR.
 */
package android.databinding;

import android.view.View;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.databinding.ActivityLibraryBaseWrapperBinding;
import com.braledor.fl.moodbeatsmp.databinding.ActivityNowPlayingGestureBinding;
import com.braledor.fl.moodbeatsmp.databinding.ActivityNowPlayingPanelBinding;
import com.braledor.fl.moodbeatsmp.databinding.ActivityNowPlayingSimpleBinding;
import com.braledor.fl.moodbeatsmp.databinding.FragmentMiniplayerBinding;
import com.braledor.fl.moodbeatsmp.databinding.FragmentNowPlayingGestureBinding;
import com.braledor.fl.moodbeatsmp.databinding.FragmentNowPlayingPanelBinding;
import com.braledor.fl.moodbeatsmp.databinding.FragmentNowPlayingSimpleBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemAlbumBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemArtistBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemArtistCardBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemGenreBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemInAppBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemPlaylistBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemRuleBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemRuleMoodBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemRulesHeaderBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemRulesHeaderMoodBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemSongBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemSongCardBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemSongDragBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemSongQueueBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemStaticPlaylistBinding;
import com.braledor.fl.moodbeatsmp.databinding.NavHeaderMainBinding;
import com.braledor.fl.moodbeatsmp.databinding.NowPlayingControlsBinding;
import com.braledor.fl.moodbeatsmp.databinding.ViewNowPlayingControlDetailsBinding;
import com.braledor.fl.moodbeatsmp.databinding.ViewNowPlayingControlPanelBinding;
import com.braledor.fl.moodbeatsmp.databinding.ViewNowPlayingControlsBinding;
import com.braledor.fl.moodbeatsmp.databinding.ViewNowPlayingDetailsBinding;
import com.braledor.fl.moodbeatsmp.databinding.ViewNowPlayingScrubberBinding;
import com.braledor.fl.moodbeatsmp.databinding.ActivityLibraryBaseWrapperBindingImpl;
import com.braledor.fl.moodbeatsmp.databinding.ActivityLibraryBaseWrapperBindingLandImpl;
import com.braledor.fl.moodbeatsmp.databinding.ActivityNowPlayingGestureBindingImpl;
import com.braledor.fl.moodbeatsmp.databinding.ActivityNowPlayingGestureBindingLandImpl;
import com.braledor.fl.moodbeatsmp.databinding.ActivityNowPlayingGestureBindingSw600dpLandImpl;
import com.braledor.fl.moodbeatsmp.databinding.ActivityNowPlayingPanelBindingImpl;
import com.braledor.fl.moodbeatsmp.databinding.ActivityNowPlayingPanelBindingLandImpl;
import com.braledor.fl.moodbeatsmp.databinding.ActivityNowPlayingPanelBindingSw600dpLandImpl;
import com.braledor.fl.moodbeatsmp.databinding.ActivityNowPlayingSimpleBindingImpl;
import com.braledor.fl.moodbeatsmp.databinding.ActivityNowPlayingSimpleBindingLandImpl;
import com.braledor.fl.moodbeatsmp.databinding.ActivityNowPlayingSimpleBindingSw600dpLandImpl;
import com.braledor.fl.moodbeatsmp.databinding.FragmentNowPlayingGestureBindingImpl;
import com.braledor.fl.moodbeatsmp.databinding.FragmentNowPlayingGestureBindingLandImpl;
import com.braledor.fl.moodbeatsmp.databinding.FragmentNowPlayingGestureBindingSw600dpLandImpl;
import com.braledor.fl.moodbeatsmp.databinding.FragmentNowPlayingPanelBindingImpl;
import com.braledor.fl.moodbeatsmp.databinding.FragmentNowPlayingPanelBindingLandImpl;
import com.braledor.fl.moodbeatsmp.databinding.FragmentNowPlayingPanelBindingSw600dpLandImpl;
import com.braledor.fl.moodbeatsmp.databinding.FragmentNowPlayingSimpleBindingImpl;
import com.braledor.fl.moodbeatsmp.databinding.FragmentNowPlayingSimpleBindingLandImpl;
import com.braledor.fl.moodbeatsmp.databinding.FragmentNowPlayingSimpleBindingSw600dpLandImpl;
import com.braledor.fl.moodbeatsmp.databinding.ItemRulesHeaderBindingImpl;
import com.braledor.fl.moodbeatsmp.databinding.ItemRulesHeaderBindingSw600dpImpl;
import com.braledor.fl.moodbeatsmp.databinding.ItemRulesHeaderMoodBindingImpl;
import com.braledor.fl.moodbeatsmp.databinding.ItemRulesHeaderMoodBindingSw600dpImpl;

/**
 * What the data-binding compiler would generate for the app: maps each binding layout (and the
 * root tag of each of its resource variants) to its binding class. DataBindingUtil creates it.
 */
class DataBinderMapper {
    /** The app's minSdkVersion; ViewDataBinding reads it. */
    final static int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    /**
     * Returns null for a layout id that no case lists. For a listed layout it never returns null:
     * it either builds a binding or throws when the root tag is missing or unknown.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_library_base_wrapper: {
                // The tag is read from the root view that was passed in; for these layouts it
                // names the resource folder the view was inflated from.
                final Object tag = view.getTag();
                // A root with no tag cannot be matched to any variant, so this fails with a
                // RuntimeException instead of falling back to the default class.
                if (tag == null) throw new RuntimeException("view must have a tag");
                // Tags are compared with equals on the whole string, so
                // "layout-land/activity_library_base_wrapper_0" selects only the landscape class,
                // and the order of these checks does not change which class is chosen.
                if ("layout-land/activity_library_base_wrapper_0".equals(tag)) return new ActivityLibraryBaseWrapperBindingLandImpl(bindingComponent, view);
                if ("layout/activity_library_base_wrapper_0".equals(tag)) return new ActivityLibraryBaseWrapperBindingImpl(bindingComponent, view);
                // Any other tag ends here with an IllegalArgumentException that carries the tag
                // received, for example a tag naming another layout or a folder this layout does
                // not have.
                throw new IllegalArgumentException("The tag for activity_library_base_wrapper is invalid. Received: " + tag);
            }
            // This layout has three variants: sw600dp-land, land and the default folder. A root
            // tagged "layout-land/activity_now_playing_gesture_0" gets
            // ActivityNowPlayingGestureBindingLandImpl.
            case R.layout.activity_now_playing_gesture: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                // The now-playing layouts below all follow the same three-folder pattern. A root
                // inflated from res/layout-sw600dp-land carries that folder in its tag and gets
                // the Sw600dpLand class.
                if ("layout-sw600dp-land/activity_now_playing_gesture_0".equals(tag)) return new ActivityNowPlayingGestureBindingSw600dpLandImpl(bindingComponent, view);
                if ("layout-land/activity_now_playing_gesture_0".equals(tag)) return new ActivityNowPlayingGestureBindingLandImpl(bindingComponent, view);
                if ("layout/activity_now_playing_gesture_0".equals(tag)) return new ActivityNowPlayingGestureBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for activity_now_playing_gesture is invalid. Received: " + tag);
            }
            case R.layout.activity_now_playing_panel: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout-sw600dp-land/activity_now_playing_panel_0".equals(tag)) return new ActivityNowPlayingPanelBindingSw600dpLandImpl(bindingComponent, view);
                if ("layout-land/activity_now_playing_panel_0".equals(tag)) return new ActivityNowPlayingPanelBindingLandImpl(bindingComponent, view);
                if ("layout/activity_now_playing_panel_0".equals(tag)) return new ActivityNowPlayingPanelBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for activity_now_playing_panel is invalid. Received: " + tag);
            }
            case R.layout.activity_now_playing_simple: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout-sw600dp-land/activity_now_playing_simple_0".equals(tag)) return new ActivityNowPlayingSimpleBindingSw600dpLandImpl(bindingComponent, view);
                if ("layout-land/activity_now_playing_simple_0".equals(tag)) return new ActivityNowPlayingSimpleBindingLandImpl(bindingComponent, view);
                if ("layout/activity_now_playing_simple_0".equals(tag)) return new ActivityNowPlayingSimpleBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for activity_now_playing_simple is invalid. Received: " + tag);
            }
            // Only one folder holds this layout, so no tag is checked here; the view and component
            // go straight to the binding's static bind.
            case R.layout.fragment_miniplayer:
                return FragmentMiniplayerBinding.bind(view, bindingComponent);
            case R.layout.fragment_now_playing_gesture: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout-sw600dp-land/fragment_now_playing_gesture_0".equals(tag)) return new FragmentNowPlayingGestureBindingSw600dpLandImpl(bindingComponent, view);
                if ("layout-land/fragment_now_playing_gesture_0".equals(tag)) return new FragmentNowPlayingGestureBindingLandImpl(bindingComponent, view);
                if ("layout/fragment_now_playing_gesture_0".equals(tag)) return new FragmentNowPlayingGestureBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for fragment_now_playing_gesture is invalid. Received: " + tag);
            }
            case R.layout.fragment_now_playing_panel: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout-sw600dp-land/fragment_now_playing_panel_0".equals(tag)) return new FragmentNowPlayingPanelBindingSw600dpLandImpl(bindingComponent, view);
                if ("layout-land/fragment_now_playing_panel_0".equals(tag)) return new FragmentNowPlayingPanelBindingLandImpl(bindingComponent, view);
                if ("layout/fragment_now_playing_panel_0".equals(tag)) return new FragmentNowPlayingPanelBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for fragment_now_playing_panel is invalid. Received: " + tag);
            }
            case R.layout.fragment_now_playing_simple: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout-sw600dp-land/fragment_now_playing_simple_0".equals(tag)) return new FragmentNowPlayingSimpleBindingSw600dpLandImpl(bindingComponent, view);
                if ("layout-land/fragment_now_playing_simple_0".equals(tag)) return new FragmentNowPlayingSimpleBindingLandImpl(bindingComponent, view);
                if ("layout/fragment_now_playing_simple_0".equals(tag)) return new FragmentNowPlayingSimpleBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for fragment_now_playing_simple is invalid. Received: " + tag);
            }
            case R.layout.item_album:
                return ItemAlbumBinding.bind(view, bindingComponent);
            case R.layout.item_artist:
                return ItemArtistBinding.bind(view, bindingComponent);
            case R.layout.item_artist_card:
                return ItemArtistCardBinding.bind(view, bindingComponent);
            case R.layout.item_genre:
                return ItemGenreBinding.bind(view, bindingComponent);
            case R.layout.item_in_app:
                return ItemInAppBinding.bind(view, bindingComponent);
            case R.layout.item_playlist:
                return ItemPlaylistBinding.bind(view, bindingComponent);
            case R.layout.item_rule:
                return ItemRuleBinding.bind(view, bindingComponent);
            case R.layout.item_rule_mood:
                return ItemRuleMoodBinding.bind(view, bindingComponent);
            // The variants here are sw600dp and the default folder, with no landscape one, unlike
            // the now-playing layouts above.
            case R.layout.item_rules_header: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                // A root tagged "layout-sw600dp/item_rules_header_0" gets the sw600dp class; a tag
                // such as "layout-land/item_rules_header_0" matches neither check and throws
                // below.
                if ("layout-sw600dp/item_rules_header_0".equals(tag)) return new ItemRulesHeaderBindingSw600dpImpl(bindingComponent, view);
                if ("layout/item_rules_header_0".equals(tag)) return new ItemRulesHeaderBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for item_rules_header is invalid. Received: " + tag);
            }
            case R.layout.item_rules_header_mood: {
                final Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout-sw600dp/item_rules_header_mood_0".equals(tag)) return new ItemRulesHeaderMoodBindingSw600dpImpl(bindingComponent, view);
                if ("layout/item_rules_header_mood_0".equals(tag)) return new ItemRulesHeaderMoodBindingImpl(bindingComponent, view);
                throw new IllegalArgumentException("The tag for item_rules_header_mood is invalid. Received: " + tag);
            }
            case R.layout.item_song:
                return ItemSongBinding.bind(view, bindingComponent);
            case R.layout.item_song_card:
                return ItemSongCardBinding.bind(view, bindingComponent);
            case R.layout.item_song_drag:
                return ItemSongDragBinding.bind(view, bindingComponent);
            case R.layout.item_song_queue:
                return ItemSongQueueBinding.bind(view, bindingComponent);
            case R.layout.item_static_playlist:
                return ItemStaticPlaylistBinding.bind(view, bindingComponent);
            case R.layout.nav_header_main:
                return NavHeaderMainBinding.bind(view, bindingComponent);
            case R.layout.now_playing_controls:
                return NowPlayingControlsBinding.bind(view, bindingComponent);
            case R.layout.view_now_playing_control_details:
                return ViewNowPlayingControlDetailsBinding.bind(view, bindingComponent);
            case R.layout.view_now_playing_control_panel:
                return ViewNowPlayingControlPanelBinding.bind(view, bindingComponent);
            case R.layout.view_now_playing_controls:
                return ViewNowPlayingControlsBinding.bind(view, bindingComponent);
            case R.layout.view_now_playing_details:
                return ViewNowPlayingDetailsBinding.bind(view, bindingComponent);
            case R.layout.view_now_playing_scrubber:
                return ViewNowPlayingScrubberBinding.bind(view, bindingComponent);
        }
        // Reached only when layoutId matched no case, because every matched case returns or throws
        // before the switch ends.
        return null;
    }

    /**
     * Ignores all of its arguments and always returns null.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No binding layout has merge as its root.
        return null;
    }

    /**
     * The reverse of getDataBinder: it turns a root tag string into the layout id whose binding
     * handles it, and every folder variant of a layout yields the same id.
     */
    int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag, so callers test for 0 rather than
        // catching an exception.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            // Both "layout/activity_library_base_wrapper_0" and
            // "layout-land/activity_library_base_wrapper_0" fall through to
            // R.layout.activity_library_base_wrapper.
            case "layout/activity_library_base_wrapper_0":
            case "layout-land/activity_library_base_wrapper_0":
                return R.layout.activity_library_base_wrapper;
            case "layout/activity_now_playing_gesture_0":
            case "layout-land/activity_now_playing_gesture_0":
            case "layout-sw600dp-land/activity_now_playing_gesture_0":
                return R.layout.activity_now_playing_gesture;
            case "layout/activity_now_playing_panel_0":
            case "layout-land/activity_now_playing_panel_0":
            case "layout-sw600dp-land/activity_now_playing_panel_0":
                return R.layout.activity_now_playing_panel;
            case "layout/activity_now_playing_simple_0":
            case "layout-land/activity_now_playing_simple_0":
            case "layout-sw600dp-land/activity_now_playing_simple_0":
                return R.layout.activity_now_playing_simple;
            // Layouts found in one folder only have just the "layout/" form of the tag.
            case "layout/fragment_miniplayer_0":
                return R.layout.fragment_miniplayer;
            case "layout/fragment_now_playing_gesture_0":
            case "layout-land/fragment_now_playing_gesture_0":
            case "layout-sw600dp-land/fragment_now_playing_gesture_0":
                return R.layout.fragment_now_playing_gesture;
            case "layout/fragment_now_playing_panel_0":
            case "layout-land/fragment_now_playing_panel_0":
            case "layout-sw600dp-land/fragment_now_playing_panel_0":
                return R.layout.fragment_now_playing_panel;
            case "layout/fragment_now_playing_simple_0":
            case "layout-land/fragment_now_playing_simple_0":
            case "layout-sw600dp-land/fragment_now_playing_simple_0":
                return R.layout.fragment_now_playing_simple;
            case "layout/item_album_0":
                return R.layout.item_album;
            case "layout/item_artist_0":
                return R.layout.item_artist;
            case "layout/item_artist_card_0":
                return R.layout.item_artist_card;
            case "layout/item_genre_0":
                return R.layout.item_genre;
            case "layout/item_in_app_0":
                return R.layout.item_in_app;
            case "layout/item_playlist_0":
                return R.layout.item_playlist;
            case "layout/item_rule_0":
                return R.layout.item_rule;
            case "layout/item_rule_mood_0":
                return R.layout.item_rule_mood;
            // Both the default and the sw600dp tag lead to R.layout.item_rules_header, matching
            // the two classes getDataBinder can build for it.
            case "layout/item_rules_header_0":
            case "layout-sw600dp/item_rules_header_0":
                return R.layout.item_rules_header;
            case "layout/item_rules_header_mood_0":
            case "layout-sw600dp/item_rules_header_mood_0":
                return R.layout.item_rules_header_mood;
            case "layout/item_song_0":
                return R.layout.item_song;
            case "layout/item_song_card_0":
                return R.layout.item_song_card;
            case "layout/item_song_drag_0":
                return R.layout.item_song_drag;
            case "layout/item_song_queue_0":
                return R.layout.item_song_queue;
            case "layout/item_static_playlist_0":
                return R.layout.item_static_playlist;
            case "layout/nav_header_main_0":
                return R.layout.nav_header_main;
            case "layout/now_playing_controls_0":
                return R.layout.now_playing_controls;
            case "layout/view_now_playing_control_details_0":
                return R.layout.view_now_playing_control_details;
            case "layout/view_now_playing_control_panel_0":
                return R.layout.view_now_playing_control_panel;
            case "layout/view_now_playing_controls_0":
                return R.layout.view_now_playing_controls;
            case "layout/view_now_playing_details_0":
                return R.layout.view_now_playing_details;
            case "layout/view_now_playing_scrubber_0":
                return R.layout.view_now_playing_scrubber;
            // Any tag not listed gives 0. This includes a tag with a folder the layout does not
            // have, such as "layout-land/item_album_0".
            default:
                return 0;
        }
    }

    /**
     * Looks the name up by position in sKeys, which follows BR's numbering. For example, id 59
     * gives "viewModel" and id 60 gives "visibilityMore".
     */
    String convertBrIdToString(int id) {
        // The table has 61 entries, so negative ids and ids of 61 or more return null instead of
        // throwing ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // An id inside the range can still give null, because entry 29 holds null.
        return InnerBrLookup.sKeys[id];
    }

    /**
     * A nested holder, so the name table is built only when convertBrIdToString first touches this
     * class.
     */
    private static class InnerBrLookup {
        /**
         * Entry i is the name of the BR field whose value is i, so names must be added or removed
         * here and in BR together, keeping the same order.
         */
        static String[] sKeys = new String[]{
                "_all", "activationState", "albumName", "artistName",
                "artworkViewModel", "background", "bottomSheetCallback", "chosenBySelection",
                "contentStatusBarHeight", "detailedInfo", "detailsColor", "eQVisibility",
                "eqColor", "fieldPrompt", "gesturesEnabled", "image",
                "interfaceVisibility", "mainContentVisibillity", "matchAllRules", "miniplayerAlpha",
                "miniplayerClickListener", "miniplayerHeight", "miniplayerVisibility", "nowPlayingArtwork",
                "nowPlayingContentBackground", "nowPlayingContentVisibility", "nowPlayingIndicatorVisibility", "otherColor",
                "playVisibility", null, "playlistName", "playlistNameError",
                "positionVisibility", "previousVisibility", "profilePhoto", "seekBarHeadAnimation",
                "seekBarHeadMarginLeft", "seekBarHeadVisibility", "seekbarEnabled", "selectedFilter",
                "selectedType", "selectedValue", "skipIcon", "songArtist",
                "songCap", "songCountCapped", "songDuration", "songTitle",
                "statusBarHeight", "tapIndicator", "titleColor", "togglePlayIcon",
                "toolbarAlpha", "toolbarExpanded", "valueAdapter", "valuePrompt",
                "valueSpinnerVisibility", "valueText", "valueTextVisibility", "viewModel",
                "visibilityMore"
        };
    }
}
