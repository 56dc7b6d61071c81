/*
 * Fills a home-screen widget with the current song's title, artist and progress. On each update it
 * pairs the player's state with its current position, builds the views once and pushes them to
 * every widget id given. The controller is injected on the first update, because the system, not
 * the application graph, creates the provider.
 */
package com.braledor.fl.moodbeatsmp.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.player.PlayerState;

import javax.inject.Inject;

import rx.Observable;

/**
 * A home-screen widget showing the current song and how far it has played.
 */
public class ProgressWidget extends AppWidgetProvider {

    @Inject
    PlayerController playerController;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Injects only once per provider instance; later updates reuse the controller.
        if (playerController == null) {
            MBApplication.getComponent(context).injectProgressWidget(this);
        }
        // The player's state comes once its service is bound, which may be after this call
        Observable.zip(playerController.getState(), playerController.getCurrentPosition(),
                (state, position) -> views(context, state, position))
                .take(1)
                .subscribe(views -> appWidgetManager.updateAppWidget(appWidgetIds, views));
    }

    /**
     * With no current song it shows the nothing-playing text and an empty artist. The bar's
     * maximum is the duration cast to int and its progress is the position, so 180000 and 45000
     * fill a quarter; false keeps the bar determinate.
     */
    private static RemoteViews views(Context context, PlayerState state, int position) {
        Song song = state.getPlaylist().getCurrent();
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_progress);
        views.setTextViewText(R.id.widget_progress_title,
                song == null ? context.getString(R.string.nothing_playing) : song.getTitle());
        views.setTextViewText(R.id.widget_progress_artist, song == null ? "" : song.getArtistName());
        views.setProgressBar(R.id.widget_progress_bar, (int) state.getDuration(), position, false);
        return views;
    }
}
