// Stands in for the chat SDK: its conversation screen. It shows whom the intent names (group name
// or id, else display name or user id) and the conversation's messages from the local store,
// which then count as read.
package com.beltabex.mobicomkit.uiwidgets.conversation.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beltabex.mobicomkit.api.conversation.Message;
import com.beltabex.mobicomkit.api.conversation.a.b_2;

public class ConversationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        String userId = extras.getString("userId");
        Integer groupId = extras.containsKey("groupId") ? extras.getInt("groupId") : null;

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(titleOf(extras, userId, groupId));
        title.setTextSize(20);
        content.addView(title);

        b_2 store = new b_2(this);
        for (Message message : store.conversation(userId, groupId)) {
            TextView line = new TextView(this);
            line.setText((message.isOutgoing() ? "> " : "< ") + message.text());
            content.addView(line);
            if (!message.isRead()) {
                message.kept(message.key(), true);
                store.save(message);
            }
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);
    }

    private static String titleOf(Bundle extras, String userId, Integer groupId) {
        if (groupId != null) {
            String groupName = extras.getString("groupName");
            return groupName != null ? groupName : String.valueOf(groupId);
        }
        String displayName = extras.getString("displayName");
        return displayName != null ? displayName : String.valueOf(userId);
    }
}
