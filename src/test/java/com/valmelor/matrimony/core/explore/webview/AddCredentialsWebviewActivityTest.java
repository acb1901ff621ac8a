package com.valmelor.matrimony.core.explore.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.csiskd.christian.matrimony.R;
import com.google.android.material.tabs.TabLayout;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.server.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddCredentialsWebviewActivityTest {

    /** The database outlives the test: leave no user behind for the next one. */
    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    /** The credentials screen for the device's only user, saved with that id (rid id + "-r"). */
    private static AddCredentialsWebviewActivity screenFor(String id) {
        return opened(id).get();
    }

    private static ActivityController<AddCredentialsWebviewActivity> opened(String id) {
        DBHelper.deleteUserObject();
        User user = new User();
        user.setUser_id(id);
        user.setUser_rid(id + "-r");
        user.setCandidate_id(id);
        user.save();
        return Robolectric.buildActivity(AddCredentialsWebviewActivity.class).setup();
    }

    @Test
    public void theCredentialsScreenOpensOnItsTabsAndLoadsTheFirstTabsPage() {
        AddCredentialsWebviewActivity screen = screenFor("ac-1");

        TabLayout tabs = screen.findViewById(R.id.profileTabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Employment", tabs.getTabAt(2).getText().toString());
        WebViewFragment identity = screen.identityFragment;
        assertEquals("https://www.app.example/offers/get_list/", identity.getArguments().getString("url"));
        assertTrue(identity.getArguments().getString("postData").startsWith("user_id=ac-1&user_rid=ac-1-r&"));
        assertEquals(View.VISIBLE, identity.getView().findViewById(R.id.gifWebView).getVisibility());
    }

    /** Once the screen is recreated, as on a rotation, a tab selected loads its page into the tab shown. */
    @Test
    public void aTabSelectedAfterARotationLoadsItsPage() throws Exception {
        ApiServer.start().addUser("ac-3", "ac-3-r");
        AddCredentialsWebviewActivity screen = opened("ac-3").recreate().get();
        TabLayout tabs = screen.findViewById(R.id.profileTabLayout);
        tabs.getTabAt(1).select();

        WebView education = screen.educationFragment.mWebView;
        assertTrue(Waits.until(() -> shadowOf(education).getLastLoadDataWithBaseURL() != null));
        assertEquals("https://www.valmelor.com/offers/get_list/2", shadowOf(education).getLastLoadDataWithBaseURL().baseUrl);
    }

    /** The page calls the bridge on the web view's own thread; a link it follows to another site opens outside the app. */
    @Test
    public void anUploadAskedOnThePagesThreadShowsThePhotoSourcesAndALinkToAnotherSiteOpensOutsideTheApp() throws Exception {
        AddCredentialsWebviewActivity screen = screenFor("ac-2");
        WebViewFragment.JsBridge page = screen.identityFragment.new JsBridge(screen);
        assertNull(Waits.onOwnThread(() -> page.jsHandler("{\"function\":{\"name\":\"share_match_profile\"},\"data\":{\"match_id\":\"m-99\"}}")));
        assertNull(Waits.onOwnThread(() -> page.jsHandler("{\"function\":{\"name\":\"select_upload_img\"},"
                + "\"data\":{\"candidate_id\":\"ac-2\",\"candidate_rid\":\"ac-2-r\",\"user_relation\":\"Self\"}}")));
        assertTrue(Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.cameraRL) != null));

        WebView view = screen.identityFragment.mWebView;
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://www.elsewhere.example/deal");
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.elsewhere.example/deal", opened.getDataString());
    }
}
