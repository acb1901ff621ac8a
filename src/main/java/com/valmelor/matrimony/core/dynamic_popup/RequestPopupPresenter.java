/*
 * Presenter between the popup view and RequestPopupModel: requests from the view go to the model
 * with the presenter itself as the result listener, and the model's results are passed on to the
 * PopupView.
 */
package com.valmelor.matrimony.core.dynamic_popup;

import com.valmelor.matrimony.core.explore.profile.requests.RequestsExtraDetailsObject;

public class RequestPopupPresenter implements RequestActionListener, PopupResultListener {
    private PopupView view;
    private RatingService model;


    public RequestPopupPresenter(PopupView view) {
        this.view = view;
        // Each presenter builds its own model, and no other RatingService can be supplied.
        model = new RequestPopupModel();
    }

  @Override
  public void submitFeedback(String callID, String matchID, int rating) {
      // Returns immediately; the outcome arrives later through the listener methods below.
      model.submitRating(callID, matchID, rating, this);
  }
  
  @Override
  public void showFeedbackThanks(String message) {
      view.showFeedbackThanks(message);
  }
  
  @Override
  public void showActionSuccess(String message) {
      view.showActionSuccess(message);
  }
  
  @Override
  public void showActionError(String message) {
      view.showActionError(message);
  }
  
  @Override
  public void showGeneralError(String message) {
  
  }
  
  @Override
  public void respondToInvitation(RequestsExtraDetailsObject obj, String requestID, String action) {
      model.sendRequestDetails(obj, requestID, action, this);
  }
  
  @Override
  public void onActionCompleted(String inviteType) {
      view.onActionCompleted(inviteType);
  }
}
