package com.valmelor.matrimony.core.profile_pic;

/**
 * Requests the crop screen makes; results come back through CropCallbacks.
 */
public interface CropPresenter {
    void fetchUserRequests(String s_token, String user_id, String last_role_switched_id);
    void loadUserRoles();
    void fetchRoles();
    void fetchOtpRoles();
    void uploadProfilePic(String userId, String sToken, String userRid, String offset, String directory, String fileName,
                          String targetUserId, String xSpace, String ySpace, String width, String height,
                          String extra1, String extra2, String extra3, String extra4);
}
