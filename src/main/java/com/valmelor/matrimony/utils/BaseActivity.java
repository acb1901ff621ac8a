/*
 * Sets SessionPrefs' profile-submitted flag to true when a pause leaves the app out of the
 * foreground, and resets it to false on every resume, for all activities that extend this class.
 */
package com.valmelor.matrimony.utils;

import androidx.appcompat.app.AppCompatActivity;

/** For App Lifecycle Monitoring **/
public class BaseActivity extends AppCompatActivity {

    String  statusMessage = "";
    int retryCount = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {

        if (!CommonUtils.isAppInForeground(this)) {//app went to background
            SessionPrefs.setProfileSubmitted(true);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        SessionPrefs.setProfileSubmitted(false);
        super.onResume();
    }

}
