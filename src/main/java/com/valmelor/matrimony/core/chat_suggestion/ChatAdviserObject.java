/*
 * A Serializable data holder for one adviser or invite entry, with string fields for user,
 * candidate, invite and contact details plus a selection flag. The constructor sets five string
 * fields to empty strings and isSelected to false, and every other field starts as null. The
 * getters return fields as they are, so callers such as ChatAdviserAdapter must handle null
 * values.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import java.io.Serializable;

/**
 * The fields are package-private and there are no setters, so code in this package writes them
 * directly.
 */
public class ChatAdviserObject implements Serializable {


    String user_id;
    String user_rid;
    String candidate_rid;
    String candidate_id;
    String userRole;
    String user_is_admin;
    String user_name;
    String invitee_id;
    String inviter_relation;
    String cover_photo_rounded;
    String invitee_contact_name;
    String invitee_contact_no;
    String invite_type;
    String invite_to_become;
    String inviteButtonType;
    String owner_id;
    String adviser_id;
    String adviser_rid;
    String favourite;

    String message;
    boolean isSelected;
    String request_id;
    String candidate_name;
    String gender;
    String mobile;
    String relation_label;
    String email;
    String age;
    String relation;

    /**
     * Only the candidate ids, the invitee contact name and number, and favourite get empty-string
     * defaults.
     */
    public ChatAdviserObject() {
        this.candidate_id = "";
        this.candidate_rid = "";
        this.invitee_contact_name = "";
        this.invitee_contact_no = "";
        this.favourite = "";
        this.isSelected = false;
    }

    public String getAdviserId() {
        return adviser_id;
    }

    public String getAdviserRid() {
        return adviser_rid;
    }

    public String getCandidateId() {
        return candidate_id;
    }

    public String getCandidateRid() {
        return candidate_rid;
    }

    /**
     * May be null or empty; ChatAdviserAdapter checks both cases before loading the photo.
     */
    public String getCoverPhotoRounded() {
        return cover_photo_rounded;
    }

    public String getInviteToBecome() {
        return invite_to_become;
    }

    public String getInviteType() {
        return invite_type;
    }

    public String getInviteeId() {
        return invitee_id;
    }

    public String getInviterRelation() {
        return inviter_relation;
    }

    /**
     * ChatAdviserAdapter shows this value in the row's contact-number text view.
     */
    public String getOwnerId() {
        return owner_id;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getUserIsAdmin() {
        return user_is_admin;
    }

    public String getUserName() {
        return user_name;
    }

    public String getRequestId() {
        return request_id;
    }

    public String getCandidateName() {
        return candidate_name;
    }

    public String getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRelationLabel() {
        return relation_label;
    }

    public String getEmail() {
        return email;
    }

    public String getAge() {
        return age;
    }

    public String getRelation() {
        return relation;
    }


    /**
     * ChatAdviserAdapter shows selectionIV when this is true and addIV when it is false.
     */
    public boolean isSelected() {
        return isSelected;
    }
}
