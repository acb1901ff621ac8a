package com.valmelor.matrimony.core.explore.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.SessionPrefs;
import com.valmelor.matrimony.utils.TouchyMyWebView;

import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RegistrationWebViewKotlinTest.PostingWebView.class)
public class RegistrationWebViewKotlinTest {

    /** The host's web view: it records the page a form is posted to (Robolectric's leaves it out). */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        String postedUrl;
        String postedForm;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            postedForm = new String(postData, StandardCharsets.UTF_8);
        }
    }

    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    @Test
    public void theRegistrationPageIsPostedTheSavedUser() {
        DBHelper.deleteUserObject();
        User user = new User();
        user.setUser_id("r-1");
        user.setUser_rid("rr-1");
        user.save();
        SessionPrefs.setSearchFlag("http://127.0.0.1:1/register_profile/registration");

        RegistrationWebViewKotlin screen = Robolectric.buildActivity(RegistrationWebViewKotlin.class).setup().get();

        TouchyMyWebView page = screen.findViewById(R.id.mWebView1);
        PostingWebView host = Shadow.extract(page);
        assertEquals("http://127.0.0.1:1/register_profile/registration", host.postedUrl);
        assertTrue(host.postedForm.startsWith("user_id=r-1&user_rid=rr-1&"));
    }
}
