package com.valmelor.matrimony.core.suggestion_advisers;

import java.io.Serializable;

/**
 * One invitation to send through sentInvitationsNew. The fields follow that call's form fields,
 * in the same order. Serializable, so it can travel in an intent extra.
 */
public class ContactSuggestionObj implements Serializable {

    String user_id;
    String user_rid;
    String user_role;
    String user_is_admin;
    String invitee_id;
    String invitee_rid;
    String invite_type;
    String inviter_relation;
    String message;
    String invite_to_become;
    String candidate_id;
    String candidate_rid;
    String invitee_contact_name;
    String invitee_contact_no;
    String favourite;
    String user_gender;
    String candidate_name;
    String user_name;
    String page_status;

    public ContactSuggestionObj(String userId, String userRid, String userRole, String userIsAdmin, String inviteeId, String inviteeRid, String inviteType, String inviterRelation, String message, String inviteToBecome, String candidateId, String candidateRid, String inviteeContactName, String inviteeContactNo, String favourite, String userGender, String candidateName, String userName, String pageStatus) {
        this.user_id = userId;
        this.user_rid = userRid;
        this.user_role = userRole;
        this.user_is_admin = userIsAdmin;
        this.invitee_id = inviteeId;
        this.invitee_rid = inviteeRid;
        this.invite_type = inviteType;
        this.inviter_relation = inviterRelation;
        this.message = message;
        this.invite_to_become = inviteToBecome;
        this.candidate_id = candidateId;
        this.candidate_rid = candidateRid;
        this.invitee_contact_name = inviteeContactName;
        this.invitee_contact_no = inviteeContactNo;
        this.favourite = favourite;
        this.user_gender = userGender;
        this.candidate_name = candidateName;
        this.user_name = userName;
        this.page_status = pageStatus;
    }

    public String getUserId() {
        return user_id;
    }

    public String getUserRid() {
        return user_rid;
    }

    public String getUserRole() {
        return user_role;
    }

    public String getUserIsAdmin() {
        return user_is_admin;
    }

    public String getInviteeId() {
        return invitee_id;
    }

    public String getInviteeRid() {
        return invitee_rid;
    }

    public String getInviteType() {
        return invite_type;
    }

    public String getInviterRelation() {
        return inviter_relation;
    }

    public String getMessage() {
        return message;
    }

    public String getInviteToBecome() {
        return invite_to_become;
    }

    public String getCandidateId() {
        return candidate_id;
    }

    public String getCandidateRid() {
        return candidate_rid;
    }

    public String getInviteeContactName() {
        return invitee_contact_name;
    }

    public String getInviteeContactNo() {
        return invitee_contact_no;
    }

    public String getFavourite() {
        return favourite;
    }

    public String getUserGender() {
        return user_gender;
    }

    public String getCandidateName() {
        return candidate_name;
    }

    public String getUserName() {
        return user_name;
    }

    public String getPageStatus() {
        return page_status;
    }
}
