// Stand-in for Google Play services' OnCompleteListener under its obfuscated name: a(task) is told
// that the task completed.
package com.google.android.gms.tasks;

public interface c_2<TResult> {

    void a(g<TResult> task);
}
