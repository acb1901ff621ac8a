package com.valmelor.matrimony.core.explore.profile.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.server.AccountEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BlockedProfileActivityTest {

    @Test
    public void theBlockedListFromTheAccountShowsAndUnblockingRemovesItThereAndFromTheList() throws Exception {
        MyAccountActivityTest.savedUser("k-1", "9000000001");
        AccountEndpoints.block("k-1", "b-2", "br-2", "Blocked Two", 29);
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class, new Intent()).setup().get();
        TextView count = account.findViewById(R.id.blockedProfileNumberTV);
        assertTrue(Waits.until(() -> "1 blocked".equals(count.getText().toString())));
        account.findViewById(R.id.blockedRL).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        BlockedProfileActivity blocked = Robolectric.buildActivity(BlockedProfileActivity.class, opened).setup().get();
        RecyclerView list = blocked.findViewById(R.id.blockedProfileRV);
        Waits.until(() -> list.getChildCount() == 1);
        assertEquals("Blocked Two", ((TextView) list.getChildAt(0).findViewById(R.id.notificationTV)).getText().toString());
        assertEquals("29 yrs", ((TextView) list.getChildAt(0).findViewById(R.id.blockedProfileDetailsTV)).getText().toString());
        list.getChildAt(0).findViewById(R.id.unblockTV).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertTrue(Waits.until(() -> list.getAdapter().getItemCount() == 0));
        assertEquals(0, AccountEndpoints.blockedCount("k-1"));
        assertEquals("Unblocked profile successfully", MyAccountActivityTest.shown(blocked));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
