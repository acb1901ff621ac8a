package com.valmelor.matrimony.core.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.server.ExploreEndpoints;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MatchSearchTest {

    /** The database outlives the test: leave no user behind for the next one. */
    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    /** The search screen that Home's Search menu opens. */
    private static MatchSearchAcivity openSearch(HomeActivity home) {
        home.onOptionsItemSelected(shadowOf(home).getOptionsMenu().getItem(0));
        ShadowActivity.IntentForResult opened = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1005, opened.requestCode);
        return Robolectric.buildActivity(MatchSearchAcivity.class, opened.intent).setup().get();
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    @Test
    public void typedTextListsTheServersNamesAndTheNamePickedSearchesExplore() throws Exception {
        ExploreEndpoints.addProfile("ms-1", "m-31", "m-31-r", "Mariam");
        ExploreEndpoints.addProfile("ms-1", "m-32", "m-32-r", "Rosemary");
        ExploreEndpoints.addProfile("ms-1", "m-33", "m-33-r", "Anita");
        HomeActivity home = SavedCandidate.opensHome("ms-1");
        MatchSearchAcivity search = openSearch(home);

        search.searchET.setText("mar");
        assertTrue(Waits.until(() -> search.searchRV.getAdapter() != null && search.searchRV.getAdapter().getItemCount() == 2));
        layOut(search.searchRV);
        search.searchRV.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.baseLayoutRL).performClick();

        assertTrue(search.isFinishing());
        assertEquals(1005, shadowOf(search).getResultCode());
        Intent picked = shadowOf(search).getResultIntent();
        assertEquals("Rosemary", picked.getStringExtra("search_text"));
        shadowOf(home).receiveResult(new Intent(home, MatchSearchAcivity.class), 1005, picked);
        assertEquals("Rosemary", home.searchTV.getText().toString());
        assertEquals(View.VISIBLE, home.searchShowRL.getVisibility());
    }

    @Test
    public void textNoMatchHoldsEmptiesTheList() throws Exception {
        ExploreEndpoints.addProfile("ms-2", "m-41", "m-41-r", "Mariam");
        MatchSearchAcivity search = openSearch(SavedCandidate.opensHome("ms-2"));
        search.searchET.setText("mar");
        assertTrue(Waits.until(() -> search.searchRV.getAdapter() != null && search.searchRV.getAdapter().getItemCount() == 1));
        search.searchET.setText("zzz");
        assertTrue(Waits.until(() -> search.searchRV.getAdapter().getItemCount() == 0));
    }
}
