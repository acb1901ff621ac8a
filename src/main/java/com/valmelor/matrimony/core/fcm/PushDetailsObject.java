/*
 * Detail block of a received push: the sender's candidate id and rid, the sender's id and rid, the
 * target candidate's gender and name, and an array of request field names. Values are exposed only
 * through getters, and from_rid has none.
 */
package com.valmelor.matrimony.core.fcm;

import java.io.Serializable;

public class PushDetailsObject implements Serializable {

    String from_candidate_id, from_candidate_rid, from_id, from_rid, to_candidate_gender;

    public String getToCandidateGender() {
        return to_candidate_gender;
    }

    public String getToCandidateName() {
        return to_candidate_name;
    }

    String to_candidate_name;

    public String getFromCandidateId() {
        return from_candidate_id;
    }

    public String getFromCandidateRid() {
        return from_candidate_rid;
    }

    public String getFromId() {
        return from_id;
    }

    String[] request_fields;


    public String[] getRequestFields() {
        return request_fields;
    }
}
