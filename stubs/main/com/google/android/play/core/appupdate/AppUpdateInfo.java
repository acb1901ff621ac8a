// Stand-in for Play Core's AppUpdateInfo: what the update check found.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo extends c.c.a.e.a.a.a_2 {

    AppUpdateInfo(int updateAvailability) {
        super(updateAvailability);
    }
}
