package com.valmelor.matrimony;

import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Waits for the app's own work (server replies, background tasks) by running the main looper. */
public final class Waits {

    private Waits() {
    }

    /** Runs the main looper until done holds, for up to thirty seconds; returns whether it holds. */
    public static boolean until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** Runs call on a thread of its own, as a WebView runs a page's calls to the app; returns what it threw, or null. */
    public static Throwable onOwnThread(Runnable call) throws InterruptedException {
        Throwable[] thrown = {null};
        Thread thread = new Thread(() -> {
            try {
                call.run();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        thread.start();
        thread.join();
        return thrown[0];
    }

    /**
     * Runs start, then the main looper until the app sends the local broadcast action (thirty
     * seconds at most); returns whether it came. A test that starts the splash waits so for its
     * match count, which would otherwise land in the next test after that test's user is gone.
     */
    public static boolean forLocalBroadcast(String action, Runnable start) throws InterruptedException {
        boolean[] sent = {false};
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent[0] = true;
            }
        }, new IntentFilter(action));
        start.run();
        return until(() -> sent[0]);
    }
}
