/*
 * Groups the identifiers of one chat request: user, candidate and adviser ids, the request id,
 * relation and creation time. Values go in only through the public setters; with no getters and
 * package-private fields, they can be read only from within this package.
 */
package com.valmelor.matrimony.core.chat_suggestion;

public class ChatRequestIds {
   String userId;
    String userRid;
    String candidateId;
    String candidateRid;
    String adviserId;
    String requestId;
    String relation;
    String createdAt;
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCandidateRid(String candidateRid) {
        this.candidateRid = candidateRid;
    }

    public void setCandidateId(String candidateId) {
        this.candidateId = candidateId;
    }

    public void setUserRid(String userRid) {
        this.userRid = userRid;
    }

    public void setAdviserId(String adviserId) {
        this.adviserId = adviserId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
