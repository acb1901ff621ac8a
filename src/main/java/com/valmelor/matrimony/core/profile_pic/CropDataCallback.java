/*
 * Results that the Retrofit callbacks in this package report back, implemented by
 * CropPresenterImpl. onUpdateError carries role-loading failures, and onSubmitError("") is sent
 * when a status matches CountryCallingCodes.phoneCodeTertiary.
 */
package com.valmelor.matrimony.core.profile_pic;

import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.db.User;

import java.util.List;

public interface CropDataCallback {
    void onUpdateError(String msg);
    void onLoadComplete();
    void onSubmitSuccess(String message, String userId, String extra1, String extra2, String extra3, String extra4,
                         String extra5, String extra6, String extra7);
    void onSubmitError(String message);
    void onInfoMessage(String message);
    void onWarning(String message);
    void onRetry();
    void onUserRolesLoaded(User userObj, List<RoleObj> profiles);
    void onUserRolesUpdated(User userObj, List<RoleObj> profiles);
}
