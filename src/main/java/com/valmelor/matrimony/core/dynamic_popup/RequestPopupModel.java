/*
 * Network side of the popup: each method builds a Retrofit call through
 * ApiClient.getTokenService() and enqueues it with a callback that later reports to the given
 * listener. Rating submission passes its arguments straight through. Answering an invitation first
 * derives a response code from the invite type, the action and whether the stored user is the
 * candidate or invitee. It then sends that code with the invitation's fields and the stored user's
 * profile fields.
 */
package com.valmelor.matrimony.core.dynamic_popup;

import com.google.gson.JsonElement;
import com.valmelor.matrimony.core.explore.profile.requests.RequestsExtraDetailsObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ApiClient;

public class RequestPopupModel implements RatingService {
  @Override
  public void submitRating(String userId, String candidateId, int rating,
                           PopupResultListener listener) {
    retrofit2.Call<JsonElement> tokenResponseCall = ApiClient.getTokenService()
                                           .rateApp(userId, candidateId, rating);
    // The call runs asynchronously, so this method returns before any listener method is called.
    tokenResponseCall.enqueue(new FeedbackCallback(this, listener));
  }
  
  @Override
  public void sendRequestDetails(RequestsExtraDetailsObject obj, String requestID, String action, PopupResultListener listener) {
    
    // Stays "4" for a non-"accept" action by the invitee of a type "3" invite, or on any other
    // invite type.
    String inviteeResponse = "4";
    String candidateResponse = "";
    
    if (obj != null) {
      
      // Invite type "3" example: if the stored user is the candidate but not the invitee and
      // accepts, candidateResponse becomes "2" and is copied into inviteeResponse. If that user is
      // neither, inviteeResponse becomes the empty string.
      if (obj.getInviteType().equalsIgnoreCase("3")) {
        if (obj.getCandidateId()
               .equalsIgnoreCase(DBHelper.getUserObject()
                                          .getUser_id())) {
          if (action.equalsIgnoreCase("accept")) {
            candidateResponse = "2";
          } else {
            candidateResponse = "4";
          }
        }
        
        if (!obj.getInviteeId()
               .equalsIgnoreCase(DBHelper.getUserObject()
                                          .getUser_id())) {
          inviteeResponse = candidateResponse;
        } else if (action.equalsIgnoreCase("accept")) {
          inviteeResponse = "3";
        }
      } else {
        if (action.equalsIgnoreCase("accept")) {
          inviteeResponse = "3";
        }
        // For other invite types the object is changed in place, so the stored user is sent as the
        // invitee.
        obj.setInviteeId(DBHelper.getUserObject()
                                  .getUser_id());
      }
    } else {
      // With a null object the code is cleared but the send below is skipped, so the listener is
      // never called.
      inviteeResponse = candidateResponse;
    }
    
    if (obj != null) {
      retrofit2.Call<JsonElement> tokenResponseCall = ApiClient.getTokenService()
                                             .sendResponseForInvitation(DBHelper.getUserObject()
                                                                   .getUser_id(), DBHelper.getUserObject()
                                                                                                 .getUser_rid(),
                                                      String.valueOf(obj.getRequestId()), obj.getInviterId(),
                                                      obj.getInviteeId(),
                                                      obj.getCandidateId(), obj.getInviteToBecome(),
                                                      obj.getInviteType(), obj.getInviterRelation(),
                                                      obj.getInviteeRelation(), obj.getCandidateRelation(),
                                                      inviteeResponse, DBHelper.getUserObject()
                                                                                         .getGender(),
                                                      DBHelper.getUserObject().getIs_candidate(),
                                                      DBHelper.getUserObject().getIs_adviser(),
                                                      DBHelper.getUserObject().getUser_name());
      tokenResponseCall.enqueue(new InvitationResponseCallback(this, action, listener));
    }
  }
}
