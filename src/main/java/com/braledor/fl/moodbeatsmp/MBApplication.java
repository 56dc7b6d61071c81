/*
 * Holds the process-wide AppInjector, built in onCreate. Activities and fragments reach it through
 * static lookups that go via the application context. The class also makes one analytics tracker,
 * on first request.
 */
package com.braledor.fl.moodbeatsmp;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.braledor.fl.moodbeatsmp.data.injection.AppInjector;
import com.braledor.fl.moodbeatsmp.data.injection.ComponentFactory;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import javax.inject.Inject;

/**
 * The application: builds the one injection component of the process and hands it out.
 */
public class MBApplication extends Application {

    /**
     * Filled in by component.injectApplication during onCreate, not at construction.
     */
    @Inject
    PrefStore prefStore;

    private AppInjector component;
    private Tracker tracker;

    public static AppInjector getComponent(Context context) {
        // The application context must be an MBApplication, or the cast fails; before onCreate has
        // run, the field is still null and callers get null.
        return ((MBApplication) context.getApplicationContext()).component;
    }

    public static AppInjector getComponent(Fragment fragment) {
        return getComponent(fragment.getContext());
    }

    public static AppInjector component(Context context) {
        return getComponent(context);
    }

    public static AppInjector from(Context context) {
        return getComponent(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The component has to exist before injectApplication, since that call goes through it to
        // set prefStore.
        component = ComponentFactory.createComponent(this);
        component.injectApplication(this);
    }

    /**
     * The analytics tracker of the app, made on first use.
     */
    public synchronized Tracker getTracker() {
        // The method is synchronized, so two threads cannot both see null here and each make a
        // tracker.
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(getPackageName());
        }
        return tracker;
    }
}
