/*
 * Sends adviser and profile-sharing requests through ApiClient's token service. Each of the five
 * methods builds one Retrofit call from its arguments and the logged-in user's ids in
 * DBHelper.getUserObject(), enqueues it and returns at once. The reply goes to a matching callback
 * class (SharedProfileCallback, ChatExistCallback, SharedProfileListCallback, ChatIdCallback,
 * ContactSuggestionCallback), which reports to the AdviserActions passed in. No state is kept
 * between calls.
 */
package com.valmelor.matrimony.core.beltabex_share;

import com.valmelor.matrimony.core.add_adviser.AdviserInfo;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.suggestion_advisers.ContactSuggestionObj;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.MyApplication;

public class AdviserRequestSender implements AdviserActionCallback {


    @Override
    public void sendInviteRequest(ExploreObject exploreObject, String relation, String message, AdviserActions callback) {

        // Sends the candidate id, the profile owner's user id, relation and message, with the
        // current user id in both of the last two slots.
        retrofit2.Call<com.google.gson.JsonElement> call = ApiClient.getTokenService().checkSharedProfileExistence(DBHelper.getUserObject().getCandidate_id(), exploreObject.getUser_id(), relation, message, DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_id());

        // exploreObject travels with the callback so the SharedProfileData built from the reply
        // can be filled from it and forwarded with it.
        call.enqueue(new SharedProfileCallback(this,exploreObject,callback));

    }

    @Override
    public void checkExistingChat(String message, AdviserInfo adviserItem, AdviserActions callback) {

        // The reply is handled by ChatExistCallback, which may pass chat participant ids to the
        // Beltabex settings.
        retrofit2.Call<com.google.gson.JsonElement> call = ApiClient.getTokenService().checkChatExistence(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), adviserItem.getUserId(), adviserItem.getUserRid(), DBHelper.getUserObject().getCandidate_id(), DBHelper.getUserObject().getCandidate_rid(), "2", DBHelper.getUserObject().getRole(), DBHelper.getUserObject().getUser_id(),DBHelper.getUserObject().getCandidate_id());

        // adviserItem is kept so ChatExistCallback can hand it back to showAdviserDialog or
        // openAdviserDialog.
        call.enqueue(new ChatExistCallback(this, callback, adviserItem));
    }

    @Override
    public void shareProfileWithChat(SharedProfileData sharedProfileData, ExploreObject exploreObject, String shareType, AdviserActions callback) {

        // The settings object from MyApplication supplies the first two call arguments and,
        // depending on shareType, the chat id and first-user ids.
        com.beltabex.mobicomkit.api.account.user.b_2 beltabexUserSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance());

        String chatId = "", user1Id ="", user1Rid="";

        // The match ignores case. For "adviser" all three values come from settings; for "group"
        // the chat id comes from settings and both user1 ids are "0"; any other shareType sends
        // the initial empty values for all three.
        if (shareType.equalsIgnoreCase("adviser")) {
            chatId = beltabexUserSettings.Hb();
            user1Id = beltabexUserSettings.Bb();
            user1Rid = beltabexUserSettings.Cb();
        } else if (shareType.equalsIgnoreCase("group")) {
            chatId = beltabexUserSettings.zb();
            user1Id = "0";
            user1Rid = "0";
        }


        // Combines the settings values, the current user and candidate ids and every field of
        // sharedProfileData, with the current user id again just before shareStatus.
        retrofit2.Call<com.google.gson.JsonElement> call = ApiClient.getTokenService().saveSharedProfiles(beltabexUserSettings.p(), beltabexUserSettings.u(),
                chatId, DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(),
                user1Id, user1Rid,
                DBHelper.getUserObject().getCandidate_id(), DBHelper.getUserObject().getCandidate_rid(),
                sharedProfileData.getReceiverId(), sharedProfileData.getProfileId(),
                sharedProfileData.getLikeCount(), sharedProfileData.getDislikeCount(), sharedProfileData.getHasSharedProfiles(),
                sharedProfileData.getSharedListId(), sharedProfileData.getStatus(),
                sharedProfileData.getSharedProfileListId(),DBHelper.getUserObject().getUser_id(),sharedProfileData.getShareStatus());

        // shareType and exploreObject are not sent to the server; SharedProfileListCallback passes
        // them on together with the returned list id.
        call.enqueue(new SharedProfileListCallback(this, callback, sharedProfileData, exploreObject, shareType));
    }

    @Override
    public void requestChat(String message, AdviserInfo adviserItem, AdviserActions callback) {

        // Uses the same user, adviser and candidate ids as checkExistingChat, but without the
        // role.
        retrofit2.Call<com.google.gson.JsonElement> call = ApiClient.getTokenService().startNewChat(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), adviserItem.getUserId(), adviserItem.getUserRid(), DBHelper.getUserObject().getCandidate_id(), DBHelper.getUserObject().getCandidate_rid(), "2", DBHelper.getUserObject().getUser_id());

        // ChatIdCallback returns adviserItem together with the new chat id.
        call.enqueue(new ChatIdCallback(this, callback, adviserItem));
    }

    @Override
    public void sendSuggestionRequest(ContactSuggestionObj contactSuggestionObj, ContactDBObject contactDBObject, AdviserActions callback) {

        // Every invitation field comes from contactSuggestionObj except the adviser relation,
        // which is read from the current user object.
        retrofit2.Call<com.google.gson.JsonElement> innerCall = ApiClient.getTokenService().sentInvitationsNew(contactSuggestionObj.getUserId(), contactSuggestionObj.getUserRid(), contactSuggestionObj.getUserRole(), contactSuggestionObj.getUserIsAdmin(), contactSuggestionObj.getInviteeId(), contactSuggestionObj.getInviteeRid(), contactSuggestionObj.getInviteType(), contactSuggestionObj.getInviterRelation(), contactSuggestionObj.getMessage(), contactSuggestionObj.getInviteToBecome(), contactSuggestionObj.getCandidateId(), contactSuggestionObj.getCandidateRid(), contactSuggestionObj.getInviteeContactName(), contactSuggestionObj.getInviteeContactNo(), contactSuggestionObj.getFavourite(), contactSuggestionObj.getUserGender(), contactSuggestionObj.getCandidateName(), contactSuggestionObj.getUserName(), contactSuggestionObj.getPageStatus(), DBHelper.getUserObject().getAdviserRelation(), "");

        // contactDBObject is not sent; on success ContactSuggestionCallback updates it and calls
        // update() on it.
        innerCall.enqueue(new ContactSuggestionCallback(this, contactDBObject, contactSuggestionObj, callback));

    }


}
