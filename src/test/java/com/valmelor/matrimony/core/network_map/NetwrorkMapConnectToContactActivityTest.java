package com.valmelor.matrimony.core.network_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.csiskd.christian.matrimony.R;
import com.google.gson.Gson;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.NetworkMapConnectionObj;
import com.valmelor.matrimony.core.network_map.network_contact.UserProfileSummaryActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class NetwrorkMapConnectToContactActivityTest {

    /** The database outlives the test: leave no user behind for the next one. */
    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    @Test
    public void theReachOutPageLoadsForTheConnectionAndItsBridgeOpensAContactsSummary() {
        User user = new User();
        user.setUser_id("nm-1");
        user.setUser_rid("nm-1-r");
        user.save();
        NetworkMapConnectionObj connection = new Gson().fromJson("{\"candidate_id\":\"nm-1\",\"candidate_name\":\"Anu\","
                + "\"match_id\":\"m-71\",\"match_name\":\"Ben\",\"to_contact_id\":\"c-5\",\"to_contact_name\":\"Joseph\"}", NetworkMapConnectionObj.class);
        NetwrorkMapConnectToContactActivity screen = Robolectric.buildActivity(NetwrorkMapConnectToContactActivity.class,
                new Intent().putExtra("requested_details", connection)).setup().get();

        WebView view = screen.findViewById(R.id.networkMapConnectContactView);
        ShadowWebView page = shadowOf(view);
        assertEquals("https://www.networkmap.example/network_map/reach_out_relation", page.getLastLoadedUrl());
        assertEquals("nm-1", page.getLastAdditionalHttpHeaders().get("user_id"));
        assertEquals("m-71", page.getLastAdditionalHttpHeaders().get("match_id"));
        assertEquals("c-5", page.getLastAdditionalHttpHeaders().get("to_contact_id"));
        assertEquals("Anu's connection to Ben", screen.<android.widget.TextView>findViewById(R.id.tool_bar_centre_text).getText().toString());

        NetwrorkMapConnectToContactActivity.JavascriptBridge bridge = (NetwrorkMapConnectToContactActivity.JavascriptBridge) page.getJavascriptInterface("Android");
        bridge.showProfileSummary(5, "c-5-r");
        assertNull(shadowOf(screen).getNextStartedActivity());
        page.getWebViewClient().shouldOverrideUrlLoading(view, "https://www.networkmap.example/network_map/contact_path");
        bridge.showProfileSummary(5, "c-5-r");
        Intent summary = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserProfileSummaryActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals("5", summary.getStringExtra("user_id"));
        assertEquals("c-5-r", summary.getStringExtra("user_rid"));
    }
}
