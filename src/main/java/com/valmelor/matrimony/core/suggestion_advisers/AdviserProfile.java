package com.valmelor.matrimony.core.suggestion_advisers;

/**
 * The request for the relation choices offered when inviting a contact (getUserRelationships).
 * The fields follow that call's form fields, in the same order.
 */
public class AdviserProfile {

    String user_id;
    String user_rid;
    String candidate_id;
    String candidate_rid;
    String invitee_mobileno;
    String is_candidate;
    String is_adviser;
    String invite_type;
    String user_gender;
    String add_connection;

    public AdviserProfile(String userId, String userRid, String candidateId, String candidateRid, String inviteeMobileno, String isCandidate, String isAdviser, String inviteType, String userGender, String addConnection) {
        this.user_id = userId;
        this.user_rid = userRid;
        this.candidate_id = candidateId;
        this.candidate_rid = candidateRid;
        this.invitee_mobileno = inviteeMobileno;
        this.is_candidate = isCandidate;
        this.is_adviser = isAdviser;
        this.invite_type = inviteType;
        this.user_gender = userGender;
        this.add_connection = addConnection;
    }

    public String getUserId() {
        return user_id;
    }

    public String getUserRid() {
        return user_rid;
    }

    public String getCandidateId() {
        return candidate_id;
    }

    public String getCandidateRid() {
        return candidate_rid;
    }

    public String getInviteeMobileno() {
        return invitee_mobileno;
    }

    public String getIsCandidate() {
        return is_candidate;
    }

    public String getIsAdviser() {
        return is_adviser;
    }

    public String getInviteType() {
        return invite_type;
    }

    public String getUserGender() {
        return user_gender;
    }

    public String getAddConnection() {
        return add_connection;
    }
}
