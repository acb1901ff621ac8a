/*
 * Serializable holder for one notification's fields, stored in snake_case and read through
 * camel-case getters. type defaults to "notification" unless the String constructor sets it. The
 * option, group and relation lists start empty, and request_details, a NetworkMapConnectionObj,
 * starts null.
 */
package com.valmelor.matrimony.core.explore.home_fragments.notification_fragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommonNotificationObject implements Serializable {
    /**
     * All fields are package-private, and only mobile_number, from_photo and optionObjList have
     * setters. notified_times, from_name and from_candidate_name have no getter here, so other
     * classes can read them only from within this package.
     */
    String id, type = "notification", message, received_time, notify_type, notified_times,
            from_name, from_relation, from_photo, from_rid, from_id, for_candidate_name, mobile_number,
            for_candidate_id, for_candidate_rid, from_candidate_name, from_candidate_photo, from_candidate_rid, from_candidate_id, owner_id;

    /**
     * Both lists start as empty ArrayLists, so their getters return non-null until
     * setOptionObjList replaces optionObjList, possibly with null.
     */
    List<NotificationOptionObj> groupList = new ArrayList<>(), optionObjList = new ArrayList<>();
    NetworkMapConnectionObj request_details;

    /**
     * Has no accessor in this class, so only same-package code can reach it.
     */
    List<Object> relationObjectList = new ArrayList<>();

    /**
     * Leaves type as "notification" and every String field null.
     */
    public CommonNotificationObject() {
    }

    /**
     * Stores the given list itself, so later changes to the caller's list show through
     * getOptionObjList.
     */
    public void setOptionObjList(List<NotificationOptionObj> optionObjList) {
        this.optionObjList = optionObjList;
    }

    public String getForCandidateRid() {
        return for_candidate_rid;
    }

    public String getFromCandidateId() {
        return from_candidate_id;
    }

    public String getFromCandidatePhoto() {
        return from_candidate_photo;
    }

    public String getFromCandidateRid() {
        return from_candidate_rid;
    }

    public String getFromId() {
        return from_id;
    }

    public String getFromPhoto() {
        return from_photo;
    }

    public String getFromRelation() {
        return from_relation;
    }

    public String getFromRid() {
        return from_rid;
    }

    public List<NotificationOptionObj> getGroupList() {
        return groupList;
    }

    public String getId() {
        return id;
    }

    public String getOwnerId() {
        return owner_id;
    }

    public String getMessage() {
        return message;
    }

    public String getMobileNumber() {
        return mobile_number;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobile_number = mobileNumber;
    }

    public NetworkMapConnectionObj getRequestDetails() {
        return request_details;
    }

    public String getNotifyType() {
        return notify_type;
    }

    public List<NotificationOptionObj> getOptionObjList() {
        return optionObjList;
    }

    public String getReceivedTime() {
        return received_time;
    }

    public String getType() {
        return type;
    }

    public String getForCandidateId() {
        return for_candidate_id;
    }

    public String getForCandidateName() {
        return for_candidate_name;
    }

    public void setFromPhoto(String photo) {
        this.from_photo = photo;
    }

    /**
     * Only type changes: new CommonNotificationObject("x") gives type "x" and otherwise matches an
     * object from the no-argument constructor.
     */
    public CommonNotificationObject(String type) {
        this.type = type;
    }
}
