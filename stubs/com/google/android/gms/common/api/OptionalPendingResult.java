// Stands in for Google Play services' com.google.android.gms.common.api.OptionalPendingResult.
package com.google.android.gms.common.api;

public class OptionalPendingResult<R extends Result> extends PendingResult<R> {

    public OptionalPendingResult(R result) {
        super(result);
    }

    /**
     * Always true in this stub; in Play services it stays false until the result is ready.
     */
    public boolean isDone() {
        return true;
    }

    public R get() {
        return await();
    }
}
