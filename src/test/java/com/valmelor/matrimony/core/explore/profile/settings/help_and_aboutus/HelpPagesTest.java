package com.valmelor.matrimony.core.explore.profile.settings.help_and_aboutus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpPagesTest {

    private static final Object[][] PAGES = {
            {AboutUsActivity.class, R.id.aboutUsView, "About Nuptia", "https://www.nuptia.example/about_us?is_app=1"},
            {MyAccountHelpActivity.class, R.id.myAccountWebView, "My Account", "https://www.nuptia.example/help_and_feedback/account?is_app=1"},
            {ExploreProfilesActivity.class, R.id.exploreProfilesWebView, "Explore Profiles",
                    "https://www.nuptia.example/help_and_feedback/explore_profiles?is_app=1&user_id=h-1&user_rid=h+r%261"},
            {MessagesActivity.class, R.id.messagessWebView, "Messages",
                    "https://www.nuptia.example/help_and_feedback/messages?is_app=1&user_id=h-1&user_rid=h+r%261"},
            {MyconnectionsActivity.class, R.id.myConnectionsWebView, "My Connections",
                    "https://www.matrimony.example/help_and_feedback/my_connections?is_app=1&user_id=h-1&user_rid=h+r%261"},
            {MyProfileActivity.class, R.id.myProfileWebView, "My Profile", "https://www.matrimony.example/help_and_feedback/my_profile?is_app=1"},
            {TermsAndConditionsActivity.class, R.id.faqView, "Terms and Conditions",
                    "https://www.matrimony.example/terms_and_conditions?is_app=1&organization=csi_matrimony_skd"},
    };

    @SuppressWarnings("unchecked")
    private static Activity open(Object[] page) {
        return Robolectric.setupActivity((Class<? extends Activity>) page[0]);
    }

    @Test
    public void eachHelpPageLoadsItsPageForTheUser() {
        savedUser();
        for (Object[] page : PAGES) {
            Activity screen = open(page);
            assertEquals(page[2], ((TextView) screen.findViewById(R.id.tool_bar_centre_text)).getText().toString());
            assertEquals(page[3], shadowOf((WebView) screen.findViewById((int) page[1])).getLastLoadedUrl());
        }
    }

    @Test
    public void offlineEachPageOffersRetryWhichLoadsTheSamePageOnceOnline() {
        savedUser();
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (Object[] page : PAGES) {
            shadowOf(network).setActiveNetworkInfo(null);
            Activity screen = open(page);
            WebView web = screen.findViewById((int) page[1]);
            assertEquals(null, shadowOf(web).getLastLoadedUrl());
            screen.findViewById(R.id.tryBT).performClick();
            assertEquals(null, shadowOf(web).getLastLoadedUrl());

            shadowOf(network).setDefaultNetworkActive(true);
            shadowOf(network).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                    android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
            screen.findViewById(R.id.tryBT).performClick();
            assertEquals(page[3], shadowOf(web).getLastLoadedUrl());
            assertEquals(View.GONE, screen.findViewById(R.id.noInternetRl).getVisibility());
        }
    }

    private static void savedUser() {
        DBHelper.deleteUserObject();
        User user = new User();
        user.setUser_id("h-1");
        user.setUser_rid("h r&1");
        user.save();
    }
}
