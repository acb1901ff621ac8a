package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.core.explore.ExploreObject;

/**
 * The API calls behind ProfileActionHandlerImpl; each reply goes to the ExploreResultCallback given.
 */
public interface ExploreRemoteSource {

    void sendConnectionRequest(String requestType, ExploreObject exploreObject, String candidateId,
                               String candidateRid, String currentUrl, ExploreResultCallback resultCallback);

    void checkChat(String requestType, ExploreObject exploreObject, String candidateId, String candidateRid,
                   String currentUrl, ExploreResultCallback resultCallback);

    void cancelUpload();

    void getAdvisers(String candidateId, String candidateRid, String candidateRelation, String userId,
                     String userRid, String fullName, String userRid1, ExploreResultCallback resultCallback);

    void uploadPhoto(String userId, String userRid, String imagePath, String newEmail, String isProfile,
                     String newFullName, String trimmedPassword, String countryCode, ExploreResultCallback resultCallback);

    void updateFoundMyMatch(String userId, String userRid, String currentUrl, ExploreResultCallback resultCallback);

    void uploadHoroscope(String userId, String userRid, String id, String name, String token, String user_address,
                         String index, String candidateRelation, String imagePath, ExploreResultCallback resultCallback);

    void uploadDocument(String userId, String userRid, String candidateId, String candidateRid,
                        String pageNumber, String adviser_id, String adviser_rid, String allData, String asd, String imagePath,
                        String page, String expires, ExploreResultCallback resultCallback);

    void sendTracking(String userId, String userRid, String candidateId, String candidateRid, String pageNumber,
                      String adviser_id, String adviser_rid, String allData, String user_address, String index, String relation,
                      Boolean isChecked, String reference, String title, String description, String status, String remarks);

    void getWelcomeData(ExploreResultCallback resultCallback);
}
