/*
 * Callbacks through which the rating and invitation network callbacks report their outcome, mostly
 * as ready-made message strings.
 */
package com.valmelor.matrimony.core.dynamic_popup;

public interface PopupResultListener {
  void showFeedbackThanks(String message);
  
  void showActionSuccess(String message);
  
  void showActionError(String message);
  
  void showGeneralError(String message);
  
  void onActionCompleted(String inviteType);
}
