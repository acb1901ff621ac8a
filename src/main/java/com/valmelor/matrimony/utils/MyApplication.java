/*
 * Keeps the process-wide Application in a static field set in onCreate, so code that has no
 * Context, such as InAppNotificationService, can call getInstance. onCreate then initializes
 * DBFlow, runs a TrackerInitTask and starts a CoverPhotoPoller thread; getInstance returns null
 * until onCreate has run.
 */
package com.valmelor.matrimony.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import com.raizlabs.android.dbflow.config.FlowManager;

public class MyApplication extends androidx.multidex.MultiDexApplication {

    private static MyApplication instance;

    private int count;

    Boolean enabled = false;

    public static Context getInstance() {

        return instance;

    }

    public long getCount() {

        return count;
    }

    public void startWorkerThread() {

        Thread t = new Thread(new CoverPhotoPoller(this));
        t.start();

    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onCreate() {
        Log.e("application started", "application");
        super.onCreate();
        // instance is set before anything else, so calls made during the rest of onCreate can
        // already use getInstance.
        instance = this;

        FlowManager.init(new com.raizlabs.android.dbflow.config.FlowConfig.Builder(instance).build());

        new TrackerInitTask(this).execute();

        startWorkerThread();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);


    }

    public void setCount(int count) {
        this.count = count;
    }
}
