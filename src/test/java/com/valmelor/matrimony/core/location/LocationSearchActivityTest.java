package com.valmelor.matrimony.core.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Shown;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.explore.profile_details.location.EditLocationActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.server.LocationEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LocationSearchActivityTest {

    @Test
    public void typedTextListsTheMatchingPlacesAndTheTappedOneIsSavedFromEditLocation() throws Exception {
        ApiServer.start().addUser("u-1", "ur-1");
        DBHelper.deleteUserObject();
        User user = new User();
        user.setUser_id("u-1");
        user.setUser_rid("ur-1");
        user.setPartner_rid("pr-1");
        user.setDetails_rid("dr-1");
        user.save();
        LocationEndpoints.addPlace("p-kochi", "Kochi", "Kerala, India");
        LocationEndpoints.addPlace("p-delhi", "New Delhi", "Delhi, India");
        LocationEndpoints.addPlace("p-kollam", "Kollam", "Kerala, India");
        EditLocationActivity edit = Robolectric.setupActivity(EditLocationActivity.class);
        edit.findViewById(R.id.locationRL).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(edit).getNextStartedActivityForResult();
        LocationSearchActivity search = Robolectric.buildActivity(LocationSearchActivity.class, opened.intent).setup().get();

        ((EditText) search.findViewById(R.id.searchET)).setText("ko");
        ListView list = search.findViewById(R.id.placeListView);
        assertTrue(Waits.until(() -> list.getChildCount() == 2));
        assertEquals("Kochi", ((TextView) list.getChildAt(0).findViewById(R.id.mainPlaceTV)).getText().toString());
        assertEquals("Kerala India", ((TextView) list.getChildAt(0).findViewById(R.id.placeDescriptionTV)).getText().toString());
        assertEquals("Kollam", ((TextView) list.getChildAt(1).findViewById(R.id.mainPlaceTV)).getText().toString());

        list.getChildAt(1).findViewById(R.id.root).performClick();
        shadowOf(search.getMainLooper()).idle();
        assertTrue(search.isFinishing());
        shadowOf(edit).receiveResult(opened.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("Kollam", ((TextView) edit.findViewById(R.id.locationTV)).getText().toString());

        edit.findViewById(R.id.nextBT).performClick();
        assertTrue(Waits.until(() -> "India".equals(DBHelper.getUserObject().getResiding_country())));
        assertEquals("{\"residing_place\":[{\"place_id\":\"p-kollam\",\"place_name\":\"Kollam\"}]}",
                LocationEndpoints.savedDetails("u-1", "[\"Personal_details\",\"location\"]"));
        assertEquals("Kerala", DBHelper.getUserObject().getResiding_state());
    }

    @Test
    public void aSaveTheServerRefusesShowsTheCodesWarningAndStoresNothing() throws Exception {
        ApiServer.start();
        DBHelper.deleteUserObject();
        User user = new User();
        user.setUser_id("u-unknown");
        user.setUser_rid("ur-unknown");
        user.save();
        EditLocationActivity edit = Robolectric.setupActivity(EditLocationActivity.class);
        edit.findViewById(R.id.locationRL).performClick();
        PlaceSearchBean place = new PlaceSearchBean();
        place.setPlaceId("p-kochi");
        place.setMainPlace("Kochi");
        place.setPlaceDescription("Kochi, Kerala, India");
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, 1000,
                new Intent().putExtra("place_bean", place));

        edit.findViewById(R.id.nextBT).performClick();
        assertTrue(Waits.until(() -> Shown.text(edit, "Failed to save location")));
        assertNull(DBHelper.getUserObject().getResiding_country());
        assertFalse(edit.isFinishing());
    }
}
