/*
 * Shows loaded advisers on the UI thread. It hides the loading overlay, copies the results into a
 * new list on the activity, and installs a fresh adapter and layout manager on the RecyclerView.
 */
package com.valmelor.matrimony.core.chat.add_chat_adviser;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

class LoadAdvisersRunnable implements Runnable {
    final AddChatMemberActivity activity;
    final List advisers;

    LoadAdvisersRunnable(AddChatMemberActivity activity, List advisers) {
        this.activity = activity;
        this.advisers = advisers;
    }

    @Override
    public void run() {
        activity.loadingRL.setVisibility(View.GONE);
        // Because this is a copy, later changes to the presenter's list do not reach the adapter.
        activity.advisers = new ArrayList<>();
        activity.advisers.addAll(advisers);
        activity.adapter = new AddChatMemberAdapter(activity, activity.advisers);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        activity.memberRV.setLayoutManager(layoutManager);
        activity.memberRV.setAdapter(activity.adapter);
    }
}
