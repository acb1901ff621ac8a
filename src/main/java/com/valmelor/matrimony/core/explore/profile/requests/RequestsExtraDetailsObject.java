/*
 * Holds the details of one invitation as package-private String fields plus an int request id.
 * Getters return fields as stored, and only invitee id, candidate relation and request-response
 * relation have setters. Unset strings are null and request_id is 0. AcceptInviteRunnable calls
 * equals or equalsIgnoreCase on invite_to_become, invite_type and candidate_id, so those must be
 * filled before it runs.
 */
package com.valmelor.matrimony.core.explore.profile.requests;

import java.io.Serializable;

public class RequestsExtraDetailsObject implements Serializable {

    /**
     * These are package-private, so same-package code can assign them directly. Because the class
     * is Serializable with no declared serialVersionUID, renaming or retyping a field changes the
     * computed id and breaks reading data serialized before the change.
     */
    String invite_to_become, invite_type, invitee_contact_name, invitee_contact_no, candidate_id, candidate_rid, candidate_name, invitee_id, invitee_rid,
            invitee_relation, inviter_id, inviter_rid, inviter_relation, user_id, user_rid, user_gender, user_role, candidate_relation, requestResponseRelation,
            user_is_admin, message, favourite;

    /**
     * request_id is a primitive int, so a missing value reads as 0, not null.
     */
    int request_id;


    public String getCandidateId() {
        return candidate_id;
    }

    public void setInviteeId(String invitee_id) {
        this.invitee_id = invitee_id;
    }

    public void setRequestResponseRelation(String requestResponseRelation) {
        this.requestResponseRelation = requestResponseRelation;
    }

    public String getCandidateRid() {
        return candidate_rid;
    }

    public String getInviteToBecome() {
        return invite_to_become;
    }

    public String getInviteType() {
        return invite_type;
    }

    public String getInviteeContactName() {
        return invitee_contact_name;
    }

    public String getInviteeId() {
        return invitee_id;
    }

    public String getInviteeRelation() {
        return invitee_relation;
    }

    public String getInviterId() {
        return inviter_id;
    }

    public String getInviterRelation() {
        return inviter_relation;
    }

    public int getRequestId() {
        return request_id;
    }

    public String getUserId() {
        return user_id;
    }

    public String getUserIsAdmin() {
        return user_is_admin;
    }

    public String getUserRid() {
        return user_rid;
    }

    public void setCandidateRelation(String candidate_relation) {
        this.candidate_relation = candidate_relation;
    }

    public String getCandidateName() {
        return candidate_name;
    }

    public String getCandidateRelation() {
        return candidate_relation;
    }

}
