package com.valmelor.matrimony.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.kochava.base.Tracker;

/**
 * Startup task of MyApplication: configures the install tracker off the main thread, with the
 * same app GUID the registration screen uses.
 */
class TrackerInitTask extends AsyncTask<Void, Void, Void> {

    final Context context;

    TrackerInitTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        Tracker.configure(new Tracker.Configuration(context)
                .setAppGuid("YOUR_KOCHAVA_APP_GUID"));
        return null;
    }
}
