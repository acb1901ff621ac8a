package com.valmelor.matrimony.core.explore.home_fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.csiskd.christian.matrimony.R;
import com.google.android.material.tabs.TabLayout;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.core.explore.SavedCandidate;
import com.valmelor.matrimony.core.explore.webview.WebViewFragment2;
import com.valmelor.matrimony.db.DBHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {

    /** The database outlives the test: leave no user behind for the next one. */
    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    @Test
    public void theProfileTabShowsTheUsersAccountPageAndReloadsItWhenPickedAgain() throws Exception {
        HomeActivity home = SavedCandidate.opensHome("up-1");
        home.<TabLayout>findViewById(R.id.homeBottomTabLayout).getTabAt(4).select();
        UserProfile profile = (UserProfile) home.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof UserProfile).findFirst().get();

        Fragment account = profile.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof WebViewFragment2 && page.isAdded()).findFirst().get();
        assertEquals("https://www.portal.example/account/view_my_account", account.getArguments().getString("url"));
        assertTrue(account.getArguments().getString("postData").startsWith("user_id=up-1&user_rid=up-1-r&user_name=Name up-1"));
        assertTrue(account.getView() != null);

        profile.notificationTabLayout.getTabAt(2).select();
        profile.notificationTabLayout.getTabAt(0).select();
        assertEquals(account, profile.updatesFragment);
    }
}
