package com.valmelor.matrimony.core.beltabex_share;

import android.content.Intent;

import com.beltabex.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.valmelor.matrimony.core.add_adviser.AdviserInfo;

/**
 * Records the adviser's individual chat as the share target. With a profile to share, it shares
 * into that chat; otherwise it opens the conversation with the adviser.
 */
class ConversationLaunchTask implements Runnable {
    final BeltabexShareActivity activity;
    final AdviserInfo adviser;
    final String chatId;

    ConversationLaunchTask(BeltabexShareActivity activity, AdviserInfo adviser, String chatId) {
        this.activity = activity;
        this.adviser = adviser;
        this.chatId = chatId;
    }

    @Override
    public void run() {
        // The chat id and the adviser are kept where the share reads its chat and recipient. An
        // individual chat sends the pair "1","2", as a group chat sends "2","1" or "2","2".
        com.beltabex.mobicomkit.api.account.user.b_2 userSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(activity);
        userSettings.Hb(chatId);
        userSettings.Bb(adviser.getUserId());
        userSettings.Cb(adviser.getUserRid());
        userSettings.m("1");
        userSettings.q("2");
        if (activity.shareProfile != null) {
            activity.sharer.sendInvite(activity.shareProfile, "1", "2");
        } else {
            Intent intent = new Intent(activity, ConversationActivity.class);
            intent.putExtra("userId", adviser.getUserId());
            activity.startActivity(intent);
        }
    }
}
