package com.valmelor.matrimony.core.explore.home_fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.csiskd.christian.matrimony.R;
import com.google.android.material.tabs.TabLayout;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.core.explore.SavedCandidate;
import com.valmelor.matrimony.core.explore.webview.UserEditProfileActivity;
import com.valmelor.matrimony.core.explore.webview.WebViewFragment2;
import com.valmelor.matrimony.db.DBHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    @Test
    public void theAccountPagesEditLinkOpensTheEditScreenWithThePagesPostData() throws Exception {
        HomeActivity home = SavedCandidate.opensHome("up-2");
        home.<TabLayout>findViewById(R.id.homeBottomTabLayout).getTabAt(4).select();
        UserProfile profile = (UserProfile) home.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof UserProfile).findFirst().get();
        WebView account = profile.updatesFragment.getView().findViewById(R.id.mWebView1);

        WebView.WebViewTransport window = account.new WebViewTransport();
        shadowOf(account).getWebChromeClient().onCreateWindow(account, false, true, Message.obtain(new Handler(Looper.getMainLooper()), 0, window));
        shadowOf(window.getWebView()).getWebViewClient().shouldOverrideUrlLoading(window.getWebView(), "https://www.portal.example/account/edit_personal_details/basic");

        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(UserEditProfileActivity.class.getName(), opened.getComponent().getClassName());
        UserEditProfileActivity edit = Robolectric.buildActivity(UserEditProfileActivity.class, opened).setup().get();
        Fragment shown = edit.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("https://www.portal.example/account/edit_personal_details/basic", shown.getArguments().getString("url"));
        assertEquals(profile.updatesFragment.getArguments().getString("postData"), shown.getArguments().getString("postData"));
        assertTrue(shown.getArguments().getString("postData").startsWith("user_id=up-2&user_rid=up-2-r&"));
    }
}
