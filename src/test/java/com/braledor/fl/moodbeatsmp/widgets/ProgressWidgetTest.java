/*
 * Checks that the progress widget shows the playing song's title and a bar of its position against
 * its length. A widget added while nothing is queued shows the nothing-playing text. After one
 * song is queued and advance(4_000) has run, onUpdate redraws the widget with the title, the
 * length and the position.
 */
package com.braledor.fl.moodbeatsmp.widgets;

import static com.braledor.fl.moodbeatsmp.player.PlayerDevice.advance;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.player.PlayerDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProgressWidgetTest {

    @Test
    public void showsTheSongAndHowFarItHasPlayed() {
        Application app = RuntimeEnvironment.getApplication();
        PlayerDevice.install(app, PlayerDevice.songs(1));
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // Added before the player's service is bound
        int id = shadowOf(manager).createWidget(ProgressWidget.class, R.layout.widget_progress);
        advance(100);
        View view = shadowOf(manager).getViewFor(id);
        assertEquals(app.getString(R.string.nothing_playing), ((TextView) view.findViewById(R.id.widget_progress_title)).getText().toString());

        ProgressWidget widget = new ProgressWidget();
        // The fields of a widget made with new are filled here from the app component, which gives
        // it the app's player controller.
        MBApplication.getComponent(app).injectProgressWidget(widget);
        widget.playerController.setQueue(PlayerDevice.songs(1), 0);
        advance(4_000);
        // Asks the widget to redraw the one id made above.
        widget.onUpdate(app, manager, new int[]{id});
        advance(100);
        view = shadowOf(manager).getViewFor(id);
        assertEquals("t1", ((TextView) view.findViewById(R.id.widget_progress_title)).getText().toString());
        // The bar's max is the song's length and its progress is the position; the expected 4_000
        // equals what advance moved on since the song was queued.
        assertEquals(10_000, ((ProgressBar) view.findViewById(R.id.widget_progress_bar)).getMax());
        assertEquals(4_000, ((ProgressBar) view.findViewById(R.id.widget_progress_bar)).getProgress());
    }
}
