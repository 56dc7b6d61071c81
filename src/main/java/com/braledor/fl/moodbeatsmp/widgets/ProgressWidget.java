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

/**
 * A home-screen widget showing the current song and how far it has played.
 */
public class ProgressWidget extends AppWidgetProvider {

    @Inject
    PlayerController playerController;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        if (playerController == null) {
            MBApplication.getComponent(context).injectProgressWidget(this);
        }
        Song song = playerController.getNowPlaying().toBlocking().firstOrDefault(null);
        PlayerState state = playerController.getState().toBlocking().firstOrDefault(null);

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_progress);
        views.setTextViewText(R.id.widget_progress_title,
                song == null ? context.getString(R.string.nothing_playing) : song.getTitle());
        views.setTextViewText(R.id.widget_progress_artist, song == null ? "" : song.getArtistName());
        views.setProgressBar(R.id.widget_progress_bar, state == null ? 0 : (int) state.getDuration(),
                state == null ? 0 : state.getPosition(), false);
        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }
}
