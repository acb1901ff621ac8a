package com.valmelor.matrimony.utils;

import static org.junit.Assert.assertTrue;

import com.valmelor.matrimony.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoverPhotoPollerTest {

    /** MyApplication starts the poller as it is created; it adds one to the application's count each second. */
    @Test
    public void theApplicationsCountRisesEachSecondFromItsStart() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        long seen = app.getCount();
        assertTrue(Waits.until(() -> app.getCount() >= seen + 2));
    }
}
