package com.valmelor.matrimony.core.chat_suggestion;

/**
 * Setters only; the package-private fields can be read only from within this package.
 */
public class ChatRequestIds {
   String userId;
    String userRid;
    String candidateId;
    String candidateRid;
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
}
