/*
 * Turns each chat suggestion request into one network call whose outcome goes to a handler object
 * rather than being returned. Each method gathers ids, mostly the signed-in user's and candidate's
 * from DBHelper.getUserObject(), in the explore methods also values from b_2, then calls one
 * ApiClient token service endpoint and enqueues it with a handler built from this repository and
 * the caller's callback. The class keeps no fields, so no state carries over between calls.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import com.beltabex.mobicomkit.api.account.user.b_2;
import com.beltabex.mobicomkit.uiwidgets.WedChatObject;
import com.valmelor.matrimony.core.add_adviser.AdviserInfo;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.suggestion_advisers.AdviserProfile;
import com.valmelor.matrimony.core.suggestion_advisers.ContactSuggestionObj;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.MyApplication;

public class ChatSuggestionRepository implements ChatSuggestionCallbacks {

    /**
     * Fetches the chat contact list for the adviser type using the user's ids, candidate ids and
     * role; AdviserListCallback receives the type and callback.
     */
    @Override
    public void onAdviserAction(final String type, final ChatSuggestionCallback callback) {
        ApiClient.getTokenService().getChatContactList(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), DBHelper.getUserObject().getCandidate_id(), DBHelper.getUserObject().getCandidate_rid(), DBHelper.getUserObject().getRole(), type)
                .enqueue(new AdviserListCallback(this, type, callback));
    }

    /**
     * Starts a new chat between the signed-in user and the adviser for this type, sending the user
     * id again as the last argument; ChatIndividualCallback receives the adviser.
     */
    @Override
    public void onAddAdviserResult(final String type, AdviserInfo adviser, final ChatSuggestionCallback callback) {
        ApiClient.getTokenService().startNewChat(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), adviser.getUserId(), adviser.getUserRid(), DBHelper.getUserObject().getCandidate_id(), DBHelper.getUserObject().getCandidate_rid(), type, DBHelper.getUserObject().getUser_id())
                .enqueue(new ChatIndividualCallback(this, callback, adviser));
    }

    /**
     * Builds the invitation from the item's contact and profile fields only; the row position i
     * and type go to InvitationCallback.
     */
    @Override
    public void onItemAction(ChatAdviserData item, final int i, final String type, final ChatSuggestionCallback callback) {
        ApiClient.getTokenService().sentInvitations(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), item.getAddress(), item.getEmail(), item.getContactNumber(), item.getPhotoUrl(), item.getLocation(), item.getProfession(), item.getCompany(), item.getSubtitle(), item.getStatus(), item.getInfo())
                .enqueue(new InvitationCallback(this, type, callback, i));
    }

    /**
     * Creates a group for the user and candidate, sending name before chatId in the request; the
     * chat object is handed to GroupCreateCallback for the reply.
     */
    @Override
    public void onGroupChatCreate(String chatId, String name, WedChatObject chat, final ChatSuggestionCallback callback) {
        ApiClient.getTokenService().createGroup(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), DBHelper.getUserObject().getCandidate_id(), DBHelper.getUserObject().getCandidate_rid(), name, chatId)
                .enqueue(new GroupCreateCallback(this, callback, chat));
    }

    /**
     * Checks whether a chat with the adviser already exists, sending the user id and candidate id
     * again as the last two arguments; ChatExistCallback receives the adviser.
     */
    @Override
    public void onAddAdviser(final String type, AdviserInfo adviser, final ChatSuggestionCallback callback) {
        ApiClient.getTokenService().checkChatExistence(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), adviser.getUserId(), adviser.getUserRid(), DBHelper.getUserObject().getCandidate_id(), DBHelper.getUserObject().getCandidate_rid(), type, DBHelper.getUserObject().getRole(), DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getCandidate_id())
                .enqueue(new ChatExistCallback(this, callback, adviser));
    }

    /**
     * Checks for an existing shared profile by combining b_2 values with the match's user id and
     * the signed-in user id.
     */
    @Override
    public void onExploreAction(final ExploreObject match, final ChatSuggestionCallback callback) {
        final b_2 userSharedPreferences = b_2.a(MyApplication.getInstance());
        ApiClient.getTokenService().checkSharedProfileExistence(userSharedPreferences.ub(), match.getUser_id(), userSharedPreferences.p(), userSharedPreferences.u(), userSharedPreferences.Db(), DBHelper.getUserObject().getUser_id())
                .enqueue(new SharedProfileDetailsCallback(this, match, callback));
    }

    /**
     * The three shortlist ids depend on b_2's p(): when it equals "1" ignoring case they come from
     * Hb(), Bb() and Cb(); for any other value the first comes from zb() and the other two are
     * sent as "0".
     */
    @Override
    public void onExploreMatch(SharedProfileData sharedProfileData, ExploreObject match, final ChatSuggestionCallback callback) {
        String byMeUserShortlistId;
        String userShortlistIdToyou;
        String userShortlistIdByIgnore;
        final b_2 userSharedPreferences = b_2.a(MyApplication.getInstance());
        // p() must return a non-null string here, or equalsIgnoreCase throws.
        if (userSharedPreferences.p().equalsIgnoreCase("1")) {
            userShortlistIdToyou = userSharedPreferences.Hb();
            byMeUserShortlistId = userSharedPreferences.Bb();
            userShortlistIdByIgnore = userSharedPreferences.Cb();
        } else {
            userShortlistIdToyou = userSharedPreferences.zb();
            byMeUserShortlistId = "0";
            userShortlistIdByIgnore = "0";
        }
        // The to-you id goes third and the by-me and by-ignore ids sixth and seventh, amid b_2
        // values and the shared profile's fields.
        ApiClient.getTokenService().saveSharedProfiles(userSharedPreferences.p(), userSharedPreferences.u(), userShortlistIdToyou, userSharedPreferences.Db(), userSharedPreferences.Eb(), byMeUserShortlistId, userShortlistIdByIgnore, userSharedPreferences.ub(), userSharedPreferences.wb(), sharedProfileData.getReceiverId(), sharedProfileData.getProfileId(), sharedProfileData.getLikeCount(), sharedProfileData.getDislikeCount(), sharedProfileData.getHasSharedProfiles(), sharedProfileData.getSharedListId(), sharedProfileData.getStatus(), sharedProfileData.getSharedProfileListId(), DBHelper.getUserObject().getUser_id(), sharedProfileData.getShareStatus())
                .enqueue(new SharedProfileListCallback(this, callback, sharedProfileData, match));
    }

    /**
     * Sends the suggestion as an invitation from its own ids and texts plus the signed-in user's
     * adviser relation; InviteResponseCallback gets the contact and suggestion.
     */
    @Override
    public void onContactSuggestion(final ContactSuggestionObj suggestion, ContactDBObject contact, final ChatSuggestionCallback callback) {
        ApiClient.getTokenService().sentInvitationsNew(suggestion.getUserId(), suggestion.getUserRid(), suggestion.getUserRole(), suggestion.getUserIsAdmin(), suggestion.getInviteeId(), suggestion.getInviteeRid(), suggestion.getInviteType(), suggestion.getInviterRelation(), suggestion.getMessage(), suggestion.getInviteToBecome(), suggestion.getCandidateId(), suggestion.getCandidateRid(), suggestion.getInviteeContactName(), suggestion.getInviteeContactNo(), suggestion.getFavourite(), suggestion.getUserGender(), suggestion.getCandidateName(), suggestion.getUserName(), suggestion.getPageStatus(), DBHelper.getUserObject().getAdviserRelation(), "")
                .enqueue(new InviteResponseCallback(this, contact, suggestion, callback));
    }

    /**
     * Builds the relationship request purely from the adviser profile's fields, without reading
     * the signed-in user; RelationListCallback handles the reply.
     */
    @Override
    public void onSuggestionAction(final AdviserProfile item, final ChatSuggestionCallback callback) {
        ApiClient.getTokenService().getUserRelationships(item.getUserId(), item.getUserRid(), item.getCandidateId(), item.getCandidateRid(), item.getInviteeMobileno(), item.getIsCandidate(), item.getIsAdviser(), item.getInviteType(), item.getUserGender(), item.getAddConnection(), "")
                .enqueue(new RelationListCallback(this, callback));
    }
}
