/*
 * Interface for sending a user's star rating, or request details with an id and action time. Each
 * call takes a PopupResultListener for its result.
 */
package com.valmelor.matrimony.core.dynamic_popup;

import com.valmelor.matrimony.core.explore.profile.requests.RequestsExtraDetailsObject;

public interface RatingService {
    void submitRating(String user_id, String user_rid, int rating, PopupResultListener resultListener);

    void sendRequestDetails(RequestsExtraDetailsObject object, String plus_id, String action_datetime,
                            PopupResultListener resultListener);
}
