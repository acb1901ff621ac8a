/*
 * Plain holder of string fields plus one boolean, filled by setters that store values without any
 * checks, so any field may hold null. Only userId, ownerId, userRid, objectType and userName have
 * getters; the other fields are package-private and can be read only by code in the same package.
 * coverPhoto starts null and adviser false explicitly, and the rest start null by default.
 */
package com.valmelor.matrimony.core.add_adviser;

public class AdviserInfo {
    String userRid;
    String ownerId;
    String userName;
    String userId;
    String inviteStatus;
    String coverPhoto = null;
    boolean adviser = false;
    String candidateStatus;
    String adviserStatus;
    String inviteButtonType;

    public String getUserId() {
        return userId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setAdviserStatus(String adviserStatus) {
        this.adviserStatus = adviserStatus;
    }

    public void setCandidateStatus(String candidateStatus) {
        this.candidateStatus = candidateStatus;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    public void setInviteStatus(String inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * @return
     * The userRid
     */
    public String getUserRid() {
        return userRid;
    }

    /**
     * @param userRid
     * The user_rid
     */
    public void setUserRid(String userRid) {
        this.userRid = userRid;
    }

    public void setInviteButtonType(String inviteButtonType) {
        this.inviteButtonType = inviteButtonType;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    /**
     * Declared after the methods, yet these three start null and are set like the fields above;
     * only objectType has a getter.
     */
    String contactStrength, listType, objectType;

    public void setContactStrength(String contactStrength) {
        this.contactStrength = contactStrength;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getUserName() {
        return userName;
    }
}
