/*
 * Holds one user's profile, candidate, role-switch, chat and subscription values as mutable
 * fields, with a getter and setter for nearly every field and no logic between them. It extends
 * DBFlow's BaseModel, so it inherits that base's model operations. It implements Serializable, so
 * a whole instance can pass through a Java object stream, and no field is transient. Several
 * values are stored twice under different names or types, for example dob and date_of_birth, and
 * no accessor copies one into the other. The defaults set at declaration decide what a new
 * instance reports before any setter runs.
 */
package com.valmelor.matrimony.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class's structure. Adding,
 * removing or retyping any field changes that value, and bytes written under the old shape then
 * fail to deserialize with InvalidClassException. Every field is package-private, so other classes
 * in com.valmelor.matrimony.db can read or write the fields directly without going through these
 * accessors.
 */
public class User extends BaseModel implements Serializable {
    /**
     * These identifiers start as null and are stored independently. No accessor checks their
     * format or keeps them consistent with the candidate_* or switched_user_* identifiers further
     * down.
     */
    String user_rid;
    String owner_id;
    String user_id;
    String user_name;
    String adviserRelation;

    public String getAdviserRelation() {
        return adviserRelation;
    }

    public void setAdviserRelation(String adviserRelation) {
        this.adviserRelation = adviserRelation;
    }

    /**
     * age is a String held apart from date_of_birth and dob. Setting one of them never
     * recalculates another, so they can disagree unless the caller sets all of them together.
     */
    String gender;
    String date_of_birth;
    String age;

    /**
     * Returns the stored text exactly as it was set. Nothing here parses it or checks that it is
     * valid JSON, and a new instance returns null.
     */
    public String getContactJson() {
        return contactJson;
    }

    public void setContactJson(String contactJson) {
        this.contactJson = contactJson;
    }

    String contactJson;
    String mobile_ccode;

    /**
     * pageStatus has no default, so getPageStatus returns null until setPageStatus is called.
     */
    String pageStatus;

    /**
     * Like contactJson, this is kept as raw text that no accessor parses or validates.
     */
    public String getCallJson() {
        return callJson;
    }

    public void setCallJson(String callJson) {
        this.callJson = callJson;
    }

    String callJson;

    public String getToken_id() {
        return token_id;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    String token_id;

    public String getCandidate_gender() {
        return candidate_gender;
    }

    public void setCandidate_gender(String candidate_gender) {
        this.candidate_gender = candidate_gender;
    }

    String candidate_gender;

    public String getCandidate_profile_status() {
        return candidate_profile_status;
    }

    public void setCandidate_profile_status(String candidate_profile_status) {
        this.candidate_profile_status = candidate_profile_status;
    }

    String candidate_profile_status;

    public String getCandidateRelation() {
        return candidateRelation;
    }

    public void setCandidateRelation(String candidateRelation) {
        this.candidateRelation = candidateRelation;
    }

    String candidateRelation;

    public Boolean getMatchAdmin() {
        return isMatchAdmin;
    }

    public void setMatchAdmin(Boolean matchAdmin) {
        isMatchAdmin = matchAdmin;
    }

    public String getMobile_ccode() {
        return mobile_ccode;
    }

    public void setMobile_ccode(String mobile_ccode) {
        this.mobile_ccode = mobile_ccode;
    }

    public String getGroup_channel_id() {
        return group_channel_id;
    }

    public void setGroup_channel_id(String group_channel_id) {
        this.group_channel_id = group_channel_id;
    }

    public String getEducation_details() {
        return education_details;
    }

    public void setEducation_details(String education_details) {
        this.education_details = education_details;
    }

    public String getPartner_rid() {
        return partner_rid;
    }

    public void setPartner_rid(String partner_rid) {
        this.partner_rid = partner_rid;
    }

    String partner_rid;
    String group_channel_id;
    String education_details;


    public String getUser_rid() {
        return user_rid;
    }

    public void setUser_rid(String user_rid) {
        this.user_rid = user_rid;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getMother_tongue() {
        return mother_tongue;
    }

    public void setMother_tongue(String mother_tongue) {
        this.mother_tongue = mother_tongue;
    }

    public String getProfile_status() {
        return profile_status;
    }

    public void setProfile_status(String profile_status) {
        this.profile_status = profile_status;
    }

    public String getProfile_created_for() {
        return profile_created_for;
    }

    public void setProfile_created_for(String profile_created_for) {
        this.profile_created_for = profile_created_for;
    }

    public String getMarital_status() {
        return marital_status;
    }

    public void setMarital_status(String marital_status) {
        this.marital_status = marital_status;
    }

    /**
     * user_exist starts as an empty string rather than null, so a new instance returns "" from
     * getUser_exist. Neighbouring fields such as mother_tongue and marital_status return null
     * instead.
     */
    String mother_tongue;
    String user_exist="";
    String profile_status;
    String profile_created_for;
    String marital_status;
    String mobile_number;
    /**
     * registeredFields (a String) and registered_fields (a List) are separate storage. Setting one
     * leaves the other unchanged, and no method converts between them.
     */
    String registeredFields;
    List<String> registered_fields;

    public String getDefaultCandidateRId() {
        return defaultCandidateRId;
    }

    public void setDefaultCandidateRId(String defaultCandidateRId) {
        this.defaultCandidateRId = defaultCandidateRId;
    }

    public String getDefaultCandidateId() {
        return defaultCandidateId;
    }

    public void setDefaultCandidateId(String defaultCandidateId) {
        this.defaultCandidateId = defaultCandidateId;
    }

    public String getDefaultCandidateName() {
        return defaultCandidateName;
    }

    public void setDefaultCandidateName(String defaultCandidateName) {
        this.defaultCandidateName = defaultCandidateName;
    }

    String defaultCandidateId;
    String defaultCandidateName;
    String defaultCandidateRId;

    public String getCandidateFoundMyMatchStatus() {
        return candidateFoundMyMatchStatus;
    }

    public String getFound_mymatch_status() {
        return found_mymatch_status;
    }

    public void setCandidateFoundMyMatchStatus(String candidateFoundMyMatchStatus) {
        this.candidateFoundMyMatchStatus = candidateFoundMyMatchStatus;
    }

    public void setFound_mymatch_status(String found_mymatch_status) {
        this.found_mymatch_status = found_mymatch_status;
    }

    /**
     * The two match statuses are separate fields, and each getter returns only its own. Setting
     * candidateFoundMyMatchStatus does not change what getFound_mymatch_status returns.
     */
    String candidateFoundMyMatchStatus;
    String found_mymatch_status;

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getDetails_rid() {
        return details_rid;
    }

    public void setDetails_rid(String details_rid) {
        this.details_rid = details_rid;
    }

    /**
     * dob is a second date field, independent of date_of_birth. Each getter returns only its own
     * stored value.
     */
    String dob;

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

     String details_rid;

    public String getRegisteredFields() {
        return registeredFields;
    }

    public void setRegisteredFields(String registeredFields) {
        this.registeredFields = registeredFields;
    }

    public List<String> getRegistered_fields() {
        return registered_fields;
    }

    /**
     * Stores the caller's list reference itself. Later changes made through the caller's list show
     * up through getRegistered_fields, and changes to the returned list show up for the caller
     * too.
     */
    public void setRegistered_fields(List<String> registered_fields) {
        this.registered_fields = registered_fields;
    }

    /**
     * Performs the same assignment as the List overload. For an ArrayList argument, or a bare null
     * literal, the compiler picks this more specific overload, and the result is identical.
     */
    public void setRegistered_fields(ArrayList<String> registered_fields) {
        this.registered_fields = registered_fields;
    }

    public String getUser_exist() {
        return user_exist;
    }

    public void setUser_exist(String user_exist) {
        this.user_exist = user_exist;
    }

    String religion;
    String caste;

    /**
     * parents_details is an int, so a new instance reports 0 and the value can never be null.
     */
    public int getParents_details() {
        return parents_details;
    }

    public void setParents_details(int parents_details) {
        this.parents_details = parents_details;
    }

    int parents_details;

    public int getSiblings_details() {
        return siblings_details;
    }

    public void setSiblings_details(int siblings_details) {
        this.siblings_details = siblings_details;
    }

    int siblings_details;
    String role;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public int getIs_temp_reg() {
        return is_temp_reg;
    }

    public void setIs_temp_reg(int is_temp_reg) {
        this.is_temp_reg = is_temp_reg;
    }

    /**
     * The explicit 0 matches Java's default for int. The setter accepts any int, not only 0 or 1.
     */
    int is_temp_reg = 0;

    public String getPageStatus() {
        return pageStatus;
    }

    public void setPageStatus(String pageStatus) {
        this.pageStatus = pageStatus;
    }

    public String getLast_role_switched_rid() {
        return last_role_switched_rid;
    }

    public void setLast_role_switched_rid(String last_role_switched_rid) {
        this.last_role_switched_rid = last_role_switched_rid;
    }

    /**
     * last_role_switched_rid starts as "", while last_role_switched_id and last_role_switched_name
     * start as null. On a new instance, a check for "no switch recorded" must handle both empty
     * and null depending on which field it reads.
     */
    String last_role_switched_rid="";

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    String roleId;
   /**
    * mySelf is primitive and defaults to false, so isMySelf never returns null.
    */
   boolean  mySelf=false;

    public boolean isMatchAdmin() {
        return isMatchAdmin;
    }

    /**
     * This primitive overload is chosen for boolean arguments and cannot receive null. Both
     * setMatchAdmin overloads write the same isMatchAdmin field.
     */
    public void setMatchAdmin(boolean matchAdmin) {
        isMatchAdmin = matchAdmin;
    }

    /**
     * isMatchAdmin is a primitive, unlike the Boolean is_candidate_admin. The getters for this
     * field therefore never return null.
     */
    boolean isMatchAdmin=false;
    /**
     * The nine flags from here through subscription_view_family_details start as the string "1",
     * and each paired _error string starts as null. The flags are Strings, so comparisons against
     * them must use equals rather than ==.
     */
    String subscription_chat_invite="1";
    String subscription_chat_invite_error;

    String subscription_networkmap_details="1";
    String subscription_networkmap_details_error;

    String subscription_networkmap_summary="1";
    String subscription_networkmap_summary_error;

    String subscription_profile_gallery="1";
    String subscription_profile_gallery_error;

    String subscription_request_details="1";
    String subscription_request_details_error;

    String subscription_share_profile="1";
    String subscription_share_profile_error;

    String subscription_shortlist_profile="1";
    String subscription_shortlist_profile_error;

    String subscription_view_carrer_details="1";
    String subscription_view_carrer_details_error;

    String subscription_view_family_details="1";
    String subscription_view_family_details_error;

    /**
     * These last two flags have no default. A new instance returns null for them, unlike the nine
     * flags above that start at "1".
     */
    String subscription_view_family_members;
    String subscription_view_family_members_error;

    String subscription_view_location_details;
    String subscription_view_location_details_error;

    /**
     * The residence fields start as null. residing_place_id is stored apart from residing_place,
     * and nothing keeps the two consistent.
     */
    String residing_place;
    String residing_country;
    String residing_state;
    String res_city;
    String residing_place_id;


    /**
     * cover_photo, cover_photo_rounded and tiny_photo_rounded are three independent strings.
     * Setting one never fills in the others.
     */
    String cover_photo;

    public String getCover_photo_rounded() {
        return cover_photo_rounded;
    }

    public void setCover_photo_rounded(String cover_photo_rounded) {
        this.cover_photo_rounded = cover_photo_rounded;
    }

    public String getTiny_photo_rounded() {
        return tiny_photo_rounded;
    }

    public void setTiny_photo_rounded(String tiny_photo_rounded) {
        this.tiny_photo_rounded = tiny_photo_rounded;
    }

    String cover_photo_rounded;
     String tiny_photo_rounded;

     public String getNotification_status() {
         return notification_status;
     }

     public void setNotification_status(String notification_status) {
         this.notification_status = notification_status;
     }

     /**
      * notification_status has no default, so the getter returns null until the setter runs.
      */
     String notification_status;

    public String getCover_photo() {
        return cover_photo;
    }

    public void setCover_photo(String cover_photo) {
        this.cover_photo = cover_photo;
    }

    public String getResiding_place() {
        return residing_place;
    }

    public void setResiding_place(String residing_place) {
        this.residing_place = residing_place;
    }

    public String getResiding_country() {
        return residing_country;
    }

    public void setResiding_country(String residing_country) {
        this.residing_country = residing_country;
    }

    public String getResiding_state() {
        return residing_state;
    }

    public void setResiding_state(String residing_state) {
        this.residing_state = residing_state;
    }

    public String getRes_city() {
        return res_city;
    }

    public void setRes_city(String res_city) {
        this.res_city = res_city;
    }

    public String getResiding_place_id() {
        return residing_place_id;
    }

    public void setResiding_place_id(String residing_place_id) {
        this.residing_place_id = residing_place_id;
    }



    /**
     * Each subscription accessor passes the string through unchanged. Nothing converts it to a
     * number or boolean, so "0", "" or null is stored and returned exactly as given.
     */
    public String getSubscription_chat_invite() {
        return subscription_chat_invite;
    }

    public void setSubscription_chat_invite(String subscription_chat_invite) {
        this.subscription_chat_invite = subscription_chat_invite;
    }

    public String getSubscription_chat_invite_error() {
        return subscription_chat_invite_error;
    }

    public void setSubscription_chat_invite_error(String subscription_chat_invite_error) {
        this.subscription_chat_invite_error = subscription_chat_invite_error;
    }

    /**
     * Setting a flag leaves its _error partner untouched. The two must be updated separately if
     * they are meant to match.
     */
    public String getSubscription_networkmap_details() {
        return subscription_networkmap_details;
    }

    public void setSubscription_networkmap_details(String subscription_networkmap_details) {
        this.subscription_networkmap_details = subscription_networkmap_details;
    }

    public String getSubscription_networkmap_details_error() {
        return subscription_networkmap_details_error;
    }

    public void setSubscription_networkmap_details_error(String subscription_networkmap_details_error) {
        this.subscription_networkmap_details_error = subscription_networkmap_details_error;
    }

    public String getSubscription_networkmap_summary() {
        return subscription_networkmap_summary;
    }

    public void setSubscription_networkmap_summary(String subscription_networkmap_summary) {
        this.subscription_networkmap_summary = subscription_networkmap_summary;
    }

    public String getSubscription_networkmap_summary_error() {
        return subscription_networkmap_summary_error;
    }

    public void setSubscription_networkmap_summary_error(String subscription_networkmap_summary_error) {
        this.subscription_networkmap_summary_error = subscription_networkmap_summary_error;
    }

    public String getSubscription_profile_gallery() {
        return subscription_profile_gallery;
    }

    public void setSubscription_profile_gallery(String subscription_profile_gallery) {
        this.subscription_profile_gallery = subscription_profile_gallery;
    }

    public String getSubscription_profile_gallery_error() {
        return subscription_profile_gallery_error;
    }

    public void setSubscription_profile_gallery_error(String subscription_profile_gallery_error) {
        this.subscription_profile_gallery_error = subscription_profile_gallery_error;
    }

    public String getSubscription_request_details() {
        return subscription_request_details;
    }

    public void setSubscription_request_details(String subscription_request_details) {
        this.subscription_request_details = subscription_request_details;
    }

    public String getSubscription_request_details_error() {
        return subscription_request_details_error;
    }

    public void setSubscription_request_details_error(String subscription_request_details_error) {
        this.subscription_request_details_error = subscription_request_details_error;
    }

    public String getSubscription_share_profile() {
        return subscription_share_profile;
    }

    public void setSubscription_share_profile(String subscription_share_profile) {
        this.subscription_share_profile = subscription_share_profile;
    }

    public String getSubscription_share_profile_error() {
        return subscription_share_profile_error;
    }

    public void setSubscription_share_profile_error(String subscription_share_profile_error) {
        this.subscription_share_profile_error = subscription_share_profile_error;
    }

    public String getSubscription_shortlist_profile() {
        return subscription_shortlist_profile;
    }

    public void setSubscription_shortlist_profile(String subscription_shortlist_profile) {
        this.subscription_shortlist_profile = subscription_shortlist_profile;
    }

    public String getSubscription_shortlist_profile_error() {
        return subscription_shortlist_profile_error;
    }

    public void setSubscription_shortlist_profile_error(String subscription_shortlist_profile_error) {
        this.subscription_shortlist_profile_error = subscription_shortlist_profile_error;
    }

    public String getSubscription_view_carrer_details() {
        return subscription_view_carrer_details;
    }

    public void setSubscription_view_carrer_details(String subscription_view_carrer_details) {
        this.subscription_view_carrer_details = subscription_view_carrer_details;
    }

    public String getSubscription_view_carrer_details_error() {
        return subscription_view_carrer_details_error;
    }

    public void setSubscription_view_carrer_details_error(String subscription_view_carrer_details_error) {
        this.subscription_view_carrer_details_error = subscription_view_carrer_details_error;
    }

    public String getSubscription_view_family_details() {
        return subscription_view_family_details;
    }

    public void setSubscription_view_family_details(String subscription_view_family_details) {
        this.subscription_view_family_details = subscription_view_family_details;
    }

    public String getSubscription_view_family_details_error() {
        return subscription_view_family_details_error;
    }

    public void setSubscription_view_family_details_error(String subscription_view_family_details_error) {
        this.subscription_view_family_details_error = subscription_view_family_details_error;
    }

    public String getSubscription_view_family_members() {
        return subscription_view_family_members;
    }

    public void setSubscription_view_family_members(String subscription_view_family_members) {
        this.subscription_view_family_members = subscription_view_family_members;
    }

    public String getSubscription_view_family_members_error() {
        return subscription_view_family_members_error;
    }

    public void setSubscription_view_family_members_error(String subscription_view_family_members_error) {
        this.subscription_view_family_members_error = subscription_view_family_members_error;
    }

    public String getSubscription_view_location_details() {
        return subscription_view_location_details;
    }

    public void setSubscription_view_location_details(String subscription_view_location_details) {
        this.subscription_view_location_details = subscription_view_location_details;
    }

    public String getSubscription_view_location_details_error() {
        return subscription_view_location_details_error;
    }

    public void setSubscription_view_location_details_error(String subscription_view_location_details_error) {
        this.subscription_view_location_details_error = subscription_view_location_details_error;
    }

    public String getCaste() {
        return caste;
    }

    public void setCaste(String caste) {
        this.caste = caste;
    }

    public String getOccupation_details() {
        return occupation_details;
    }

    public void setOccupation_details(String occupation_details) {
        this.occupation_details = occupation_details;
    }

    public String getEducation_level() {
        return education_level;
    }

    public void setEducation_level(String education_level) {
        this.education_level = education_level;
    }

    String occupation_details;
    String education_level;

    public boolean isMySelf() {
        return mySelf;
    }

    public void setMySelf(boolean mySelf) {
        this.mySelf = mySelf;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    /**
     * is_candidate, is_adviser and plan_id are Strings that start as "0", so a new instance
     * reports "0" rather than null. The setters accept any string, including null.
     */
    String is_candidate="0";
    String candidate_id;
    String candidate_name;
    String candidate_rid;
    String candidate_owner_id;
    String is_adviser="0";

    String plan_id="0";

    /**
     * getIs_candidate_admin and is_candidate_admin() return the same field and always agree.
     */
    public Boolean getIs_candidate_admin() {
        return is_candidate_admin;
    }

    public Boolean is_candidate_admin() {
        return is_candidate_admin;
    }

    /**
     * Because the field is a Boolean wrapper, null is stored as is. Both getters then return null,
     * and unboxing that result in a condition throws NullPointerException.
     */
    public void setIs_candidate_admin(Boolean is_candidate_admin) {
        this.is_candidate_admin = is_candidate_admin;
    }

    /**
     * is_candidate_admin starts as false. Unlike isMatchAdmin, it can later hold null through the
     * setter.
     */
    Boolean is_candidate_admin = false;
    String switched_user_id;
    String last_role_switched_id;
    String last_role_switched_name;

    public String getTmp_candidate_id() {
        return tmp_candidate_id;
    }

    public void setTmp_candidate_id(String tmp_candidate_id) {
        this.tmp_candidate_id = tmp_candidate_id;
    }

    /**
     * tmp_candidate_id is stored apart from candidate_id. Setting one never changes the other.
     */
    String tmp_candidate_id;
    String switched_user_local_id;
    String switched_user_local_user_name;
    String switched_user_local_rid;
    /**
     * last_role_switched_photo, like last_role_switched_rid, starts as "" rather than null.
     */
    String last_role_switched_photo="";

    /**
     * is_chat_admin is primitive and defaults to false, so this getter never returns null.
     */
    public boolean is_chat_admin() {
        return is_chat_admin;
    }

    public void setIs_chat_admin(boolean is_chat_admin) {
        this.is_chat_admin = is_chat_admin;
    }

    boolean is_chat_admin = false;


    public String getLast_role_switched_photo() {
        return last_role_switched_photo;
    }

    public void setLast_role_switched_photo(String last_role_switched_photo) {
        this.last_role_switched_photo = last_role_switched_photo;
    }

    public boolean isMerge_chat_groups() {
        return merge_chat_groups;
    }

    public void setMerge_chat_groups(boolean merge_chat_groups) {
        this.merge_chat_groups = merge_chat_groups;
    }

    /**
     * merge_chat_groups is primitive and defaults to false until setMerge_chat_groups is called.
     */
    boolean merge_chat_groups = false;

    public String getChat_password() {
        return chat_password;
    }

    public void setChat_password(String chat_password) {
        this.chat_password = chat_password;
    }

    String chat_password;

    public String getDefault_group_id() {
        return default_group_id;
    }

    public void setDefault_group_id(String default_group_id) {
        this.default_group_id = default_group_id;
    }

    public String getLast_role_switched_id() {
        return last_role_switched_id;
    }

    public void setLast_role_switched_id(String last_role_switched_id) {
        this.last_role_switched_id = last_role_switched_id;
    }

    public String getLast_role_switched_name() {
        return last_role_switched_name;
    }

    public void setLast_role_switched_name(String last_role_switched_name) {
        this.last_role_switched_name = last_role_switched_name;
    }

    public String getMatch_group_id() {
        return match_group_id;
    }

    public void setMatch_group_id(String match_group_id) {
        this.match_group_id = match_group_id;
    }

    /**
     * default_group_id and match_group_id start as null, and neither is derived from
     * group_channel_id.
     */
    String default_group_id;
    String match_group_id;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * height is an int, so a new instance reports 0 rather than null.
     */
    int height;

    public String getSwitched_user_id() {
        return switched_user_id;
    }

    public void setSwitched_user_id(String switched_user_id) {
        this.switched_user_id = switched_user_id;
    }

    public String getSwitched_user_local_id() {
        return switched_user_local_id;
    }

    public void setSwitched_user_local_id(String switched_user_local_id) {
        this.switched_user_local_id = switched_user_local_id;
    }

    public String getSwitched_user_local_user_name() {
        return switched_user_local_user_name;
    }

    public void setSwitched_user_local_user_name(String switched_user_local_user_name) {
        this.switched_user_local_user_name = switched_user_local_user_name;
    }

    public String getSwitched_user_local_rid() {
        return switched_user_local_rid;
    }

    public void setSwitched_user_local_rid(String switched_user_local_rid) {
        this.switched_user_local_rid = switched_user_local_rid;
    }

    public String getIs_adviser() {
        return is_adviser;
    }

    public void setIs_adviser(String is_adviser) {
        this.is_adviser = is_adviser;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getIs_candidate() {
        return is_candidate;
    }

    public void setIs_candidate(String is_candidate) {
        this.is_candidate = is_candidate;
    }

    /**
     * The candidate_* accessors read and write only their own fields. They are independent of the
     * defaultCandidate* trio and of user_id.
     */
    public String getCandidate_id() {
        return candidate_id;
    }

    public void setCandidate_id(String candidate_id) {
        this.candidate_id = candidate_id;
    }

    public String getCandidate_rid() {
        return candidate_rid;
    }

    public void setCandidate_rid(String candidate_rid) {
        this.candidate_rid = candidate_rid;
    }

    public String getCandidate_name() {
        return candidate_name;
    }

    public void setCandidate_name(String candidate_name) {
        this.candidate_name = candidate_name;
    }
    public String getCandidate_owner_id() {
        return candidate_owner_id;
    }

    public void setCandidate_owner_id(String candidate_owner_id) {
        this.candidate_owner_id = candidate_owner_id;
    }

}
