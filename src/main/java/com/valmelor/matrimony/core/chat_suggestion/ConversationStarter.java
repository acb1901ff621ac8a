/*
 * Runnable that prepares chat state and then either sends an adviser invite or opens a
 * conversation. It fills the object returned by b_2.a(activity) with ids read from
 * DBHelper.getUserObject(), the adviser's user id and rid, the suggestion text and fixed strings.
 * It then branches on whether the activity holds a sharedProfile.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.content.Intent;

import com.beltabex.mobicomkit.api.account.user.b_2;
import com.beltabex.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.valmelor.matrimony.core.add_adviser.AdviserInfo;
import com.valmelor.matrimony.db.DBHelper;

class ConversationStarter implements Runnable {
    final ChatAddAdviserActivity activity;
    final AdviserInfo adviser;
    final String suggestionText;

    ConversationStarter(ChatAddAdviserActivity activity, AdviserInfo adviser, String suggestionText) {
        this.activity = activity;
        this.adviser = adviser;
        this.suggestionText = suggestionText;
    }

    @Override
    public void run() {
        b_2 settings = b_2.a(activity);
        settings.bb(DBHelper.getUserObject().getUser_id());
        settings.cb(DBHelper.getUserObject().getUser_rid());
        settings.lb(DBHelper.getUserObject().getUser_id());
        settings.mb(DBHelper.getUserObject().getUser_rid());
        settings.eb(DBHelper.getUserObject().getCandidate_id());
        settings.gb(DBHelper.getUserObject().getCandidate_rid());
        settings.jb(adviser.getUserId());
        settings.kb(adviser.getUserRid());
        settings.fb(DBHelper.getUserObject().getCandidate_id());
        settings.pb(suggestionText);
        settings.Sa(DBHelper.getUserObject().getRole());
        settings.Ta("2");
        settings.m("1");
        settings.q("2");
        // Only roles "1" and "2" set the ab/_a pair, and any other role leaves both unset. For
        // role "2" the two values are swapped when the adviser's user id equals the current
        // candidate id, compared case-insensitively.
        if (DBHelper.getUserObject().getRole().equalsIgnoreCase("1")) {
            settings.ab("1");
            settings._a("2");
        } else if (DBHelper.getUserObject().getRole().equalsIgnoreCase("2")) {
            if (adviser.getUserId().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
                settings.ab("2");
                settings._a("1");
            } else {
                settings.ab("1");
                settings._a("2");
            }
        }
        // When a shared profile is pending, the invite goes through sendAdviserInvite and this
        // activity stays open. Otherwise ConversationActivity is started with the adviser's user
        // id and owner id as extras, and this activity is finished so it leaves the back stack.
        if (activity.sharedProfile != null) {
            ChatAddAdviserActivity chatActivity = activity;
            chatActivity.sendAdviserInvite(chatActivity.sharedProfile);
        } else {
            Intent intent = new Intent(activity, ConversationActivity.class);
            intent.putExtra("userId", adviser.getUserId());
            intent.putExtra("displayName", adviser.getOwnerId());
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
