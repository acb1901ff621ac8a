/*
 * Actions the popup can request: send a numeric rating for a call and match, or answer an
 * invitation.
 */
package com.valmelor.matrimony.core.dynamic_popup;

import com.valmelor.matrimony.core.explore.profile.requests.RequestsExtraDetailsObject;

public interface RequestActionListener {
  void submitFeedback(String callID, String matchID, int rating);
  
  void respondToInvitation(RequestsExtraDetailsObject obj, String requestID, String action);
}
