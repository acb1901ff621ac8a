package com.valmelor.matrimony.core.contact.contact_object;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * One phone-book number as stored in the `ContactDBObject` table, keyed by contact_number, with
 * its invite state and, once matched, the app user behind it.
 */
public class ContactDBObject extends BaseModel implements Serializable {

    String contact_number;

    String contact_name;

    int favourite;

    String inviteButtonType;

    String isAdviser;

    String user_status;

    String contact_user_id;

    String contact_user_rid;

    String contact_number_compare;

    String contact_user_secondary_ids;

    Boolean isCandidateRequestSent;

    Boolean isAdviserRequestSent;

    Boolean isReferralRequestSent;

    String candidate_details;

    long id;

    boolean selected;

    String contactType;

    String ownerId;

    public String getContactNumber() {
        return contact_number;
    }

    public void setContactNumber(String contact_number) {
        this.contact_number = contact_number;
    }

    public String getContactName() {
        return contact_name;
    }

    public void setContactName(String contact_name) {
        this.contact_name = contact_name;
    }

    public int getFavourite() {
        return favourite;
    }

    public void setFavourite(int favourite) {
        this.favourite = favourite;
    }

    public String getInviteButtonType() {
        return inviteButtonType;
    }

    public void setInviteButtonType(String inviteButtonType) {
        this.inviteButtonType = inviteButtonType;
    }

    public String getIsAdviser() {
        return isAdviser;
    }

    public void setIsAdviser(String isAdviser) {
        this.isAdviser = isAdviser;
    }

    public String getContactUserId() {
        return contact_user_id;
    }

    public void setContactUserId(String contact_user_id) {
        this.contact_user_id = contact_user_id;
    }

    public String getContactUserRid() {
        return contact_user_rid;
    }

    public void setContactUserRid(String contact_user_rid) {
        this.contact_user_rid = contact_user_rid;
    }

    public String getContactNumberCompare() {
        return contact_number_compare;
    }

    public void setContactNumberCompare(String contact_number_compare) {
        this.contact_number_compare = contact_number_compare;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getContactId() {
        return id;
    }

    public String getName() {
        return contact_name;
    }

    public String getNumber() {
        return contact_number;
    }

    /**
     * The app user behind this number, as getContactUserId.
     */
    public String getId() {
        return contact_user_id;
    }

    public String getRid() {
        return contact_user_rid;
    }

    public String getUserId() {
        return contact_user_id;
    }

    public String getUserRid() {
        return contact_user_rid;
    }

    public Boolean getCandidateRequestSent() {
        return isCandidateRequestSent;
    }

    public void setCandidateRequestSent(Boolean candidateRequestSent) {
        isCandidateRequestSent = candidateRequestSent;
    }

    public Boolean getAdviserRequestSent() {
        return isAdviserRequestSent;
    }

    public void setAdviserRequestSent(Boolean adviserRequestSent) {
        isAdviserRequestSent = adviserRequestSent;
    }

    public Boolean getReferralRequestSent() {
        return isReferralRequestSent;
    }

    public void setReferralRequestSent(Boolean referralRequestSent) {
        isReferralRequestSent = referralRequestSent;
    }

    public Boolean getCandidateInvited() {
        return isCandidateRequestSent;
    }

    public Boolean getAdviserInvited() {
        return isAdviserRequestSent;
    }

    public Boolean getReferInvited() {
        return isReferralRequestSent;
    }

    public String getCandidateDetails() {
        return candidate_details;
    }

    public void setCandidateDetails(String candidate_details) {
        this.candidate_details = candidate_details;
    }

    /**
     * The relation details (JSON) kept with a referral, as getCandidateDetails.
     */
    public String getReferDetails() {
        return candidate_details;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }
}
