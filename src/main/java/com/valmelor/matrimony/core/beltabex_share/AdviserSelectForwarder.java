/*
 * Handles taps on the adviser rows set up by AdviserListRefresher. It builds an Intent for
 * ConversationActivity with the adviser's id as "userId" and passes it, typed "single", to
 * sendForwardedMessage on the refresher's activity. It behaves like AdviserForwardListener and
 * differs only in which runnable it holds.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.content.Intent;

import com.beltabex.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.valmelor.matrimony.core.welcome.AdviserObject;

class AdviserSelectForwarder implements AdviserContactAdapter.OnItemClickListener {
        final AdviserListRefresher refresher;

        AdviserSelectForwarder(AdviserListRefresher adviserlistrefresher) {
            refresher = adviserlistrefresher;
        }

        @Override
        public void onItemClick(AdviserObject adviserobject, int i) {
            Intent intent = new Intent(refresher.activity, ConversationActivity.class);
            intent.putExtra("userId", adviserobject.getAdviser_id());
            refresher.activity.sendForwardedMessage(intent, "single", adviserobject);
        }
    }
