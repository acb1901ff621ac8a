/*
 * Turns a tap on an adviser row into an Intent for ConversationActivity that carries the adviser's
 * id as "userId". It hands that intent, typed "single", to sendForwardedMessage, which returns it
 * as the activity result rather than starting it.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.content.Intent;

import com.beltabex.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.valmelor.matrimony.core.welcome.AdviserObject;

class AdviserForwardListener implements AdviserContactAdapter.OnItemClickListener {
    final AdviserListLoader loader;

    AdviserForwardListener(AdviserListLoader adviserlistloader) {
        loader = adviserlistloader;
    }

    @Override
    public void onItemClick(AdviserObject adviserobject, int i) {
        Intent intent = new Intent(loader.activity, ConversationActivity.class);
        intent.putExtra("userId", adviserobject.getAdviser_id());
        loader.activity.sendForwardedMessage(intent, "single", adviserobject);
    }
}
