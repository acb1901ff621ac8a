package com.valmelor.matrimony.core.beltabex_share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltabex.mobicomkit.api.conversation.Message;
import com.beltabex.mobicommons.people.channel.Channel;
import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.server.ChatEndpoints;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BeltabexShareActivityTest {

    @Test
    public void aMatchSharedIntoAGroupIsKeptOnTheServerAndSentIntoTheGroup() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ApiServer.start().addUser("u-6", "ur-6");
        DBHelper.deleteUserObject();
        User user = new User();
        user.setUser_id("u-6");
        user.setUser_rid("ur-6");
        user.setCandidate_id("u-6");
        user.setCandidate_rid("ur-6");
        user.save();
        app.getSharedPreferences("beltabex_user_preferences", Context.MODE_PRIVATE).edit()
                .putString("loggedInUserId", "u-6").putString("zb", "group-6").putString("p", "2").putString("u", "2").commit();
        com.beltabex.mobicomkit.a.a.b_2.a(app).save(new Channel(6, "Family", "u-6,u-6,default_wedding_group", 2, "u-6",
                Arrays.asList("u-6", "a-6"), null));
        ExploreObject match = new ExploreObject();
        match.setUser_id("m-6");
        match.setRid("mr-6");
        match.setUser_name("Rita");
        Intent intent = new Intent(app, BeltabexShareActivity.class).putExtra("share_profile", match).putExtra("single_chat", "single_chat");
        BeltabexShareActivity screen = Robolectric.buildActivity(BeltabexShareActivity.class, intent).setup().get();

        RecyclerView groups = screen.groupContactFragment.getView().findViewById(R.id.groupListRV);
        groups.measure(0, 0);
        groups.layout(0, 0, 480, 1600);
        assertEquals("Family", ((TextView) groups.getChildAt(0).findViewById(R.id.valmelorNameTV)).getText().toString());
        groups.getChildAt(0).findViewById(R.id.baseRL).performClick();

        com.beltabex.mobicomkit.api.conversation.a.b_2 messages = new com.beltabex.mobicomkit.api.conversation.a.b_2(app);
        assertTrue(Waits.until(() -> messages.conversation(null, 6).size() == 1));
        assertEquals("Rita", ChatEndpoints.sharedProfileName("group-6", "m-6"));
        Message sent = messages.conversation(null, 6).get(0);
        assertEquals(app.getString(R.string.share_image_feedback), sent.text());
    }
}
