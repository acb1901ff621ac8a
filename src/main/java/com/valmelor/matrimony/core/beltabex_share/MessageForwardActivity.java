/*
 * Lets the user choose where a chat message is forwarded: one of the current candidate's groups or
 * an adviser. onCreate binds the views, filters the channel list down to the candidate's groups
 * and asks the presenter for advisers, whose callbacks post runnables to the UI thread to fill the
 * adviser list. A tap on either list ends in sendForwardedMessage, which puts the launching
 * intent's "forwardMessage" text into the result intent and finishes.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beltabex.mobicomkit.api.conversation.Message;
import com.beltabex.mobicommons.people.channel.Channel;
import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.buildnetwork.RelationItem;
import com.valmelor.matrimony.core.chat.add_chat_adviser.AddChatMemberPresenter;
import com.valmelor.matrimony.core.chat.add_chat_adviser.AddChatMemberPresenterImpl;
import com.valmelor.matrimony.core.chat.add_chat_adviser.AddChatMemberView;
import com.valmelor.matrimony.core.welcome.AdviserObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MessageForwardActivity extends AppCompatActivity implements AddChatMemberView {


    @Bind(R.id.groupListRV)
    RecyclerView groupListRV;
    @Bind(R.id.adviserRV)
    RecyclerView adviserRV;
    @Bind(R.id.tool_bar)
    Toolbar tool_bar;

    private GroupChannelAdapter groupChannelAdapter;
    private AddChatMemberPresenter presenter;

    /**
     * Package-visible so that the list runnables can replace it; each load swaps in a new list
     * rather than editing this one.
     */
    List<AdviserObject> adviserObjects;
    private List<Channel> allChannels;
    AdviserContactAdapter adviserAdapter;
    /**
     * The group adapter keeps this exact list, so the list is filled in place and never
     * reassigned.
     */
    private List<Channel> groupChannels;
    private String userRole;
    TextView toolbarTitle;

    public MessageForwardActivity() {
        adviserObjects = new ArrayList<AdviserObject>();
        groupChannels = new ArrayList<Channel>();
        allChannels = new ArrayList<Channel>();
        userRole = "";
    }

    private void setupToolbar() {
        setSupportActionBar(tool_bar);
        // getSupportActionBar() is non-null here only because setSupportActionBar was called on
        // the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle = (TextView) tool_bar.findViewById(R.id.tool_bar_centre_text);
        toolbarTitle.setText("Sent to");
        getSupportActionBar().setTitle("");
    }

    @Override
    public void showToast(String s) {
        // Rebuilds the adviser list with at most the candidate entry; the string passed in is not
        // used.
        runOnUiThread(new AdviserListRefresher(this));
    }

    @Override
    public void showAdvisers(List<AdviserObject> list) {
        runOnUiThread(new AdviserListLoader(this, list));
    }

    @Override
    public void showRelations(List<RelationItem> list) {
    }

    @Override
    public void showRelationError(String s) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_message_forward);
        ButterKnife.bind(this);
        setupToolbar();
        presenter = new AddChatMemberPresenterImpl(this);
        // "1" when the user is the candidate and "2" when acting for one; the value is passed to
        // loadAdvisers below.
        if (DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
            userRole = "1";
        } else {
            userRole = "2";
        }
        allChannels = com.beltabex.mobicomkit.a.a.b_2.a(this).a();
        groupChannelAdapter = new GroupChannelAdapter(groupChannels);
        groupListRV.setLayoutManager(new LinearLayoutManager(this));
        groupListRV.setAdapter(groupChannelAdapter);
        groupChannelAdapter.setOnChannelClickListener(new GroupChannelForwardListener(MessageForwardActivity.this));
        // Keep only the groups whose second comma-separated value is the current candidate's id
        if (allChannels != null && allChannels.size() > 0) {
            for (int i = 0; i < allChannels.size(); i++) {
                // For example, a b() of "a , 42,x" splits into ["a","42","x"], so the channel is
                // kept when the candidate id is "42", in any letter case.
                List list = Arrays.asList(allChannels.get(i).b().split("\\s*,\\s*"));
                if (list != null && list.size() > 1 && ((String) list.get(1)).equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
                    groupChannels.add(allChannels.get(i));
                }
            }
        }
        // The adapter was created over the empty list, so it is told to redraw once the filter has
        // added groups.
        if (groupChannels.size() > 0) {
            groupChannelAdapter.notifyDataSetChanged();
        }
        // Advisers are requested only when a network is available; otherwise the adviser list
        // stays empty and a dialog is shown.
        if (AppUtils.isNetworkAvailable(this)) {
            presenter.loadAdvisers(userRole);
        } else {
            AppUtils.showNoInternetDialog(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuitem) {
        if (menuitem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuitem);
    }

    /**
     * s chooses the path: "group", in any letter case, passes the text on untouched and allows a
     * null adviserobject, while any other value needs a non-null adviserobject.
     */
    public void sendForwardedMessage(Intent intent, String s, AdviserObject adviserobject) {
        String s1 = getIntent().getStringExtra("forwardMessage");
        // With no forwardMessage extra, the intent is returned without one.
        if (!TextUtils.isEmpty(s1)) {
            if (s.equalsIgnoreCase("group")) {
                intent.putExtra("forwardMessage", s1);
            } else {
                Message message = (Message) com.beltabex.mobicommons.json.e_2.a(s1, Message.class);
                // The adviser's id and rid, two fixed values and the user's role go into the
                // Message's r() map, and the Message is then stored back as the forwardMessage
                // string.
                message.r().put(com.beltabex.mobicomkit.uiwidgets.k.g, adviserobject.getAdviser_id());
                message.r().put(com.beltabex.mobicomkit.uiwidgets.k.h, adviserobject.getAdviser_rid());
                message.r().put(com.beltabex.mobicomkit.uiwidgets.k.L, "2");
                message.r().put(com.beltabex.mobicomkit.uiwidgets.k.K, "1");
                message.r().put(com.beltabex.mobicomkit.uiwidgets.k.w, DBHelper.getUserObject().getRole());
                Log.d("", "");
                intent.putExtra("forwardMessage", com.beltabex.mobicommons.json.e_2.a(message, message.getClass()));
            }
        }
        // -1 is Activity.RESULT_OK, and finish follows, so the caller receives the intent in its
        // result callback.
        setResult(-1, intent);
        finish();
    }

    @Override
    public void onSessionExpired(String s) {
        // Only hides the progress indicator on the UI thread; the string passed in is not used.
        runOnUiThread(new ProgressHider(this));
    }

    @Override
    public void hideLoading() {
    }
}
