/*
 * Reports an error on the UI thread. It hides the loading overlay first so the spinner stops, then
 * shows the message through CommonUtils.showMessageOnUi.
 */
package com.valmelor.matrimony.core.chat.add_chat_adviser;

import android.view.View;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowErrorRunnable implements Runnable {
    final AddChatMemberActivity activity;
    final String message;

    ShowErrorRunnable(AddChatMemberActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        activity.loadingRL.setVisibility(View.GONE);
        CommonUtils.showMessageOnUi(activity,message);

    }
}
