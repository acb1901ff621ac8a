package com.valmelor.matrimony.core.profile_pic;

/**
 * profile_pic API calls; each reports through the given CropDataCallback.
 */
public interface ProfileRepository {
    void fetchUserRequests(String s_token, String user_id, String user_rid, CropDataCallback callback);
    void loadUserRoles(CropDataCallback callback);
    void loadOtpRoles(CropDataCallback callback);
    void uploadProfilePic(String userId, String sToken, String userRid, String offset, String directory, String fileName,
                          String targetUserId, String xSpace, String ySpace, String width, String height,
                          String extra1, String extra2, String extra3, String extra4, CropDataCallback callback);
    void cancelRequests(CropDataCallback callback);
}
