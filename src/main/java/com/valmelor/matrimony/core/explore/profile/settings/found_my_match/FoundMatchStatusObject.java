/*
 * Serializable holder for a found-match status, with nine package-private fields and no setters.
 * Only the id, rid, match photo and merge-chat-groups strings have getters, and
 * found_mymatch_status is held as an int here.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import java.io.Serializable;

public class FoundMatchStatusObject implements Serializable {

    String cover_photo_rounded;
    String found_mymatch_id;
    String found_mymatch_rid;
    int found_mymatch_status;
    int id;
    String match_photo;
    String merge_chat_groups;
    String user_name;
    String user_rid;

    public String getFoundMymatchId() {
        return found_mymatch_id;
    }

    public String getFoundMymatchRid() {
        return found_mymatch_rid;
    }

    public String getMatchPhoto() {
        return match_photo;
    }

    public String getMergeChatGroups() {
        return merge_chat_groups;
    }

}
