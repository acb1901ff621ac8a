package com.valmelor.matrimony.core.explore.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.core.explore.SavedCandidate;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.server.ExploreEndpoints;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    @Test
    public void theMatchesPageIsPostedForTheUserAndEachTabLoadsItsPage() throws Exception {
        ExploreFragment explore = explore(SavedCandidate.opensHome("ex-1"));
        WebViewFragment2 matches = explore.firstTabFragment;
        assertEquals("https://www.matchsite.example/explore/matches", matches.getArguments().getString("url"));
        assertTrue(matches.getArguments().getString("postData").startsWith("user_id=ex-1&user_rid=ex-1-r&user_name=Name ex-1"));
        assertTrue(matches.getArguments().getString("postData").contains("&candidate_id=ex-1&"));
        assertEquals(View.VISIBLE, matches.getView().findViewById(R.id.gifWebView).getVisibility());

        explore.profileTabLayout.getTabAt(1).select();
        assertEquals("https://www.app.example/explore/invited-users", explore.secondTabFragment.getLoadUrl());
        assertTrue(explore.secondTabFragment.getPostData().startsWith(explore.baseParams + "&is_invited=true"));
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
