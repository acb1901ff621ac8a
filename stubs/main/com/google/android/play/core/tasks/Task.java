// Stand-in for Play Core's Task: a task that has already succeeded with its result; a(listener),
// the obfuscated addOnSuccessListener, calls the listener at once.
package com.google.android.play.core.tasks;

public class Task<ResultT> {

    private final ResultT result;

    public Task(ResultT result) {
        this.result = result;
    }

    public Task<ResultT> a(OnSuccessListener<? super ResultT> listener) {
        listener.onSuccess(result);
        return this;
    }
}
