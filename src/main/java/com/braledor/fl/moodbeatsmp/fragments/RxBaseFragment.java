/*
 * Base for fragments that use RxLifecycle: it names the main thread as the scheduler and exposes
 * the lifecycle transformer.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Support fragment whose loads are delivered on the main thread and end with its lifecycle.
 */
public abstract class RxBaseFragment extends RxFragment {

    /**
     * Results are handed to the views, so they are observed on the main thread.
     */
    protected Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * bindToLifecycle ends a stream at the event opposite to the one it was bound in, so a stream
     * started in onCreateView ends at onDestroyView.
     */
    public <T> LifecycleTransformer<T> getLifecycleProvider() {
        return bindToLifecycle();
    }
}
