/*
 * Entry point for saves: one overload uploads a photo file by path, and the other sends country
 * and city details.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

public interface PhotoUploadRequester  {

    void requestUpload(String userId, String userRid, String photoPath, String candidateId, String candidateRid);
    void requestUpload(String userId, String userRid, String candidateId, String candidateRid, String country, String city);
}
