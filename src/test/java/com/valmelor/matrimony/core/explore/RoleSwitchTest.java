package com.valmelor.matrimony.core.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.server.HomeEndpoints;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoleSwitchTest {

    /** The database outlives the test: leave no user behind for the next one. */
    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    /** Opens the role list from the app bar picture, once the server's roles came, and picks its first row. */
    private static void pickFirstRole(HomeActivity home) throws Exception {
        assertTrue(Waits.until(() -> !home.roleList.isEmpty()));
        home.appBarProfilePicIV.performClick();
        RecyclerView roles = find(home.roleDialog.getWindow().getDecorView());
        roles.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        roles.layout(0, 0, 480, 800);
        assertEquals(home.roleList.size(), roles.getAdapter().getItemCount());
        roles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.baseRL).performClick();
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void pickingARoleSwitchesThereSavesItAndReloadsHome() throws Exception {
        HomeEndpoints.addRole("rs-1", "cand-7", "cand-7-r", "Priya", "2");
        HomeEndpoints.addRole("rs-1", "cand-8", "cand-8-r", "Unverified", "1");
        HomeActivity home = SavedCandidate.opensHome("rs-1");
        pickFirstRole(home);

        Intent[] next = new Intent[1];
        assertTrue(Waits.until(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null));
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertEquals(1, home.roleList.size());
        assertEquals("cand-7", DBHelper.getUserObject().getCandidate_id());
        assertEquals("cand-7", DBHelper.getUserObject().getLast_role_switched_id());
        assertEquals("Priya", DBHelper.getUserObject().getDefaultCandidateName());
    }

    @Test
    public void aSwitchTheServerRefusesShowsTheCommonErrorAndKeepsTheRole() throws Exception {
        HomeEndpoints.addRole("rs-2", "cand-9", "cand-9-r", "Anu", "5");
        HomeActivity home = SavedCandidate.opensHome("rs-2");
        assertTrue(Waits.until(() -> !home.roleList.isEmpty()));
        HomeEndpoints.removeRoles("rs-2");
        pickFirstRole(home);

        String refused = home.getString(R.string.common_error);
        assertTrue(Waits.until(() -> refused.equals(HomeScreenTest.snackbarText(home))));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
        assertEquals("rs-2", DBHelper.getUserObject().getCandidate_id());
    }
}
