/*
 * Storable chat-request record keyed by profileId. ChatTabTable, in the same package, reads and
 * writes its package-private fields directly, including respondById, blockedById, endById and
 * chatDisplayType, which have no setter here. getUserId meets the ChatListItem contract by
 * returning profileId.
 */
package com.valmelor.matrimony.core.explore.tab_fragment;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ChatTab extends BaseModel implements ChatListItem {

    String profileId;

    @Override
    public String getUserId() {
        return profileId;
    }

    @Override
    public String getRequest_sent_times() {
        return requestSentTimes;
    }

    public void setCandidate_from_id(String candidate_from_id) {
        this.candidateFromId = candidate_from_id;
    }

    public void setRequest_sent_times(String request_sent_times) {
        this.requestSentTimes = request_sent_times;
    }

    String candidateFromId;

    public String getChatStatus() {
        return chatStatus;
    }

    public void setChatStatus(String chatStatus) {
        this.chatStatus = chatStatus;
    }

    String candidateToId;

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profile_id) {
        this.profileId = profile_id;
    }

    public void setCandidateToId(String candidate_to_id) {
        this.candidateToId = candidate_to_id;
    }

    String requestById;

    public void setRequestById(String request_by_id) {
        this.requestById = request_by_id;
    }

    String respondById;

    String blockedById;

    String endById;

    String chatStatus;

    String requestSentTimes;

    /**
     * A new instance starts with "Start chat"; ChatTabTable.loadFromCursor replaces this default
     * with the stored request_display_type value.
     */
    String requestDisplayType = "Start chat";

    public void setRequestDisplayType(String request_display_text) {
        this.requestDisplayType = request_display_text;
    }

    String chatDisplayType;


}
