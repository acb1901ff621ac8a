/*
 * Starts creation of a public group chat. run passes the group name to the contact list and copies
 * the signed-in user's ids and role from DBHelper into a settings object obtained for the
 * activity. It then launches ChannelCreateActivity with the contact list and finishes the calling
 * activity. All settings are written before the new activity is started.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.beltabex.mobicomkit.uiwidgets.WedChatObject;
import com.beltabex.mobicomkit.uiwidgets.conversation.activity.ChannelCreateActivity;
import com.beltabex.mobicommons.people.channel.Channel;
import com.valmelor.matrimony.db.DBHelper;

public class CreateGroupChatTask implements Runnable {

    private final Activity activity;
    private final WedChatObject contactList;
    private final String groupName;

    public CreateGroupChatTask(Activity activity, WedChatObject contactList, String groupName) {
        this.activity = activity;
        this.contactList = contactList;
        this.groupName = groupName;
    }

    @Override
    public void run() {
        // Called before contactList is put into the intent below.
        contactList.a(groupName);
        com.beltabex.mobicomkit.api.account.user.b_2 beltabexSetting = com.beltabex.mobicomkit.api.account.user.b_2.a(activity);
        // Each value comes from a separate DBHelper.getUserObject() call, so a null user object
        // makes this line throw before anything is launched.
        beltabexSetting.lb(DBHelper.getUserObject().getUser_id());
        beltabexSetting.mb(DBHelper.getUserObject().getUser_rid());
        beltabexSetting.gb(DBHelper.getUserObject().getCandidate_rid());
        beltabexSetting.eb(DBHelper.getUserObject().getCandidate_id());
        // These fixed "0" and "2" values are written for every group created here, whatever the
        // user.
        beltabexSetting.jb("0");
        beltabexSetting.kb("0");
        beltabexSetting.Sa(DBHelper.getUserObject().getRole());
        beltabexSetting.fb(DBHelper.getUserObject().getCandidate_id());
        beltabexSetting.hb(groupName);
        beltabexSetting.m("2");
        beltabexSetting.q("2");
        String category = "";
        String adviserIids = "";


        Log.d(category,adviserIids);

        Intent intent1 = new Intent(activity, ChannelCreateActivity.class);
        // The group type extra is an int taken from Channel.GroupType.PUBLIC.
        intent1.putExtra(ChannelCreateActivity.q, Channel.GroupType.PUBLIC.a().intValue());
        intent1.putExtra("wed_group_chat", "group_chat");
        // This putExtra overload needs contactList to be Serializable or Parcelable.
        intent1.putExtra("wed_contact_list", contactList);
        activity.startActivity(intent1);
        // Finished after startActivity, so going back from the channel screen skips the calling
        // activity.
        activity.finish();

    }
}
