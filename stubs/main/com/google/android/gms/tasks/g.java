// Stand-in for Google Play services' Task under the obfuscated name g: a task that has already
// completed, with a result or an exception. a(activity, listener) calls the listener at once, e()
// tells whether it succeeded and b() gives its result.
package com.google.android.gms.tasks;

import android.app.Activity;

public class g<TResult> {

    private final TResult result;
    private final Exception exception;

    public g(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public g<TResult> a(Activity activity, c_2<TResult> listener) {
        listener.a(this);
        return this;
    }

    public boolean e() {
        return exception == null;
    }

    /**
     * Throws, with the task's exception as the cause, when the task failed.
     */
    public TResult b() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }
}
