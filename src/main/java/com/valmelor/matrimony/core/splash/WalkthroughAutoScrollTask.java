/*
 * Advances WalkthrougActivity's pager by one page per run, using the shared navigationStep
 * counter, and leaves for MobileNumberActivity once the counter reaches 5.
 * WalkthroughPageChangeListener also overwrites the counter while the pager scrolls, so manual
 * swipes change where auto-scroll resumes.
 */
package com.valmelor.matrimony.core.splash;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.valmelor.matrimony.core.mobile.MobileNumberActivity;
import com.valmelor.matrimony.utils.SessionPrefs;

class WalkthroughAutoScrollTask implements Runnable {

    final WalkthrougActivity activity;

    WalkthroughAutoScrollTask(WalkthrougActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // At step 5 the counter is raised to 6 first, so a later run sees a value above 5 and does
        // nothing. The literal strings "mobile_number" and "country_code" are stored, and then the
        // mobile number screen opens.
        if (activity.navigationStep == 5) {
            activity.navigationStep++;
            SessionPrefs.setMobileNumber("mobile_number");
            SessionPrefs.setCountryCode("country_code");
            Intent loginActivityIntent = new Intent(activity, MobileNumberActivity.class);
            // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from the mobile
            // number screen does not return to the walkthrough.
            loginActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(loginActivityIntent);
            activity.finish();

        } else if (activity.navigationStep <= 5) {
            ViewPager pager = activity.pager;
            // Passes the current step to pager.setCurrentItem, then increments it. For example, step 2 is used
            // now and 3 is left for the next run.
            pager.setCurrentItem(activity.navigationStep++, true);
        }
    }
}
