package com.valmelor.matrimony.core.explore.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.core.explore.SavedCandidate;
import com.valmelor.matrimony.db.DBHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MatchFilterActivityWebTest {

    /** The database outlives the test: leave no user behind for the next one. */
    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    @Test
    public void theFilterPagesChoicesReloadTheExploreMatchesFiltered() throws Exception {
        HomeActivity home = SavedCandidate.opensHome("mf-1");
        home.onOptionsItemSelected(shadowOf(home).getOptionsMenu().getItem(1));
        ShadowActivity.IntentForResult opened = shadowOf(home).getNextStartedActivityForResult();
        MatchFilterActivityWeb filter = Robolectric.buildActivity(MatchFilterActivityWeb.class, opened.intent).setup().get();
        NetworkMapWebViewFragment page = (NetworkMapWebViewFragment) filter.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("https://www.valmelor.com/explore/filter_result", page.getArguments().getString("url"));
        assertTrue(page.getArguments().getString("postData").startsWith("user_id=mf-1&user_rid=mf-1-r&"));

        page.new JsBridge(filter).jsHandler("{\"function\":{\"name\":\"filter_match_result\"},\"data\":{\"partner_age_from\":\"24\","
                + "\"partner_age_to\":\"30\",\"partner_height_from\":\"150\",\"partner_height_to\":\"170\",\"partner_education_level\":[\"2\",\"3\"]}}");
        assertTrue(filter.isFinishing());
        assertEquals(1002, shadowOf(filter).getResultCode());
        shadowOf(home).receiveResult(opened.intent, 1002, shadowOf(filter).getResultIntent());

        ExploreFragment explore = (ExploreFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof ExploreFragment).findFirst().get();
        assertEquals("https://www.app.example/explore/matches", explore.firstTabFragment.getLoadUrl());
        assertEquals(explore.baseParams + "&from_age=24&to_age=30&from_height=150&to_height=170&partner_education=2,3&filter_status=1",
                explore.firstTabFragment.getPostData());
    }
}
