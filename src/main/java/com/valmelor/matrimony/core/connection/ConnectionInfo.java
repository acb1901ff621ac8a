package com.valmelor.matrimony.core.connection;

/**
 * One connection of the user (an adviser, or an invitation sent or received) as the explore
 * callbacks build it. DBHelper.updateBulkDataBasedOnContactNumber reads name as the number, phone
 * as the contact name, relation as the user id, title as the rid, count as the adviser flag and
 * message as the invitation state.
 */
public class ConnectionInfo {

    String name;

    String phone;

    String relation;

    String title;

    String label;

    String message;

    int count;

    String userName;

    int isAdviser;

    String ownerId;

    String userId;

    String userRid;

    String coverPhotoRounded;

    String requestType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setIsAdviser(int isAdviser) {
        this.isAdviser = isAdviser;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserRid(String userRid) {
        this.userRid = userRid;
    }

    public void setCoverPhotoRounded(String coverPhotoRounded) {
        this.coverPhotoRounded = coverPhotoRounded;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
