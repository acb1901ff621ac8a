/*
 * SuggestionService built on Retrofit. Each method builds one request on ApiClient's token service
 * from the passed objects (the two invite methods also read the stored user from DBHelper) and
 * enqueues it, so the call runs asynchronously. Results come back through InviteRequestCallback,
 * RelationFetchCallback or UpdateDetailsCallback. Each callback holds the view and, where needed,
 * the request and contact objects. The class has no fields, so calls share no state here and need
 * no set order.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import android.util.Log;

import com.google.gson.JsonElement;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.mobile.CommonUserObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ApiClient;

import retrofit2.Call;

public class SuggestionServiceImpl implements SuggestionService {

    @Override
    public void inviteTempUser(ContactSuggestionObj currObj, ContactDBObject contactDBObject, String relationShip, String isTemp, SuggestionResultView resultView) {
        Log.i("isTemp id is", "temp" + isTemp);
        // Sends the invite fields from currObj plus the stored user's gender and name. The
        // callback also gets relationShip, so that on success it can store it in the contact's
        // candidate details.
        ApiClient.getTokenService().sentInvitationsNew(currObj.getUserId(), currObj.getUserRid(), currObj.getUserRole(), currObj.getUserIsAdmin(),
                currObj.getInviteeId(), currObj.getInviteeRid(), currObj.getInviteType(), currObj.getInviterRelation(), currObj.getMessage(), currObj.getInviteToBecome(),
                currObj.getCandidateId(), currObj.getCandidateRid(), currObj.getInviteeContactName(), currObj.getInviteeContactNo(), currObj.getFavourite(), DBHelper.getUserObject().getGender(), currObj.getCandidateName(), DBHelper.getUserObject().getUser_name(), currObj.getPageStatus(), relationShip, isTemp).enqueue(new InviteRequestCallback(this, contactDBObject, currObj, relationShip, resultView));
    }


    @Override
    public void fetchRelations(AdviserProfile profile, SuggestionResultView resultView) {
        // Builds the relationships query from the profile's user, candidate, invitee and role
        // fields. The final parameter is sent as an empty string.
        Call<JsonElement> call = ApiClient.getTokenService().getUserRelationships(profile.getUserId(),
                profile.getUserRid(),
                profile.getCandidateId(),
                profile.getCandidateRid(),
                profile.getInviteeMobileno(), profile.getIsCandidate(), profile.getIsAdviser(), profile.getInviteType(), profile.getUserGender(), profile.getAddConnection(), "");
        call.enqueue(new RelationFetchCallback(this, resultView));
    }

    @Override
    public void inviteCommonUser(CommonUserObject userObject, ContactSuggestionObj currObj, ContactDBObject contactDBObject, SuggestionResultView resultView) {
        // Several form fields are sent as empty strings, and partner rid and height come from the
        // stored user rather than from userObject. On success, UpdateDetailsCallback hands the
        // parsed user to onUserSuggestion together with currObj and contactDBObject.
        Call<JsonElement> call = ApiClient.getTokenService().saveBasicInfo(
                userObject.getUserId(), userObject.getUserRid(), userObject.getUserName(), userObject.getGender(),
                userObject.getLookingFor(), userObject.getProfileCreatedFor(), userObject.getMobileCcode(), userObject.getMobileNumber(),
                "", "", "", userObject.getRegScreen(), "", "", "", "", "", "", "", DBHelper.getUserObject().getPartner_rid(),
                DBHelper.getUserObject().getHeight(), "", "");
        call.enqueue(new UpdateDetailsCallback(this, resultView, currObj, contactDBObject));
    }
}
