package com.valmelor.matrimony.core.explore.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.csiskd.christian.matrimony.R;
import com.google.android.material.tabs.TabLayout;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddCredentialsWebviewActivityTest {

    /** The database outlives the test: leave no user behind for the next one. */
    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    @Test
    public void theCredentialsScreenOpensOnItsTabsAndLoadsTheFirstTabsPage() {
        DBHelper.deleteUserObject();
        User user = new User();
        user.setUser_id("ac-1");
        user.setUser_rid("ac-1-r");
        user.setCandidate_id("ac-1");
        user.save();

        AddCredentialsWebviewActivity screen = Robolectric.buildActivity(AddCredentialsWebviewActivity.class).setup().get();

        TabLayout tabs = screen.findViewById(R.id.profileTabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Employment", tabs.getTabAt(2).getText().toString());
        WebViewFragment identity = screen.identityFragment;
        assertEquals("https://www.app.example/offers/get_list/", identity.getArguments().getString("url"));
        assertTrue(identity.getArguments().getString("postData").startsWith("user_id=ac-1&user_rid=ac-1-r&"));
        assertEquals(View.VISIBLE, identity.getView().findViewById(R.id.gifWebView).getVisibility());
    }
}
