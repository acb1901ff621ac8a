package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import android.content.Intent;

import com.beltabex.mobicomkit.api.account.user.b_2;
import com.beltabex.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.valmelor.matrimony.core.add_adviser.AdviserInfo;
import com.valmelor.matrimony.db.DBHelper;

/**
 * The individual chat with the adviser exists: writes the user's, candidate's and adviser's ids
 * and the chat id into the chat settings, then either shares the pending profile there or opens
 * the chat and closes this screen.
 */
class OpenAdviserChatRunnable implements Runnable {
    final ContactChatSuggestionActivity activity;
    final AdviserInfo adviser;
    final String chatId;

    OpenAdviserChatRunnable(ContactChatSuggestionActivity activity, AdviserInfo adviser, String chatId) {
        this.activity = activity;
        this.adviser = adviser;
        this.chatId = chatId;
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
        settings.pb(chatId);
        settings.Sa(DBHelper.getUserObject().getRole());
        settings.Ta("2");
        settings.m("1");
        settings.q("2");
        // Role "2" talking to its own candidate is the reverse pair; every other case of roles
        // "1" and "2" is "1"/"2".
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
        if (activity.sharedProfile != null) {
            activity.shareProfile(activity.sharedProfile);
        } else {
            Intent intent = new Intent(activity, ConversationActivity.class);
            intent.putExtra("userId", adviser.getUserId());
            intent.putExtra("displayName", adviser.getOwnerId());
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
