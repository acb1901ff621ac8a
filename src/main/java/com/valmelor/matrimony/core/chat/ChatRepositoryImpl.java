/*
 * Implements the chat sharing repository by building one Retrofit call per method through
 * ApiClient and enqueuing it. Each method therefore returns at once, and the result arrives later
 * on a callback object that holds this repository and the ChatView. Request parameters come from
 * DBHelper's stored user object and from the object returned by b_2.a. No fields are kept, so each
 * method gets these values again on every call.
 */
package com.valmelor.matrimony.core.chat;

import com.beltabex.mobicomkit.api.account.user.b_2;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.MyApplication;

public class ChatRepositoryImpl implements SharedProfileContract {

    @Override
    public void loadSharedProfiles(ChatView view) {

        // The two fixed string arguments are sent as written. The user and candidate identifiers
        // and the gender each come from their own DBHelper.getUserObject() call.
        ApiClient.getApiService().getActivityByMe(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(),
                "0", "5", DBHelper.getUserObject().getCandidate_id(),
                DBHelper.getUserObject().getCandidate_rid(), DBHelper.getUserObject().getGender())
                .enqueue(new SharedProfilesCallback(this, view));

    }

    @Override
    public void loadLikeStatus(ChatView view) {

        final b_2 userSettings = b_2.a(MyApplication.getInstance());

        ApiClient.getApiService().getToProfileDetails(userSettings.Db(), userSettings.Eb(), userSettings.Bb(),
                userSettings.Cb(), userSettings.jb(), "1",
                DBHelper.getUserObject().getUser_id())
                .enqueue(new ReceiverDetailsCallback(this, view));

    }

    @Override
    public void loadSharedProfileList(ChatView view) {

        final b_2 userSettings = b_2.a(MyApplication.getInstance());

        // Every argument comes from the b_2.a object; no DBHelper value is sent.
        ApiClient.getApiService().getIndividualChatSharedProfiles(userSettings.Hb(), userSettings.Db(), userSettings.Eb(), userSettings.ub(), userSettings.wb())
                .enqueue(new SharedProfilesCallback2(this, view));

    }

    @Override
    public void shareProfile(ExploreObject exploreObj, ChatView view) {

        final b_2 userSettings = b_2.a(MyApplication.getInstance());

        // The candidate's user_id is the only request field taken from exploreObj. exploreObj
        // itself travels on to SharedProfileDetailsCallback together with the settings object.
        ApiClient.getApiService().checkSharedProfileExistence(userSettings.ub(), exploreObj.getUser_id(),
                userSettings.p(), userSettings.u(),
                userSettings.Db(), DBHelper.getUserObject().getUser_id())
                .enqueue(new SharedProfileDetailsCallback(this, userSettings, view, exploreObj));

    }

    @Override
    public void showSharedProfileDetails(SharedProfileData shareData, ExploreObject exploreObj, ChatView view) {

        final b_2 userSettings = b_2.a(MyApplication.getInstance());

        String ofUserId;
        String ofUserRid;
        String ofUserCandId;
        // The owner identifiers depend on p(). When it equals "1", ignoring case, they are Hb(),
        // Bb() and Cb(). For any other value they are zb(), with rid and candidate id both set to
        // "0".
        if (userSettings.p().equalsIgnoreCase("1")) {
            ofUserId = userSettings.Hb();
            ofUserRid = userSettings.Bb();
            ofUserCandId = userSettings.Cb();
        } else {
            ofUserId = userSettings.zb();
            ofUserRid = "0";
            ofUserCandId = "0";
        }

        // Null fields get defaults before sending: a null shared list id becomes "" and a null
        // shared-profiles flag becomes "0". Like and dislike counts are passed through unchanged.
        String sharedId = shareData.getSharedListId() == null ? "" : shareData.getSharedListId();
        String sharedStatus = shareData.getHasSharedProfiles() == null ? "0" : shareData.getHasSharedProfiles();
        String sharedWithUid = exploreObj.getUser_id();
        String sharedWithRid = exploreObj.getRid();
        ApiClient.getApiService().saveSharedProfiles(
                userSettings.p(), userSettings.u(), ofUserId, userSettings.Db(),
                userSettings.Eb(), ofUserRid, ofUserCandId, userSettings.ub(), userSettings.wb(),
                sharedWithUid, sharedWithRid,
                shareData.getLikeCount(), shareData.getDislikeCount(), sharedStatus, sharedId, exploreObj.getUser_name(),
                exploreObj.getCover_photo(), DBHelper.getUserObject().getUser_id(), shareData.getShareStatus())
                .enqueue(new SharedProfileSaveCallback(this, view, shareData, exploreObj));
    }

    @Override
    public void shareProfileWithReceiver(String ofProfileUid, String ofProfileRid, String ip, ChatView view) {
        // Sends the three arguments unchanged and adds no session or settings values.
        ApiClient.getApiService().getUserDetails(ofProfileUid, ofProfileRid, ip).enqueue(new UserDetailsCallback(this, view));
    }
}
