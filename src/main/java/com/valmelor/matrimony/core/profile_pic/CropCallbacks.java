/*
 * View-side contract that CropPresenterImpl drives. It adds showLoading and hideLoading around
 * requests and otherwise mirrors CropDataCallback, which the repository callbacks call, except
 * that it has no onUpdateError.
 */
package com.valmelor.matrimony.core.profile_pic;

import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.db.User;

import java.util.List;

public interface CropCallbacks {
    void hideLoading();
    void onLoadComplete();
    void onSubmitSuccess(String message, String userId, String extra1, String extra2, String extra3, String extra4,
                         String extra5, String extra6, String extra7);
    void onSubmitError(String message);
    void onInfoMessage(String message);
    void onWarning(String message);
    void onRetry();
    void showLoading();
    void onUserRolesLoaded(User userObj,List<RoleObj>profiles);
    void onUserRolesUpdated(User userObj, List<RoleObj> profiles);

}
