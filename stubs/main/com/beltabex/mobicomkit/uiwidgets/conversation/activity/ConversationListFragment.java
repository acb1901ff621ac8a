// Stands in for the chat SDK: its list of the logged-in user's conversations. Each conversation
// kept in the local store (one-to-one or a channel's) shows its name and its latest message,
// newest first; a tap opens ConversationActivity for it. The list is read again on each resume.
package com.beltabex.mobicomkit.uiwidgets.conversation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.beltabex.mobicomkit.api.conversation.Message;
import com.beltabex.mobicomkit.api.conversation.a.b_2;
import com.beltabex.mobicommons.people.channel.Channel;

public class ConversationListFragment extends Fragment {

    private LinearLayout list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(list);
        return scrollView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (list == null || getContext() == null) {
            return;
        }
        list.removeAllViews();
        for (Message message : new b_2(getContext()).latest()) {
            Intent intent = new Intent(getContext(), ConversationActivity.class);
            String name;
            if (message.groupId() != null) {
                Channel channel = com.beltabex.mobicomkit.a.a.b_2.a(getContext()).a(message.groupId());
                name = channel != null ? channel.h() : String.valueOf(message.groupId());
                intent.putExtra("groupId", message.groupId()).putExtra("groupName", name);
            } else {
                name = new com.beltabex.mobicomkit.b.a(getContext()).a(message.to()).g();
                intent.putExtra("userId", message.to()).putExtra("displayName", name);
            }
            TextView row = new TextView(getContext());
            row.setText(name + "\n" + message.text());
            row.setPadding(24, 16, 24, 16);
            row.setOnClickListener(view -> startActivity(intent));
            list.addView(row);
        }
    }
}
