// Stands in for the chat SDK: its group-creation screen. It shows the name of the group chat the
// intent carries.
package com.beltabex.mobicomkit.uiwidgets.conversation.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.beltabex.mobicomkit.uiwidgets.WedChatObject;

public class ChannelCreateActivity extends Activity {

    public static final String q = "groupType";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WedChatObject chat = (WedChatObject) getIntent().getSerializableExtra("wed_contact_list");
        TextView title = new TextView(this);
        title.setTextSize(20);
        title.setText(chat != null && chat.groupName() != null ? chat.groupName() : "");
        setContentView(title);
    }
}
