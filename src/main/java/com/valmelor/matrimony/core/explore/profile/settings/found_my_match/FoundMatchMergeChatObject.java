/*
 * Serializable holder for a found-match merge-chat result, with eight package-private fields and
 * no setters. Six fields have getters. The two array getters return the stored arrays themselves,
 * so a caller that changes an element also changes this object.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import java.io.Serializable;

public class FoundMatchMergeChatObject implements Serializable {

    String found_mymatch_status;
    String merge_chat_groups;
    String user_advisers[];
    String user_id;
    String user_name;
    String user_to_advisers[];
    String user_to_id;
    String user_to_name;

    public String getFoundMymatchStatus() {
        return found_mymatch_status;
    }

    public String getMergeChatGroups() {
        return merge_chat_groups;
    }

    public String[] getUserAdvisers() {
        return user_advisers;
    }

    public String[] getUserToAdvisers() {
        return user_to_advisers;
    }

    public String getUserToId() {
        return user_to_id;
    }

    public String getUserToName() {
        return user_to_name;
    }

}
