/*
 * Display side of the popup: RequestPopupPresenter forwards four of its five listener results
 * here.
 */
package com.valmelor.matrimony.core.dynamic_popup;

public interface PopupView {
  void showFeedbackThanks(String message);
  
  void showActionSuccess(String message);
  
  void showActionError(String message);
  
  void onActionCompleted(String inviteType);
}
