package com.valmelor.matrimony.core.explore.offer_fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.core.explore.SavedCandidate;
import com.valmelor.matrimony.db.DBHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfferParentFragmentTest {

    /** The database outlives the test: leave no user behind for the next one. */
    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    @Test
    public void theOffersTabLoadsItsPageAndEachOfferTabPostsForTheUser() throws Exception {
        HomeActivity home = SavedCandidate.opensHome("of-1");
        OfferParentFragment offers = (OfferParentFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof OfferParentFragment).findFirst().get();

        home.<com.google.android.material.tabs.TabLayout>findViewById(com.csiskd.christian.matrimony.R.id.homeBottomTabLayout).getTabAt(3).select();
        assertEquals("https://www.matrimony.example/offers/get_list/", offers.promotionsFragment.getLoadUrl());

        offers.notificationTabLayout.getTabAt(1).select();
        assertEquals("https://www.matrimony.example/offers/get_list/2", offers.shortlistedFragment.getLoadUrl());
        assertTrue(offers.shortlistedFragment.getPostData().startsWith("user_id=of-1&user_rid=of-1-r&user_name=Name+of-1"));
        offers.notificationTabLayout.getTabAt(2).select();
        assertEquals("https://www.matrimony.example/offers/get_list/3", offers.ignoredFragment.getLoadUrl());
        assertEquals(offers.postData, offers.ignoredFragment.getPostData());
    }
}
