/*
 * Opens the full profile of a shared match. run closes the like/dislike dialog and builds an
 * ExploreObject from the match data and from the receiver name stored in the activity's
 * currentMessage. It then starts FullProfileWebViewActivity with a page URL built from the
 * receiver id.
 */
package com.valmelor.matrimony.core.chat.chat_like_dislike;

import android.content.Intent;
import android.os.Bundle;

import com.beltabex.mobicomkit.uiwidgets.k;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.webview.FullProfileWebViewActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.MyApplication;

class ViewMatchProfileTask implements Runnable {

    private final ChatLikeDislikeActivity activity;
    private final SharedProfileData match;

    ViewMatchProfileTask(ChatLikeDislikeActivity activity, SharedProfileData match) {
        this.activity = activity;
        this.match = match;
    }

    @Override
    public void run() {
        // finish only schedules the close, so the activity can still start the next screen further
        // down.
        activity.finish();
        ExploreObject matchObject = new ExploreObject();
        matchObject.setUser_id(match.getReceiverId());
        matchObject.setRid(match.getProfileId());
        // Depends on currentMessage having been set in onCreate's share branch; if it was never
        // set, this line throws.
        String receiver_name = activity.currentMessage.a(k.M);
        matchObject.setUser_name(receiver_name);

        Intent fpIntent = new Intent(MyApplication.getInstance(), FullProfileWebViewActivity.class);
        String host = "https://www.app.example";
        String modURL = "/explore/view_match_profile/";
        // The URL is host + "/explore/view_match_profile/" + receiver id. For example, a receiver
        // id of "42" gives a path ending in "/explore/view_match_profile/42".
        String profileUrl =  host + modURL + match.getReceiverId();
        fpIntent.putExtra("pageUrl", profileUrl);
        Bundle b = new Bundle();
        // The match object travels as a Serializable extra under "matchObject", next to the page
        // URL.
        b.putSerializable("matchObject", matchObject);
        fpIntent.putExtras(b);
        // The signed-in user's candidate relation, read from DBHelper, is passed along as
        // "user_relation".
        fpIntent.putExtra("user_relation", DBHelper.getUserObject().getCandidateRelation());
        activity.startActivity(fpIntent);
    }
}
