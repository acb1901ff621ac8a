package com.valmelor.matrimony.core.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.valmelor.matrimony.Shown;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.mobile.MobileNumberActivity;
import com.valmelor.matrimony.utils.SessionPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalkthrougActivityTest {

    @Test
    public void pagesTurnOnTheirOwnAndFromTheLastOneTheWalkthroughGoesOnToTheMobileNumber() throws Exception {
        WalkthrougActivity walkthrough = Robolectric.buildActivity(WalkthrougActivity.class).setup().get();

        assertTrue(Waits.until(() -> walkthrough.pager.getCurrentItem() == 1));
        walkthrough.pager.setCurrentItem(4);

        assertEquals(MobileNumberActivity.class.getName(), Shown.nextActivity());
        assertTrue(walkthrough.isFinishing());
    }

    @Test
    public void theButtonOnTheLastPageMarksTheWalkthroughSeenAndOpensTheMobileNumber() throws Exception {
        WalkthrougActivity walkthrough = Robolectric.buildActivity(WalkthrougActivity.class).setup().get();
        assertEquals(View.INVISIBLE, walkthrough.nextBtn.getVisibility());

        walkthrough.pager.setCurrentItem(4, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, walkthrough.nextBtn.getVisibility());
        walkthrough.nextBtn.performClick();

        assertEquals(MobileNumberActivity.class.getName(), Shown.nextActivity());
        assertTrue(SessionPrefs.isWalkthroughSeen());
        assertEquals("mobile_number", SessionPrefs.getNavigationPoint());
    }
}
