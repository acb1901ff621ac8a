/*
 * Lists profile actions a screen can start without waiting for a result. ProfileActionHandlerImpl
 * implements it and answers later through WebViewCallback. The upload methods take file paths, not
 * file contents. Callers supply most ids, though the implementation also reads some from the
 * stored user.
 */
package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.core.explore.ExploreObject;

/**
 * Profile actions that a view hands to its presenter.
 */
public interface ProfileUploader {

    void fetchAdviserList(String candidateId, String candidateRid, String candidateRelation, String userId, String userRid, String fullName, String userRid1);

    /**
     * In ProfileActionHandlerImpl this stops only the most recent photo, horoscope or document
     * upload; other actions cannot be stopped.
     */
    void cancelUpload();

    void sendConnectionRequest(String requestType, ExploreObject exploreObject, String candidateId, String candidateRid, String currentUrl);

    void checkChat(String requestType, ExploreObject exploreObject, String candidateId, String candidateRid, String currentUrl);

    void uploadPhoto(String userId, String userRid, String imagePath, String email, String isProfile, String fullName, String password, String countryCode);

    void updateFoundMyMatch(String userId, String userRid, String currentUrl);

    void loadWelcome();

    /**
     * imagePath must be non-null here and for uploadDocument. Only uploadPhoto accepts a null or
     * empty path, and then it sends nothing.
     */
    void uploadHoroscope(String userId, String userRid, String id, String name, String token, String user_address, String index, String candidateRelation, String imagePath);

    void uploadDocument(String userId, String userRid, String candidateId, String candidateRid, String pageNumber,
           String adviser_id, String adviser_rid, String allData, String asd, String imagePath, String page, String expires);

    void sendTracking(String userId, String userRid, String candidateId, String candidateRid, String pageNumber,
           String adviser_id, String adviser_rid, String allData, String user_address, String index, String relation,
           Boolean isChecked, String reference, String title, String description, String status, String remarks);
}
