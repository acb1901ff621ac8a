/*
 * On click, writes the trimmed text of the edit field into the request's last action and replaces
 * null like and dislike counts with "0". It then passes the request and the explore profile to
 * presenter.addChatAdviserFromExplore. The request is changed in place, so repeated clicks
 * overwrite the same fields.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.view.View;
import android.widget.EditText;

import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.explore.ExploreObject;

class SendSuggestionClickListener implements View.OnClickListener {
    final ChatAddAdviserActivity activity;
    final ExploreObject profile;
    final EditText editText;
    final SharedProfileData request;

    SendSuggestionClickListener(ChatAddAdviserActivity activity, SharedProfileData request, EditText editText, ExploreObject profile) {
        this.activity = activity;
        this.request = request;
        this.editText = editText;
        this.profile = profile;
    }

    @Override
    public void onClick(View view) {
        request.setLastAction(editText.getText().toString().trim());
        if (request.getLikeCount() == null) {
            request.setLikeCount("0");
        }
        if (request.getDislikeCount() == null) {
            request.setDislikeCount("0");
        }
        activity.presenter.addChatAdviserFromExplore(request, profile);
    }
}
