package com.valmelor.matrimony.core.explore.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.core.explore.SavedCandidate;
import com.valmelor.matrimony.core.explore.explore_photo_gallery.FullScreenImageActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.server.ChatEndpoints;
import com.valmelor.matrimony.server.ExploreEndpoints;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ExploreFragmentTest {

    /** The database outlives the test: leave no user behind for the next one. */
    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    private static ExploreFragment explore(HomeActivity home) {
        return (ExploreFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof ExploreFragment).findFirst().get();
    }

    /** The bridge the matches tab's page calls, as it calls it. */
    private static WebViewFragment2.ExploreViewModelHolder page(ExploreFragment explore) {
        WebView view = explore.firstTabFragment.getView().findViewById(R.id.mWebView1);
        return (WebViewFragment2.ExploreViewModelHolder) shadowOf(view).getJavascriptInterface("Android");
    }

    private static final String TWO_MATCHES = "{\"function\":{\"name\":\"match_results\"},\"data\":{\"basic_info\":["
            + "{\"user_id\":\"m-31\",\"rid\":\"m-31-r\",\"user_name\":\"Maria\"},{\"user_id\":\"m-32\",\"rid\":\"m-32-r\",\"user_name\":\"Lena\"}]}}";

    @Test
    public void aMatchTappedOnThePageOpensItsFullProfile() throws Exception {
        HomeActivity home = SavedCandidate.opensHome("ex-3");
        WebViewFragment2.ExploreViewModelHolder page = page(explore(home));
        page.jsHandler(TWO_MATCHES);
        page.jsHandler("{\"page\":{\"url\":\"https://www.matrimony.example/explore/view_match_profile/m-32\"},"
                + "\"function\":{\"name\":\"show_profile_details\"},\"data\":{\"match_id\":\"m-32\"}}");

        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(FullProfileWebViewActivity.class.getName(), opened.getComponent().getClassName());
        FullProfileWebViewActivity profile = Robolectric.buildActivity(FullProfileWebViewActivity.class, opened).setup().get();
        assertEquals("Lena", profile.<TextView>findViewById(R.id.tool_bar_centre_text).getText().toString());
        Fragment shown = profile.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("https://www.matrimony.example/explore/view_match_profile/m-32", shown.getArguments().getString("url"));
        assertTrue(shown.getArguments().getString("postData").contains("&match_id=m-32&match_rid=m-32-r&"));

        // The profile page's own connect button acts on the match the screen was opened for.
        ((WebViewFragment2.ExploreViewModelHolder) shadowOf((WebView) shown.getView().findViewById(R.id.mWebView1)).getJavascriptInterface("Android"))
                .jsHandler("{\"function\":{\"name\":\"connect_match_profile\"},\"data\":{\"match_id\":\"m-32\"}}");
        assertTrue(Waits.until(() -> !ExploreEndpoints.requestsTo("m-32").isEmpty()));
        assertEquals("m-32-r", ExploreEndpoints.requestsTo("m-32").get(0).get("to_user_rid"));
    }

    @Test
    public void connectingToAMatchOnThePageSendsTheChatRequestToTheServer() throws Exception {
        WebViewFragment2.ExploreViewModelHolder page = page(explore(SavedCandidate.opensHome("ex-4")));
        page.jsHandler(TWO_MATCHES);
        page.jsHandler("{\"function\":{\"name\":\"connect_match_profile\"},\"data\":{\"match_id\":\"m-31\"}}");

        assertTrue(Waits.until(() -> !ExploreEndpoints.requestsTo("m-31").isEmpty()));
        Map<String, String> sent = ExploreEndpoints.requestsTo("m-31").get(0);
        assertEquals("ex-4", sent.get("candidate_id"));
        assertEquals("m-31-r", sent.get("to_user_rid"));
        assertEquals("1", sent.get("request_sent_times"));
    }

    @Test
    public void aMatchsPhotosOpenAtTheOneTapped() throws Exception {
        HomeActivity home = SavedCandidate.opensHome("ex-5");
        page(explore(home)).jsHandler("{\"function\":{\"name\":\"show_user_photo\"},\"data\":{\"photo_index\":1,\"title\":\"Maria\","
                + "\"photos\":[\"https://img.example/a.jpg\",\"https://img.example/b.jpg\"]}}");

        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(FullScreenImageActivity.class.getName(), opened.getComponent().getClassName());
        FullScreenImageActivity photos = Robolectric.buildActivity(FullScreenImageActivity.class, opened).setup().get();
        assertEquals(2, photos.<ViewPager>findViewById(R.id.imagePager).getAdapter().getCount());
        assertEquals("Maria", photos.<TextView>findViewById(R.id.tool_bar_centre_text).getText().toString());
    }

    @Test
    public void theMatchesPageIsPostedForTheUserAndEachTabLoadsItsPage() throws Exception {
        ExploreFragment explore = explore(SavedCandidate.opensHome("ex-1"));
        WebViewFragment2 matches = explore.firstTabFragment;
        assertEquals("https://www.matchsite.example/explore/matches", matches.getArguments().getString("url"));
        assertTrue(matches.getArguments().getString("postData").startsWith("user_id=ex-1&user_rid=ex-1-r&user_name=Name+ex-1"));
        assertTrue(matches.getArguments().getString("postData").contains("&candidate_id=ex-1&"));

        explore.profileTabLayout.getTabAt(1).select();
        assertEquals("https://www.app.example/explore/invited-users", explore.secondTabFragment.getLoadUrl());
        assertTrue(explore.secondTabFragment.getPostData().startsWith(explore.baseParams + "&is_invited=true"));
    }

    @Test
    public void theMatchesTabShowsTheSitesPageNamingTheCandidatesMatches() throws Exception {
        ApiServer server = ApiServer.start();
        for (String[] match : new String[][]{{"m-81", "Maria"}, {"m-82", "Lena"}}) {
            server.addUser(match[0], match[0] + "-r");
            ChatEndpoints.describeUser(server, match[0], match[1], "2");
            server.addMatch("ex-8", match[0]);
        }
        WebViewFragment2 matches = explore(SavedCandidate.opensHome("ex-8")).firstTabFragment;

        WebView webView = matches.getView().findViewById(R.id.mWebView1);
        ShadowWebView page = shadowOf(webView);
        assertTrue(Waits.until(() -> page.getLastLoadDataWithBaseURL() != null));
        assertTrue(page.getLastLoadDataWithBaseURL().data, page.getLastLoadDataWithBaseURL().data
                .contains("<h1>/explore/matches</h1><p>ex-8</p><ul><li>Maria</li><li>Lena</li></ul>"));
        // A WebView engine (not Robolectric's) reports the loaded page's progress; then the page replaces the loading view.
        page.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.GONE, matches.getView().findViewById(R.id.gifWebView).getVisibility());
        assertEquals(View.GONE, matches.getView().findViewById(R.id.serviceDisconnectionLayout).getVisibility());
    }

    @Test
    public void aPageTheSiteCannotAnswerShowsTheErrorView() throws Exception {
        ExploreFragment explore = explore(SavedCandidate.opensHome("ex-7"));
        ApiServer.start().stop();
        try {
            explore.profileTabLayout.getTabAt(1).select();
            View error = explore.secondTabFragment.getView().findViewById(R.id.serviceDisconnectionLayout);
            assertTrue(Waits.until(() -> error.getVisibility() == View.VISIBLE));
            assertEquals("Unable to connect to server.Something seems to be wrong",
                    error.<TextView>findViewById(R.id.noConnectionTV).getText().toString());
        } finally {
            ApiServer.start();
        }
    }

    @Test
    public void closingTheSearchReloadsTheServersMatchesForTheCandidate() throws Exception {
        ExploreEndpoints.addProfile("ex-2", "m-21", "m-21-r", "Maria");
        ExploreEndpoints.addProfile("ex-2", "m-22", "m-22-r", "Teresa");
        ExploreEndpoints.addProfile("ex-9", "m-91", "m-91-r", "Someone else's match");
        HomeActivity home = SavedCandidate.opensHome("ex-2");
        ExploreFragment explore = explore(home);

        home.findViewById(R.id.closeSearchIV).performClick();
        assertTrue(Waits.until(() -> !explore.exploreObjects.isEmpty()));
        assertEquals(2, explore.exploreObjects.size());
        ExploreObject first = explore.exploreObjects.get(0);
        assertEquals("m-21", first.getUser_id());
        assertEquals("m-21-r", first.getRid());
        assertEquals("Maria", first.getUser_name());
        assertEquals("m-22", explore.exploreObjects.get(1).getUser_id());
    }
}
