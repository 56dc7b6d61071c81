/*
 * settle runs a screen's main looper until the screen starts another activity. texts gathers the
 * visible texts of its view tree. The test follows that chain from the launch intent until a
 * screen starts nothing. The MediaStoreStandIn provider, the storage permissions and the
 * PlayerService binding are all set up before the first screen is built.
 */
package com.braledor.fl.moodbeatsmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.providers.media.MediaStoreStandIn;
import com.braledor.fl.moodbeatsmp.playback.PlayerService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: the device's part only. It puts the sample songs in the MediaStore, launches the
 * launcher activity, follows each screen into the next, prints the texts each screen shows and
 * writes a picture of the last one to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    // Lets the screen work until it starts another one, or for a while when it starts none
    private static Intent settle(Activity screen) throws InterruptedException {
        // At most 150 rounds, each a 20 ms sleep and up to 100 ms of looper time, so a screen that
        // starts nothing gets a few seconds in all. The loop stops as soon as an intent appears.
        Intent next = null;
        for (int i = 0; i < 150 && next == null; i++) {
            // The sleep gives work off the main thread time to post its results before the looper
            // runs.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // getNextStartedActivity removes the intent it returns, so each started screen is seen
            // only once.
            next = shadowOf(screen).getNextStartedActivity();
        }
        return next;
    }

    private static void texts(View view, List<String> out) {
        // Hidden views and their whole subtrees are skipped, and empty texts are dropped, so only
        // text on screen is collected.
        if (!view.isShown())
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts(((ViewGroup) view).getChildAt(i), out);
    }

    @Test
    public void startsOnTheSplashAndShowsTheSongsInTheLibrary() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File media = new File("target/start-media");
        // The samples go under target, where the picture of the last screen is written as well.
        SampleSongs.writeAll(media);
        MediaStoreStandIn.setFolder(media);
        // Registered under MediaStore.AUTHORITY, so media queries from the app reach
        // MediaStoreStandIn.
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create(MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The device creates the player service for whoever binds it
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerService.class),
                Robolectric.buildService(PlayerService.class).create().get().onBind(null));

        // Starts from the intent the launcher would use.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<String> names = new ArrayList<>();
        List<String> shown = new ArrayList<>();
        Activity screen = null;
        // Each round builds the activity named by the previous intent and passes that intent, so
        // its extras arrive. The loop ends when settle returns null.
        while (intent != null) {
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            intent = settle(screen);
            names.add(screen.getClass().getSimpleName());
            // Cleared for each screen, so after the loop it holds only the last screen's texts,
            // which the final check relies on.
            shown.clear();
            texts(screen.getWindow().getDecorView(), shown);
            System.out.println("== " + screen.getClass().getName());
            for (String text : shown)
                System.out.println("   " + text);
        }
        // screen is never null here, because the launch intent starts at least one round. The
        // picture takes the decor view's laid-out size, and NATIVE graphics mode draws real pixels
        // into it.
        View root = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Every screen visited, in order: the splash screen must lead straight to the library.
        assertEquals("[SplashScreen, LibraryActivity]", names.toString());
        // The library must show every sample's title.
        for (SampleSongs.Sample song : SampleSongs.SONGS)
            assertTrue(song.title, shown.contains(song.title));
    }
}
