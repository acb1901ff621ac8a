package com.valmelor.matrimony.core.explore.profile.requests;

import com.valmelor.matrimony.core.explore.home_fragments.NotificationUserDetailsObject;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the requests list, filled by Gson from the request JSON. from_relation is not read by
 * Gson's caller but set afterwards from the raw JSON.
 */
public class RequestsObjectObject implements Serializable {

    String id, message, received_time, respond_time, request_status, request_type, from_name, from_relation, for_candidate_id,
            from_candidate_id, from_candidate_rid, from_candidate_name;

    RequestsExtraDetailsObject extra_params;

    List<NotificationUserDetailsObject> user_details;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getReceivedTime() {
        return received_time;
    }

    public String getRespondTime() {
        return respond_time;
    }

    public String getRequestStatus() {
        return request_status;
    }

    public String getFromName() {
        return from_name;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRespondTime(String respond_time) {
        this.respond_time = respond_time;
    }

    public void setRequestStatus(String request_status) {
        this.request_status = request_status;
    }

    public String getRequestType() {
        return request_type;
    }

    public void setFromRelation(String from_relation) {
        this.from_relation = from_relation;
    }

    public String getForCandidateId() {
        return for_candidate_id;
    }

    public String getFromCandidateId() {
        return from_candidate_id;
    }

    public String getFromCandidateRid() {
        return from_candidate_rid;
    }

    public String getFromCandidateName() {
        return from_candidate_name;
    }

    public RequestsExtraDetailsObject getExtraParams() {
        return extra_params;
    }

    public List<NotificationUserDetailsObject> getUserDetails() {
        return user_details;
    }
}
