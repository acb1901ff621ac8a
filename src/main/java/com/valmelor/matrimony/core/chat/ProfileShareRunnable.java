/*
 * Completes a profile share from ChatProfileShareActivity. It writes the shared candidate's
 * details and the share counts into the object returned by b_2.a, then hands the share data's meta
 * data and last action back to the caller as an OK result and finishes the activity. The result is
 * set before finish() because Android delivers the result that is set when the activity finishes.
 */
package com.valmelor.matrimony.core.chat;

import android.app.Activity;
import android.content.Intent;

import com.beltabex.mobicomkit.api.account.user.b_2;
import com.beltabex.mobicomkit.uiwidgets.k;
import com.valmelor.matrimony.core.explore.ExploreObject;

class ProfileShareRunnable implements Runnable {

    final ChatProfileShareActivity activity;
    final ExploreObject exploreObject;
    final String userKey;
    final SharedProfileData shareData;

    ProfileShareRunnable(ChatProfileShareActivity activity, ExploreObject exploreObject, String userKey, SharedProfileData shareData) {
        this.activity = activity;
        this.exploreObject = exploreObject;
        this.userKey = userKey;
        this.shareData = shareData;
    }

    @Override
    public void run() {

        //send meta data
        String place = "";
        // Builds a location suffix with a leading separator. For example, place "A" and state "B"
        // give ", A, B", and a null place with state "B" gives ", B".
        if (exploreObject.getResiding_place() != null)
            place = ", " + exploreObject.getResiding_place();

        if (exploreObject.getResiding_state() != null)
            place += ", " + exploreObject.getResiding_state();

        final b_2 userSettings = b_2.a(activity);

        userSettings.ib(k.b);
        userSettings.r(userKey);

        userSettings.ca(exploreObject.getAge());
        userSettings.da(exploreObject.getCover_photo());
        userSettings.fa(shareData.getDislikeCount());
        userSettings.ha(shareData.getLikeCount());
        userSettings.ja(exploreObject.getMatch_score());
        userSettings.la(place);
        userSettings.ma(exploreObject.getShortest_path());
        userSettings.oa(exploreObject.getUser_id());
        userSettings.pa(exploreObject.getRid());
        userSettings.ka(exploreObject.getUser_name());
        userSettings.ta(userSettings.La());
        userSettings.ea(exploreObject.getCover_photo_rounded());
        // When La() is "like" or "dislike" in any case, a comma and Db() are appended to Ca();
        // otherwise Ca() is stored unchanged.
        if (userSettings.La().equalsIgnoreCase("like") || userSettings.La().equalsIgnoreCase("dislike")){
            userSettings.ia(userSettings.Ca() + "," + userSettings.Db());
        } else {
            userSettings.ia(userSettings.Ca());
        }

        // A null or "0" like or dislike value leaves the matching setter uncalled.
        if (shareData.getUserLike() != null && !shareData.getUserLike().equalsIgnoreCase("0"))
            userSettings.ga(shareData.getUserLike());

        if (shareData.getUserDislike() != null && !shareData.getUserDislike().equalsIgnoreCase("0"))
            userSettings.na(shareData.getUserDislike());

        Intent intent = new Intent();
        intent.putExtra("valmelor_meta_data", shareData.getMetaData());
        intent.putExtra("caption_msg", shareData.getLastAction());
        activity.setResult(Activity.RESULT_OK, intent);

        activity.finish();
    }
}
