/*
 * Two callbacks with no arguments, one for completion and one for failure.
 */
package com.braledor.fl.moodbeatsmp.listeners;

public interface Listeners {
    interface CompletionListener {
        void onComplete();
    }

    interface FailureListener {
        void onFailure();
    }
}
