/*
 * Serializable record of the parties in a connection request, held by CommonNotificationObject as
 * request_details. It covers the sending contact, the receiving contact with mobile country code
 * and number, the match, the candidate and the user, all as Strings. There are no setters, so its
 * nineteen package-private fields stay null unless same-package code or deserialization fills
 * them.
 */
package com.valmelor.matrimony.core.explore.home_fragments.notification_fragment;

import java.io.Serializable;

public class NetworkMapConnectionObj implements Serializable {
    /**
     * Each of the nineteen fields has exactly one getter below, which returns it unchanged, null
     * included.
     */
    String from_contact_rid, from_contact_id, from_contact_name, user_relation, to_contact_rid, to_contact_id, to_contact_name,
            to_contact_mobile_ccode, to_contact_mobile_number, match_name, match_id, match_rid, candidate_id, candidate_name, candidate_rid, user_id, user_name, user_gender, user_rid;

    public String getCandidateId() {
        return candidate_id;
    }

    public String getCandidateName() {
        return candidate_name;
    }

    public String getCandidateRid() {
        return candidate_rid;
    }

    public String getFromContactId() {
        return from_contact_id;
    }

    public String getFromContactName() {
        return from_contact_name;
    }

    public String getFromContactRid() {
        return from_contact_rid;
    }

    public String getMatchId() {
        return match_id;
    }

    public String getMatchName() {
        return match_name;
    }

    public String getMatchRid() {
        return match_rid;
    }


    public String getToContactId() {
        return to_contact_id;
    }

    /**
     * The country code and the number are stored separately; any joining is left to the caller.
     */
    public String getToContactMobileCcode() {
        return to_contact_mobile_ccode;
    }

    public String getToContactMobileNumber() {
        return to_contact_mobile_number;
    }

    public String getToContactName() {
        return to_contact_name;
    }

    public String getToContactRid() {
        return to_contact_rid;
    }

    /**
     * Gender is a String here, so callers compare text rather than numbers.
     */
    public String getUserGender() {
        return user_gender;
    }

    public String getUserId() {
        return user_id;
    }

    public String getUserName() {
        return user_name;
    }

    public String getUserRelation() {
        return user_relation;
    }

    public String getUserRid() {
        return user_rid;
    }
}
