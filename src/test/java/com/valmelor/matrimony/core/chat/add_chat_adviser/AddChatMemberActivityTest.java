package com.valmelor.matrimony.core.chat.add_chat_adviser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltabex.mobicommons.people.channel.Channel;
import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.explore.SavedCandidate;
import com.valmelor.matrimony.server.ChatEndpoints;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddChatMemberActivityTest {

    /** A candidate with two advisers on the server, in a group chat with the first one; the list shown. */
    private AddChatMemberActivity openForGroup(String candidateId) throws Exception {
        ChatEndpoints.addAdviser(candidateId, "a1-" + candidateId, "ar1", "Father", "Joseph");
        ChatEndpoints.addAdviser(candidateId, "a2-" + candidateId, "ar2", "Sister", "Mary");
        SavedCandidate.saved(candidateId);
        Channel group = new Channel(7, "Family", "g-7", 2, candidateId, Arrays.asList(candidateId, "a1-" + candidateId), null);
        com.beltabex.mobicomkit.a.a.b_2.a(RuntimeEnvironment.getApplication()).save(group);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddChatMemberActivity.class).putExtra("CHANNEL_OBJECT", group);
        AddChatMemberActivity screen = Robolectric.buildActivity(AddChatMemberActivity.class, intent).setup().get();
        assertTrue(Waits.until(() -> screen.memberRV.getAdapter().getItemCount() == 2));
        screen.memberRV.measure(0, 0);
        screen.memberRV.layout(0, 0, 480, 1600);
        assertEquals("Mary", ((TextView) screen.memberRV.getChildAt(1).findViewById(R.id.valmelorNameTV)).getText().toString());
        return screen;
    }

    @Test
    public void anAdviserPickedIsHandedBackToJoinTheGroup() throws Exception {
        AddChatMemberActivity screen = openForGroup("c-7");

        screen.memberRV.getChildAt(1).findViewById(R.id.baseRL).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("a2-c-7", shadowOf(screen).getResultIntent().getStringExtra("USERID"));
    }

    @Test
    public void anAdviserAlreadyInTheGroupIsRefused() throws Exception {
        AddChatMemberActivity screen = openForGroup("c-8");

        screen.memberRV.getChildAt(0).findViewById(R.id.baseRL).performClick();

        assertTrue(Waits.until(() -> {
            TextView shown = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            return shown != null && "Already present in group".contentEquals(shown.getText());
        }));
        assertEquals(false, screen.isFinishing());
    }
}
