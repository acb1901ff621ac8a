/*
 * Mutable state for one shared profile in chat: list ids, like and dislike counts, the current
 * user's like/dislike flags and derived action label, plus the shared profile's display details
 * and match score. Values come from server JSON as strings, so flags are "0" or "1" strings rather
 * than booleans. SharedProfileDetailsCallback fills an instance and hands it to the view, and
 * SharedProfileSaveCallback passes one through to showShareResult without changing it.
 */
package com.valmelor.matrimony.core.chat;

public class SharedProfileData {

    /**
     * hasSharedProfiles is "1" when the details array has entries and "0" when it is empty, but
     * stays null when the response lacks that array; sharedListId and sharedProfileListId are
     * separate fields with separate setters.
     */
    String profileId, sharedListId, hasSharedProfiles, status, receiverId, shareStatus;
    /**
     * Counts default to "0", so a response without overall data still yields displayable numbers.
     */
    String likeCount = "0", dislikeCount = "0";
    /**
     * userActionLabel defaults to "" and is set to "like" or "dislike" only for the like/dislike
     * flag pairs 1/0 and 0/1; pairs such as 1/1 leave it empty.
     */
    String userLike, userDislike, userAction, userActionLabel = "", lastAction, sharedProfileListId;
    /**
     * position stays 0 until setPosition is called.
     */
    int position;
    /**
     * The shared profile's own details, filled from the profile being shared.
     */
    String userName, coverPhoto, userId, rid, location;
    /**
     * matchScore defaults to 0 when never set.
     */
    int matchScore;
    /**
     * metaData has a getter but no setter here, so it stays null unless assigned directly from
     * within the package.
     */
    String metaData;

    public String getMetaData() {
        return metaData;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSharedListId() {
        return sharedListId;
    }

    public String getUserDislike() {
        return userDislike;
    }

    public String getDislikeCount() {
        return dislikeCount;
    }

    public String getUserAction() {
        return userAction;
    }

    public String getUserLike() {
        return userLike;
    }

    public String getUserActionLabel() {
        return userActionLabel;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public int getPosition() {
        return position;
    }

    public void setShareStatus(String shareStatus) {
        this.shareStatus = shareStatus;
    }

    public String getShareStatus() {
        return shareStatus;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setSharedProfileListId(String sharedProfileListId) {
        this.sharedProfileListId = sharedProfileListId;
    }

    public String getSharedProfileListId() {
        return sharedProfileListId;
    }

    public String getLastAction() {
        return lastAction;
    }

    public void setSharedListId(String sharedListId) {
        this.sharedListId = sharedListId;
    }

    public void setUserDislike(String userDislike) {
        this.userDislike = userDislike;
    }

    public void setDislikeCount(String dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    public void setUserAction(String userAction) {
        this.userAction = userAction;
    }

    public void setUserLike(String userLike) {
        this.userLike = userLike;
    }

    public void setUserActionLabel(String userActionLabel) {
        this.userActionLabel = userActionLabel;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setHasSharedProfiles(String hasSharedProfiles) {
        this.hasSharedProfiles = hasSharedProfiles;
    }

    public String getHasSharedProfiles() {
        return hasSharedProfiles;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setLastAction(String lastAction) {
        this.lastAction = lastAction;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getMatchScore() {
        return matchScore;
    }

    public void setMatchScore(int matchScore) {
        this.matchScore = matchScore;
    }

}
