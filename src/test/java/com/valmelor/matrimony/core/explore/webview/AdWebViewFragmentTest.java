package com.valmelor.matrimony.core.explore.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.explore.SavedCandidate;
import com.valmelor.matrimony.core.explore.new_work.matches.AdvertisementWebViewActivity;
import com.valmelor.matrimony.db.DBHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdWebViewFragmentTest {

    /** The database outlives the test: leave no user behind for the next one. */
    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    /** An ad's page calls the bridge on the web view's own thread; a link it follows to another site opens outside the app. */
    @Test
    public void aShareAndAnUploadAskedOnThePagesThreadAreTakenAndALinkToAnotherSiteOpensOutsideTheApp() throws Exception {
        SavedCandidate.saved("ad-1");
        AdvertisementWebViewActivity screen = Robolectric.buildActivity(AdvertisementWebViewActivity.class,
                new Intent().putExtra("pageUrl", "https://www.vendor.example/offers/v-1")).setup().get();
        AdWebViewFragment ad = (AdWebViewFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        AdWebViewFragment.JsBridge page = ad.new JsBridge(screen);
        assertNull(Waits.onOwnThread(() -> page.jsHandler("{\"function\":{\"name\":\"share_match_profile\"},\"data\":{\"match_id\":\"m-99\"}}")));
        assertNull(Waits.onOwnThread(() -> page.jsHandler("{\"function\":{\"name\":\"select_upload_img\"},"
                + "\"data\":{\"candidate_id\":\"ad-1\",\"candidate_rid\":\"ad-1-r\",\"user_relation\":\"Self\"}}")));
        assertTrue(Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.cameraRL) != null));

        WebView view = ad.mWebView;
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://www.elsewhere.example/deal");
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.elsewhere.example/deal", opened.getDataString());
    }
}
