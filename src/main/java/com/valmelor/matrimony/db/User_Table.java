package com.valmelor.matrimony.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.language.a.a_2;
import com.raizlabs.android.dbflow.sql.language.a.c_2;
import com.raizlabs.android.dbflow.sql.language.a.e_2;
import com.raizlabs.android.dbflow.sql.language.o;
import com.raizlabs.android.dbflow.structure.b.g;
import com.raizlabs.android.dbflow.structure.b.i;
import com.raizlabs.android.dbflow.structure.b.j;

/**
 * Adapter between User and the `User` table, keyed by user_id. Every String, int and boolean
 * field of User is a column; registered_fields (a list) is not stored. Column order must stay the
 * same in the creation, insert and update queries, ALL_COLUMN_PROPERTIES and every bind method.
 */
public final class User_Table extends com.raizlabs.android.dbflow.structure.f_2<User> {
  public static final c_2<String> user_rid = new c_2<String>(User.class, "user_rid");

  public static final c_2<String> owner_id = new c_2<String>(User.class, "owner_id");

  public static final c_2<String> user_id = new c_2<String>(User.class, "user_id");

  public static final c_2<String> user_name = new c_2<String>(User.class, "user_name");

  public static final c_2<String> adviserRelation = new c_2<String>(User.class, "adviserRelation");

  public static final c_2<String> gender = new c_2<String>(User.class, "gender");

  public static final c_2<String> date_of_birth = new c_2<String>(User.class, "date_of_birth");

  public static final c_2<String> age = new c_2<String>(User.class, "age");

  public static final c_2<String> contactJson = new c_2<String>(User.class, "contactJson");

  public static final c_2<String> mobile_ccode = new c_2<String>(User.class, "mobile_ccode");

  public static final c_2<String> pageStatus = new c_2<String>(User.class, "pageStatus");

  public static final c_2<String> callJson = new c_2<String>(User.class, "callJson");

  public static final c_2<String> token_id = new c_2<String>(User.class, "token_id");

  public static final c_2<String> candidate_gender = new c_2<String>(User.class, "candidate_gender");

  public static final c_2<String> candidate_profile_status = new c_2<String>(User.class, "candidate_profile_status");

  public static final c_2<String> candidateRelation = new c_2<String>(User.class, "candidateRelation");

  public static final c_2<String> partner_rid = new c_2<String>(User.class, "partner_rid");

  public static final c_2<String> group_channel_id = new c_2<String>(User.class, "group_channel_id");

  public static final c_2<String> education_details = new c_2<String>(User.class, "education_details");

  public static final c_2<String> mother_tongue = new c_2<String>(User.class, "mother_tongue");

  public static final c_2<String> user_exist = new c_2<String>(User.class, "user_exist");

  public static final c_2<String> profile_status = new c_2<String>(User.class, "profile_status");

  public static final c_2<String> profile_created_for = new c_2<String>(User.class, "profile_created_for");

  public static final c_2<String> marital_status = new c_2<String>(User.class, "marital_status");

  public static final c_2<String> mobile_number = new c_2<String>(User.class, "mobile_number");

  public static final c_2<String> registeredFields = new c_2<String>(User.class, "registeredFields");

  public static final c_2<String> defaultCandidateId = new c_2<String>(User.class, "defaultCandidateId");

  public static final c_2<String> defaultCandidateName = new c_2<String>(User.class, "defaultCandidateName");

  public static final c_2<String> defaultCandidateRId = new c_2<String>(User.class, "defaultCandidateRId");

  public static final c_2<String> candidateFoundMyMatchStatus = new c_2<String>(User.class, "candidateFoundMyMatchStatus");

  public static final c_2<String> found_mymatch_status = new c_2<String>(User.class, "found_mymatch_status");

  public static final c_2<String> dob = new c_2<String>(User.class, "dob");

  public static final c_2<String> details_rid = new c_2<String>(User.class, "details_rid");

  public static final c_2<String> religion = new c_2<String>(User.class, "religion");

  public static final c_2<String> caste = new c_2<String>(User.class, "caste");

  public static final c_2<Integer> parents_details = new c_2<Integer>(User.class, "parents_details");

  public static final c_2<Integer> siblings_details = new c_2<Integer>(User.class, "siblings_details");

  public static final c_2<String> role = new c_2<String>(User.class, "role");

  public static final c_2<Integer> is_temp_reg = new c_2<Integer>(User.class, "is_temp_reg");

  public static final c_2<String> last_role_switched_rid = new c_2<String>(User.class, "last_role_switched_rid");

  public static final c_2<String> roleId = new c_2<String>(User.class, "roleId");

  public static final c_2<Boolean> mySelf = new c_2<Boolean>(User.class, "mySelf");

  public static final c_2<Boolean> isMatchAdmin = new c_2<Boolean>(User.class, "isMatchAdmin");

  public static final c_2<String> subscription_chat_invite = new c_2<String>(User.class, "subscription_chat_invite");

  public static final c_2<String> subscription_chat_invite_error = new c_2<String>(User.class, "subscription_chat_invite_error");

  public static final c_2<String> subscription_networkmap_details = new c_2<String>(User.class, "subscription_networkmap_details");

  public static final c_2<String> subscription_networkmap_details_error = new c_2<String>(User.class, "subscription_networkmap_details_error");

  public static final c_2<String> subscription_networkmap_summary = new c_2<String>(User.class, "subscription_networkmap_summary");

  public static final c_2<String> subscription_networkmap_summary_error = new c_2<String>(User.class, "subscription_networkmap_summary_error");

  public static final c_2<String> subscription_profile_gallery = new c_2<String>(User.class, "subscription_profile_gallery");

  public static final c_2<String> subscription_profile_gallery_error = new c_2<String>(User.class, "subscription_profile_gallery_error");

  public static final c_2<String> subscription_request_details = new c_2<String>(User.class, "subscription_request_details");

  public static final c_2<String> subscription_request_details_error = new c_2<String>(User.class, "subscription_request_details_error");

  public static final c_2<String> subscription_share_profile = new c_2<String>(User.class, "subscription_share_profile");

  public static final c_2<String> subscription_share_profile_error = new c_2<String>(User.class, "subscription_share_profile_error");

  public static final c_2<String> subscription_shortlist_profile = new c_2<String>(User.class, "subscription_shortlist_profile");

  public static final c_2<String> subscription_shortlist_profile_error = new c_2<String>(User.class, "subscription_shortlist_profile_error");

  public static final c_2<String> subscription_view_carrer_details = new c_2<String>(User.class, "subscription_view_carrer_details");

  public static final c_2<String> subscription_view_carrer_details_error = new c_2<String>(User.class, "subscription_view_carrer_details_error");

  public static final c_2<String> subscription_view_family_details = new c_2<String>(User.class, "subscription_view_family_details");

  public static final c_2<String> subscription_view_family_details_error = new c_2<String>(User.class, "subscription_view_family_details_error");

  public static final c_2<String> subscription_view_family_members = new c_2<String>(User.class, "subscription_view_family_members");

  public static final c_2<String> subscription_view_family_members_error = new c_2<String>(User.class, "subscription_view_family_members_error");

  public static final c_2<String> subscription_view_location_details = new c_2<String>(User.class, "subscription_view_location_details");

  public static final c_2<String> subscription_view_location_details_error = new c_2<String>(User.class, "subscription_view_location_details_error");

  public static final c_2<String> residing_place = new c_2<String>(User.class, "residing_place");

  public static final c_2<String> residing_country = new c_2<String>(User.class, "residing_country");

  public static final c_2<String> residing_state = new c_2<String>(User.class, "residing_state");

  public static final c_2<String> res_city = new c_2<String>(User.class, "res_city");

  public static final c_2<String> residing_place_id = new c_2<String>(User.class, "residing_place_id");

  public static final c_2<String> cover_photo = new c_2<String>(User.class, "cover_photo");

  public static final c_2<String> cover_photo_rounded = new c_2<String>(User.class, "cover_photo_rounded");

  public static final c_2<String> tiny_photo_rounded = new c_2<String>(User.class, "tiny_photo_rounded");

  public static final c_2<String> notification_status = new c_2<String>(User.class, "notification_status");

  public static final c_2<String> occupation_details = new c_2<String>(User.class, "occupation_details");

  public static final c_2<String> education_level = new c_2<String>(User.class, "education_level");

  public static final c_2<String> is_candidate = new c_2<String>(User.class, "is_candidate");

  public static final c_2<String> candidate_id = new c_2<String>(User.class, "candidate_id");

  public static final c_2<String> candidate_name = new c_2<String>(User.class, "candidate_name");

  public static final c_2<String> candidate_rid = new c_2<String>(User.class, "candidate_rid");

  public static final c_2<String> candidate_owner_id = new c_2<String>(User.class, "candidate_owner_id");

  public static final c_2<String> is_adviser = new c_2<String>(User.class, "is_adviser");

  public static final c_2<String> plan_id = new c_2<String>(User.class, "plan_id");

  public static final e_2<Integer, Boolean> is_candidate_admin = new e_2<>(User.class, "is_candidate_admin", true, new UserConverterResolver());

  public static final c_2<String> switched_user_id = new c_2<String>(User.class, "switched_user_id");

  public static final c_2<String> last_role_switched_id = new c_2<String>(User.class, "last_role_switched_id");

  public static final c_2<String> last_role_switched_name = new c_2<String>(User.class, "last_role_switched_name");

  public static final c_2<String> tmp_candidate_id = new c_2<String>(User.class, "tmp_candidate_id");

  public static final c_2<String> switched_user_local_id = new c_2<String>(User.class, "switched_user_local_id");

  public static final c_2<String> switched_user_local_user_name = new c_2<String>(User.class, "switched_user_local_user_name");

  public static final c_2<String> switched_user_local_rid = new c_2<String>(User.class, "switched_user_local_rid");

  public static final c_2<String> last_role_switched_photo = new c_2<String>(User.class, "last_role_switched_photo");

  public static final c_2<Boolean> is_chat_admin = new c_2<Boolean>(User.class, "is_chat_admin");

  public static final c_2<Boolean> merge_chat_groups = new c_2<Boolean>(User.class, "merge_chat_groups");

  public static final c_2<String> chat_password = new c_2<String>(User.class, "chat_password");

  public static final c_2<String> default_group_id = new c_2<String>(User.class, "default_group_id");

  public static final c_2<String> match_group_id = new c_2<String>(User.class, "match_group_id");

  public static final c_2<Integer> height = new c_2<Integer>(User.class, "height");

  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{user_rid,owner_id,user_id,user_name,adviserRelation,gender,date_of_birth,age,contactJson,mobile_ccode,pageStatus,callJson,token_id,candidate_gender,candidate_profile_status,candidateRelation,partner_rid,group_channel_id,education_details,mother_tongue,user_exist,profile_status,profile_created_for,marital_status,mobile_number,registeredFields,defaultCandidateId,defaultCandidateName,defaultCandidateRId,candidateFoundMyMatchStatus,found_mymatch_status,dob,details_rid,religion,caste,parents_details,siblings_details,role,is_temp_reg,last_role_switched_rid,roleId,mySelf,isMatchAdmin,subscription_chat_invite,subscription_chat_invite_error,subscription_networkmap_details,subscription_networkmap_details_error,subscription_networkmap_summary,subscription_networkmap_summary_error,subscription_profile_gallery,subscription_profile_gallery_error,subscription_request_details,subscription_request_details_error,subscription_share_profile,subscription_share_profile_error,subscription_shortlist_profile,subscription_shortlist_profile_error,subscription_view_carrer_details,subscription_view_carrer_details_error,subscription_view_family_details,subscription_view_family_details_error,subscription_view_family_members,subscription_view_family_members_error,subscription_view_location_details,subscription_view_location_details_error,residing_place,residing_country,residing_state,res_city,residing_place_id,cover_photo,cover_photo_rounded,tiny_photo_rounded,notification_status,occupation_details,education_level,is_candidate,candidate_id,candidate_name,candidate_rid,candidate_owner_id,is_adviser,plan_id,is_candidate_admin,switched_user_id,last_role_switched_id,last_role_switched_name,tmp_candidate_id,switched_user_local_id,switched_user_local_user_name,switched_user_local_rid,last_role_switched_photo,is_chat_admin,merge_chat_groups,chat_password,default_group_id,match_group_id,height};

  final c.e.a.a.a.b_2 global_typeConverterBooleanConverter;

  public User_Table(com.raizlabs.android.dbflow.config.c_2 holder, com.raizlabs.android.dbflow.config.b_2 databaseDefinition) {
    super(databaseDefinition);
    global_typeConverterBooleanConverter = (c.e.a.a.a.b_2) holder.getTypeConverterForClass(Boolean.class);
  }

  @Override
  public final Class<User> getModelClass() {
    return User.class;
  }

  @Override
  public final String getTableName() {
    return "`User`";
  }

  @Override
  public final User newInstance() {
    return new User();
  }

  @Override
  public final a_2[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final c_2 getProperty(String columnName) {
    columnName = com.raizlabs.android.dbflow.sql.e_2.d(columnName);
    switch(columnName) {
      case "`user_rid`": {
        return user_rid;
      }
      case "`owner_id`": {
        return owner_id;
      }
      case "`user_id`": {
        return user_id;
      }
      case "`user_name`": {
        return user_name;
      }
      case "`adviserRelation`": {
        return adviserRelation;
      }
      case "`gender`": {
        return gender;
      }
      case "`date_of_birth`": {
        return date_of_birth;
      }
      case "`age`": {
        return age;
      }
      case "`contactJson`": {
        return contactJson;
      }
      case "`mobile_ccode`": {
        return mobile_ccode;
      }
      case "`pageStatus`": {
        return pageStatus;
      }
      case "`callJson`": {
        return callJson;
      }
      case "`token_id`": {
        return token_id;
      }
      case "`candidate_gender`": {
        return candidate_gender;
      }
      case "`candidate_profile_status`": {
        return candidate_profile_status;
      }
      case "`candidateRelation`": {
        return candidateRelation;
      }
      case "`partner_rid`": {
        return partner_rid;
      }
      case "`group_channel_id`": {
        return group_channel_id;
      }
      case "`education_details`": {
        return education_details;
      }
      case "`mother_tongue`": {
        return mother_tongue;
      }
      case "`user_exist`": {
        return user_exist;
      }
      case "`profile_status`": {
        return profile_status;
      }
      case "`profile_created_for`": {
        return profile_created_for;
      }
      case "`marital_status`": {
        return marital_status;
      }
      case "`mobile_number`": {
        return mobile_number;
      }
      case "`registeredFields`": {
        return registeredFields;
      }
      case "`defaultCandidateId`": {
        return defaultCandidateId;
      }
      case "`defaultCandidateName`": {
        return defaultCandidateName;
      }
      case "`defaultCandidateRId`": {
        return defaultCandidateRId;
      }
      case "`candidateFoundMyMatchStatus`": {
        return candidateFoundMyMatchStatus;
      }
      case "`found_mymatch_status`": {
        return found_mymatch_status;
      }
      case "`dob`": {
        return dob;
      }
      case "`details_rid`": {
        return details_rid;
      }
      case "`religion`": {
        return religion;
      }
      case "`caste`": {
        return caste;
      }
      case "`parents_details`": {
        return parents_details;
      }
      case "`siblings_details`": {
        return siblings_details;
      }
      case "`role`": {
        return role;
      }
      case "`is_temp_reg`": {
        return is_temp_reg;
      }
      case "`last_role_switched_rid`": {
        return last_role_switched_rid;
      }
      case "`roleId`": {
        return roleId;
      }
      case "`mySelf`": {
        return mySelf;
      }
      case "`isMatchAdmin`": {
        return isMatchAdmin;
      }
      case "`subscription_chat_invite`": {
        return subscription_chat_invite;
      }
      case "`subscription_chat_invite_error`": {
        return subscription_chat_invite_error;
      }
      case "`subscription_networkmap_details`": {
        return subscription_networkmap_details;
      }
      case "`subscription_networkmap_details_error`": {
        return subscription_networkmap_details_error;
      }
      case "`subscription_networkmap_summary`": {
        return subscription_networkmap_summary;
      }
      case "`subscription_networkmap_summary_error`": {
        return subscription_networkmap_summary_error;
      }
      case "`subscription_profile_gallery`": {
        return subscription_profile_gallery;
      }
      case "`subscription_profile_gallery_error`": {
        return subscription_profile_gallery_error;
      }
      case "`subscription_request_details`": {
        return subscription_request_details;
      }
      case "`subscription_request_details_error`": {
        return subscription_request_details_error;
      }
      case "`subscription_share_profile`": {
        return subscription_share_profile;
      }
      case "`subscription_share_profile_error`": {
        return subscription_share_profile_error;
      }
      case "`subscription_shortlist_profile`": {
        return subscription_shortlist_profile;
      }
      case "`subscription_shortlist_profile_error`": {
        return subscription_shortlist_profile_error;
      }
      case "`subscription_view_carrer_details`": {
        return subscription_view_carrer_details;
      }
      case "`subscription_view_carrer_details_error`": {
        return subscription_view_carrer_details_error;
      }
      case "`subscription_view_family_details`": {
        return subscription_view_family_details;
      }
      case "`subscription_view_family_details_error`": {
        return subscription_view_family_details_error;
      }
      case "`subscription_view_family_members`": {
        return subscription_view_family_members;
      }
      case "`subscription_view_family_members_error`": {
        return subscription_view_family_members_error;
      }
      case "`subscription_view_location_details`": {
        return subscription_view_location_details;
      }
      case "`subscription_view_location_details_error`": {
        return subscription_view_location_details_error;
      }
      case "`residing_place`": {
        return residing_place;
      }
      case "`residing_country`": {
        return residing_country;
      }
      case "`residing_state`": {
        return residing_state;
      }
      case "`res_city`": {
        return res_city;
      }
      case "`residing_place_id`": {
        return residing_place_id;
      }
      case "`cover_photo`": {
        return cover_photo;
      }
      case "`cover_photo_rounded`": {
        return cover_photo_rounded;
      }
      case "`tiny_photo_rounded`": {
        return tiny_photo_rounded;
      }
      case "`notification_status`": {
        return notification_status;
      }
      case "`occupation_details`": {
        return occupation_details;
      }
      case "`education_level`": {
        return education_level;
      }
      case "`is_candidate`": {
        return is_candidate;
      }
      case "`candidate_id`": {
        return candidate_id;
      }
      case "`candidate_name`": {
        return candidate_name;
      }
      case "`candidate_rid`": {
        return candidate_rid;
      }
      case "`candidate_owner_id`": {
        return candidate_owner_id;
      }
      case "`is_adviser`": {
        return is_adviser;
      }
      case "`plan_id`": {
        return plan_id;
      }
      case "`is_candidate_admin`": {
        return is_candidate_admin;
      }
      case "`switched_user_id`": {
        return switched_user_id;
      }
      case "`last_role_switched_id`": {
        return last_role_switched_id;
      }
      case "`last_role_switched_name`": {
        return last_role_switched_name;
      }
      case "`tmp_candidate_id`": {
        return tmp_candidate_id;
      }
      case "`switched_user_local_id`": {
        return switched_user_local_id;
      }
      case "`switched_user_local_user_name`": {
        return switched_user_local_user_name;
      }
      case "`switched_user_local_rid`": {
        return switched_user_local_rid;
      }
      case "`last_role_switched_photo`": {
        return last_role_switched_photo;
      }
      case "`is_chat_admin`": {
        return is_chat_admin;
      }
      case "`merge_chat_groups`": {
        return merge_chat_groups;
      }
      case "`chat_password`": {
        return chat_password;
      }
      case "`default_group_id`": {
        return default_group_id;
      }
      case "`match_group_id`": {
        return match_group_id;
      }
      case "`height`": {
        return height;
      }
      default:
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void bindToDeleteStatement(g statement, User model) {
    statement.b(1, model.user_id);
  }

  @Override
  public final void bindToInsertStatement(g statement, User model, int start) {
    statement.b(start + 1, model.user_rid);
    statement.b(start + 2, model.owner_id);
    statement.b(start + 3, model.user_id);
    statement.b(start + 4, model.user_name);
    statement.b(start + 5, model.adviserRelation);
    statement.b(start + 6, model.gender);
    statement.b(start + 7, model.date_of_birth);
    statement.b(start + 8, model.age);
    statement.b(start + 9, model.contactJson);
    statement.b(start + 10, model.mobile_ccode);
    statement.b(start + 11, model.pageStatus);
    statement.b(start + 12, model.callJson);
    statement.b(start + 13, model.token_id);
    statement.b(start + 14, model.candidate_gender);
    statement.b(start + 15, model.candidate_profile_status);
    statement.b(start + 16, model.candidateRelation);
    statement.b(start + 17, model.partner_rid);
    statement.b(start + 18, model.group_channel_id);
    statement.b(start + 19, model.education_details);
    statement.b(start + 20, model.mother_tongue);
    statement.b(start + 21, model.user_exist);
    statement.b(start + 22, model.profile_status);
    statement.b(start + 23, model.profile_created_for);
    statement.b(start + 24, model.marital_status);
    statement.b(start + 25, model.mobile_number);
    statement.b(start + 26, model.registeredFields);
    statement.b(start + 27, model.defaultCandidateId);
    statement.b(start + 28, model.defaultCandidateName);
    statement.b(start + 29, model.defaultCandidateRId);
    statement.b(start + 30, model.candidateFoundMyMatchStatus);
    statement.b(start + 31, model.found_mymatch_status);
    statement.b(start + 32, model.dob);
    statement.b(start + 33, model.details_rid);
    statement.b(start + 34, model.religion);
    statement.b(start + 35, model.caste);
    statement.a(start + 36, model.parents_details);
    statement.a(start + 37, model.siblings_details);
    statement.b(start + 38, model.role);
    statement.a(start + 39, model.is_temp_reg);
    statement.b(start + 40, model.last_role_switched_rid);
    statement.b(start + 41, model.roleId);
    statement.a(start + 42, model.mySelf ? 1 : 0);
    statement.a(start + 43, model.isMatchAdmin ? 1 : 0);
    statement.b(start + 44, model.subscription_chat_invite);
    statement.b(start + 45, model.subscription_chat_invite_error);
    statement.b(start + 46, model.subscription_networkmap_details);
    statement.b(start + 47, model.subscription_networkmap_details_error);
    statement.b(start + 48, model.subscription_networkmap_summary);
    statement.b(start + 49, model.subscription_networkmap_summary_error);
    statement.b(start + 50, model.subscription_profile_gallery);
    statement.b(start + 51, model.subscription_profile_gallery_error);
    statement.b(start + 52, model.subscription_request_details);
    statement.b(start + 53, model.subscription_request_details_error);
    statement.b(start + 54, model.subscription_share_profile);
    statement.b(start + 55, model.subscription_share_profile_error);
    statement.b(start + 56, model.subscription_shortlist_profile);
    statement.b(start + 57, model.subscription_shortlist_profile_error);
    statement.b(start + 58, model.subscription_view_carrer_details);
    statement.b(start + 59, model.subscription_view_carrer_details_error);
    statement.b(start + 60, model.subscription_view_family_details);
    statement.b(start + 61, model.subscription_view_family_details_error);
    statement.b(start + 62, model.subscription_view_family_members);
    statement.b(start + 63, model.subscription_view_family_members_error);
    statement.b(start + 64, model.subscription_view_location_details);
    statement.b(start + 65, model.subscription_view_location_details_error);
    statement.b(start + 66, model.residing_place);
    statement.b(start + 67, model.residing_country);
    statement.b(start + 68, model.residing_state);
    statement.b(start + 69, model.res_city);
    statement.b(start + 70, model.residing_place_id);
    statement.b(start + 71, model.cover_photo);
    statement.b(start + 72, model.cover_photo_rounded);
    statement.b(start + 73, model.tiny_photo_rounded);
    statement.b(start + 74, model.notification_status);
    statement.b(start + 75, model.occupation_details);
    statement.b(start + 76, model.education_level);
    statement.b(start + 77, model.is_candidate);
    statement.b(start + 78, model.candidate_id);
    statement.b(start + 79, model.candidate_name);
    statement.b(start + 80, model.candidate_rid);
    statement.b(start + 81, model.candidate_owner_id);
    statement.b(start + 82, model.is_adviser);
    statement.b(start + 83, model.plan_id);
    statement.a(start + 84, model.is_candidate_admin != null ? global_typeConverterBooleanConverter.a(model.is_candidate_admin) : null);
    statement.b(start + 85, model.switched_user_id);
    statement.b(start + 86, model.last_role_switched_id);
    statement.b(start + 87, model.last_role_switched_name);
    statement.b(start + 88, model.tmp_candidate_id);
    statement.b(start + 89, model.switched_user_local_id);
    statement.b(start + 90, model.switched_user_local_user_name);
    statement.b(start + 91, model.switched_user_local_rid);
    statement.b(start + 92, model.last_role_switched_photo);
    statement.a(start + 93, model.is_chat_admin ? 1 : 0);
    statement.a(start + 94, model.merge_chat_groups ? 1 : 0);
    statement.b(start + 95, model.chat_password);
    statement.b(start + 96, model.default_group_id);
    statement.b(start + 97, model.match_group_id);
    statement.a(start + 98, model.height);
  }

  @Override
  public final void bindToUpdateStatement(g statement, User model) {
    statement.b(1, model.user_rid);
    statement.b(2, model.owner_id);
    statement.b(3, model.user_id);
    statement.b(4, model.user_name);
    statement.b(5, model.adviserRelation);
    statement.b(6, model.gender);
    statement.b(7, model.date_of_birth);
    statement.b(8, model.age);
    statement.b(9, model.contactJson);
    statement.b(10, model.mobile_ccode);
    statement.b(11, model.pageStatus);
    statement.b(12, model.callJson);
    statement.b(13, model.token_id);
    statement.b(14, model.candidate_gender);
    statement.b(15, model.candidate_profile_status);
    statement.b(16, model.candidateRelation);
    statement.b(17, model.partner_rid);
    statement.b(18, model.group_channel_id);
    statement.b(19, model.education_details);
    statement.b(20, model.mother_tongue);
    statement.b(21, model.user_exist);
    statement.b(22, model.profile_status);
    statement.b(23, model.profile_created_for);
    statement.b(24, model.marital_status);
    statement.b(25, model.mobile_number);
    statement.b(26, model.registeredFields);
    statement.b(27, model.defaultCandidateId);
    statement.b(28, model.defaultCandidateName);
    statement.b(29, model.defaultCandidateRId);
    statement.b(30, model.candidateFoundMyMatchStatus);
    statement.b(31, model.found_mymatch_status);
    statement.b(32, model.dob);
    statement.b(33, model.details_rid);
    statement.b(34, model.religion);
    statement.b(35, model.caste);
    statement.a(36, model.parents_details);
    statement.a(37, model.siblings_details);
    statement.b(38, model.role);
    statement.a(39, model.is_temp_reg);
    statement.b(40, model.last_role_switched_rid);
    statement.b(41, model.roleId);
    statement.a(42, model.mySelf ? 1 : 0);
    statement.a(43, model.isMatchAdmin ? 1 : 0);
    statement.b(44, model.subscription_chat_invite);
    statement.b(45, model.subscription_chat_invite_error);
    statement.b(46, model.subscription_networkmap_details);
    statement.b(47, model.subscription_networkmap_details_error);
    statement.b(48, model.subscription_networkmap_summary);
    statement.b(49, model.subscription_networkmap_summary_error);
    statement.b(50, model.subscription_profile_gallery);
    statement.b(51, model.subscription_profile_gallery_error);
    statement.b(52, model.subscription_request_details);
    statement.b(53, model.subscription_request_details_error);
    statement.b(54, model.subscription_share_profile);
    statement.b(55, model.subscription_share_profile_error);
    statement.b(56, model.subscription_shortlist_profile);
    statement.b(57, model.subscription_shortlist_profile_error);
    statement.b(58, model.subscription_view_carrer_details);
    statement.b(59, model.subscription_view_carrer_details_error);
    statement.b(60, model.subscription_view_family_details);
    statement.b(61, model.subscription_view_family_details_error);
    statement.b(62, model.subscription_view_family_members);
    statement.b(63, model.subscription_view_family_members_error);
    statement.b(64, model.subscription_view_location_details);
    statement.b(65, model.subscription_view_location_details_error);
    statement.b(66, model.residing_place);
    statement.b(67, model.residing_country);
    statement.b(68, model.residing_state);
    statement.b(69, model.res_city);
    statement.b(70, model.residing_place_id);
    statement.b(71, model.cover_photo);
    statement.b(72, model.cover_photo_rounded);
    statement.b(73, model.tiny_photo_rounded);
    statement.b(74, model.notification_status);
    statement.b(75, model.occupation_details);
    statement.b(76, model.education_level);
    statement.b(77, model.is_candidate);
    statement.b(78, model.candidate_id);
    statement.b(79, model.candidate_name);
    statement.b(80, model.candidate_rid);
    statement.b(81, model.candidate_owner_id);
    statement.b(82, model.is_adviser);
    statement.b(83, model.plan_id);
    statement.a(84, model.is_candidate_admin != null ? global_typeConverterBooleanConverter.a(model.is_candidate_admin) : null);
    statement.b(85, model.switched_user_id);
    statement.b(86, model.last_role_switched_id);
    statement.b(87, model.last_role_switched_name);
    statement.b(88, model.tmp_candidate_id);
    statement.b(89, model.switched_user_local_id);
    statement.b(90, model.switched_user_local_user_name);
    statement.b(91, model.switched_user_local_rid);
    statement.b(92, model.last_role_switched_photo);
    statement.a(93, model.is_chat_admin ? 1 : 0);
    statement.a(94, model.merge_chat_groups ? 1 : 0);
    statement.b(95, model.chat_password);
    statement.b(96, model.default_group_id);
    statement.b(97, model.match_group_id);
    statement.a(98, model.height);
    statement.b(99, model.user_id);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, User model) {
    values.put("`user_rid`", model.user_rid);
    values.put("`owner_id`", model.owner_id);
    values.put("`user_id`", model.user_id);
    values.put("`user_name`", model.user_name);
    values.put("`adviserRelation`", model.adviserRelation);
    values.put("`gender`", model.gender);
    values.put("`date_of_birth`", model.date_of_birth);
    values.put("`age`", model.age);
    values.put("`contactJson`", model.contactJson);
    values.put("`mobile_ccode`", model.mobile_ccode);
    values.put("`pageStatus`", model.pageStatus);
    values.put("`callJson`", model.callJson);
    values.put("`token_id`", model.token_id);
    values.put("`candidate_gender`", model.candidate_gender);
    values.put("`candidate_profile_status`", model.candidate_profile_status);
    values.put("`candidateRelation`", model.candidateRelation);
    values.put("`partner_rid`", model.partner_rid);
    values.put("`group_channel_id`", model.group_channel_id);
    values.put("`education_details`", model.education_details);
    values.put("`mother_tongue`", model.mother_tongue);
    values.put("`user_exist`", model.user_exist);
    values.put("`profile_status`", model.profile_status);
    values.put("`profile_created_for`", model.profile_created_for);
    values.put("`marital_status`", model.marital_status);
    values.put("`mobile_number`", model.mobile_number);
    values.put("`registeredFields`", model.registeredFields);
    values.put("`defaultCandidateId`", model.defaultCandidateId);
    values.put("`defaultCandidateName`", model.defaultCandidateName);
    values.put("`defaultCandidateRId`", model.defaultCandidateRId);
    values.put("`candidateFoundMyMatchStatus`", model.candidateFoundMyMatchStatus);
    values.put("`found_mymatch_status`", model.found_mymatch_status);
    values.put("`dob`", model.dob);
    values.put("`details_rid`", model.details_rid);
    values.put("`religion`", model.religion);
    values.put("`caste`", model.caste);
    values.put("`parents_details`", model.parents_details);
    values.put("`siblings_details`", model.siblings_details);
    values.put("`role`", model.role);
    values.put("`is_temp_reg`", model.is_temp_reg);
    values.put("`last_role_switched_rid`", model.last_role_switched_rid);
    values.put("`roleId`", model.roleId);
    values.put("`mySelf`", model.mySelf ? 1 : 0);
    values.put("`isMatchAdmin`", model.isMatchAdmin ? 1 : 0);
    values.put("`subscription_chat_invite`", model.subscription_chat_invite);
    values.put("`subscription_chat_invite_error`", model.subscription_chat_invite_error);
    values.put("`subscription_networkmap_details`", model.subscription_networkmap_details);
    values.put("`subscription_networkmap_details_error`", model.subscription_networkmap_details_error);
    values.put("`subscription_networkmap_summary`", model.subscription_networkmap_summary);
    values.put("`subscription_networkmap_summary_error`", model.subscription_networkmap_summary_error);
    values.put("`subscription_profile_gallery`", model.subscription_profile_gallery);
    values.put("`subscription_profile_gallery_error`", model.subscription_profile_gallery_error);
    values.put("`subscription_request_details`", model.subscription_request_details);
    values.put("`subscription_request_details_error`", model.subscription_request_details_error);
    values.put("`subscription_share_profile`", model.subscription_share_profile);
    values.put("`subscription_share_profile_error`", model.subscription_share_profile_error);
    values.put("`subscription_shortlist_profile`", model.subscription_shortlist_profile);
    values.put("`subscription_shortlist_profile_error`", model.subscription_shortlist_profile_error);
    values.put("`subscription_view_carrer_details`", model.subscription_view_carrer_details);
    values.put("`subscription_view_carrer_details_error`", model.subscription_view_carrer_details_error);
    values.put("`subscription_view_family_details`", model.subscription_view_family_details);
    values.put("`subscription_view_family_details_error`", model.subscription_view_family_details_error);
    values.put("`subscription_view_family_members`", model.subscription_view_family_members);
    values.put("`subscription_view_family_members_error`", model.subscription_view_family_members_error);
    values.put("`subscription_view_location_details`", model.subscription_view_location_details);
    values.put("`subscription_view_location_details_error`", model.subscription_view_location_details_error);
    values.put("`residing_place`", model.residing_place);
    values.put("`residing_country`", model.residing_country);
    values.put("`residing_state`", model.residing_state);
    values.put("`res_city`", model.res_city);
    values.put("`residing_place_id`", model.residing_place_id);
    values.put("`cover_photo`", model.cover_photo);
    values.put("`cover_photo_rounded`", model.cover_photo_rounded);
    values.put("`tiny_photo_rounded`", model.tiny_photo_rounded);
    values.put("`notification_status`", model.notification_status);
    values.put("`occupation_details`", model.occupation_details);
    values.put("`education_level`", model.education_level);
    values.put("`is_candidate`", model.is_candidate);
    values.put("`candidate_id`", model.candidate_id);
    values.put("`candidate_name`", model.candidate_name);
    values.put("`candidate_rid`", model.candidate_rid);
    values.put("`candidate_owner_id`", model.candidate_owner_id);
    values.put("`is_adviser`", model.is_adviser);
    values.put("`plan_id`", model.plan_id);
    values.put("`is_candidate_admin`", model.is_candidate_admin != null ? global_typeConverterBooleanConverter.a(model.is_candidate_admin) : null);
    values.put("`switched_user_id`", model.switched_user_id);
    values.put("`last_role_switched_id`", model.last_role_switched_id);
    values.put("`last_role_switched_name`", model.last_role_switched_name);
    values.put("`tmp_candidate_id`", model.tmp_candidate_id);
    values.put("`switched_user_local_id`", model.switched_user_local_id);
    values.put("`switched_user_local_user_name`", model.switched_user_local_user_name);
    values.put("`switched_user_local_rid`", model.switched_user_local_rid);
    values.put("`last_role_switched_photo`", model.last_role_switched_photo);
    values.put("`is_chat_admin`", model.is_chat_admin ? 1 : 0);
    values.put("`merge_chat_groups`", model.merge_chat_groups ? 1 : 0);
    values.put("`chat_password`", model.chat_password);
    values.put("`default_group_id`", model.default_group_id);
    values.put("`match_group_id`", model.match_group_id);
    values.put("`height`", model.height);
  }

  @Override
  public final boolean exists(User model, i wrapper) {
    return com.raizlabs.android.dbflow.sql.language.r.b().a(User.class).a(new com.raizlabs.android.dbflow.sql.language.q[]{getPrimaryConditionClause(model)}).c(wrapper);
  }

  @Override
  public final o getPrimaryConditionClause(User model) {
    o clause = o.v();
    clause.a(user_id.a(model.user_id));
    return clause;
  }

  @Override
  public final void loadFromCursor(j cursor, User model) {
    model.user_rid = cursor.c("user_rid");
    model.owner_id = cursor.c("owner_id");
    model.user_id = cursor.c("user_id");
    model.user_name = cursor.c("user_name");
    model.adviserRelation = cursor.c("adviserRelation");
    model.gender = cursor.c("gender");
    model.date_of_birth = cursor.c("date_of_birth");
    model.age = cursor.c("age");
    model.contactJson = cursor.c("contactJson");
    model.mobile_ccode = cursor.c("mobile_ccode");
    model.pageStatus = cursor.c("pageStatus");
    model.callJson = cursor.c("callJson");
    model.token_id = cursor.c("token_id");
    model.candidate_gender = cursor.c("candidate_gender");
    model.candidate_profile_status = cursor.c("candidate_profile_status");
    model.candidateRelation = cursor.c("candidateRelation");
    model.partner_rid = cursor.c("partner_rid");
    model.group_channel_id = cursor.c("group_channel_id");
    model.education_details = cursor.c("education_details");
    model.mother_tongue = cursor.c("mother_tongue");
    model.user_exist = cursor.c("user_exist");
    model.profile_status = cursor.c("profile_status");
    model.profile_created_for = cursor.c("profile_created_for");
    model.marital_status = cursor.c("marital_status");
    model.mobile_number = cursor.c("mobile_number");
    model.registeredFields = cursor.c("registeredFields");
    model.defaultCandidateId = cursor.c("defaultCandidateId");
    model.defaultCandidateName = cursor.c("defaultCandidateName");
    model.defaultCandidateRId = cursor.c("defaultCandidateRId");
    model.candidateFoundMyMatchStatus = cursor.c("candidateFoundMyMatchStatus");
    model.found_mymatch_status = cursor.c("found_mymatch_status");
    model.dob = cursor.c("dob");
    model.details_rid = cursor.c("details_rid");
    model.religion = cursor.c("religion");
    model.caste = cursor.c("caste");
    model.parents_details = cursor.a("parents_details");
    model.siblings_details = cursor.a("siblings_details");
    model.role = cursor.c("role");
    model.is_temp_reg = cursor.a("is_temp_reg");
    model.last_role_switched_rid = cursor.c("last_role_switched_rid");
    model.roleId = cursor.c("roleId");
    int index_mySelf = cursor.getColumnIndex("mySelf");
    model.mySelf = index_mySelf != -1 && !cursor.isNull(index_mySelf) && cursor.a(index_mySelf);
    int index_isMatchAdmin = cursor.getColumnIndex("isMatchAdmin");
    model.isMatchAdmin = index_isMatchAdmin != -1 && !cursor.isNull(index_isMatchAdmin) && cursor.a(index_isMatchAdmin);
    model.subscription_chat_invite = cursor.c("subscription_chat_invite");
    model.subscription_chat_invite_error = cursor.c("subscription_chat_invite_error");
    model.subscription_networkmap_details = cursor.c("subscription_networkmap_details");
    model.subscription_networkmap_details_error = cursor.c("subscription_networkmap_details_error");
    model.subscription_networkmap_summary = cursor.c("subscription_networkmap_summary");
    model.subscription_networkmap_summary_error = cursor.c("subscription_networkmap_summary_error");
    model.subscription_profile_gallery = cursor.c("subscription_profile_gallery");
    model.subscription_profile_gallery_error = cursor.c("subscription_profile_gallery_error");
    model.subscription_request_details = cursor.c("subscription_request_details");
    model.subscription_request_details_error = cursor.c("subscription_request_details_error");
    model.subscription_share_profile = cursor.c("subscription_share_profile");
    model.subscription_share_profile_error = cursor.c("subscription_share_profile_error");
    model.subscription_shortlist_profile = cursor.c("subscription_shortlist_profile");
    model.subscription_shortlist_profile_error = cursor.c("subscription_shortlist_profile_error");
    model.subscription_view_carrer_details = cursor.c("subscription_view_carrer_details");
    model.subscription_view_carrer_details_error = cursor.c("subscription_view_carrer_details_error");
    model.subscription_view_family_details = cursor.c("subscription_view_family_details");
    model.subscription_view_family_details_error = cursor.c("subscription_view_family_details_error");
    model.subscription_view_family_members = cursor.c("subscription_view_family_members");
    model.subscription_view_family_members_error = cursor.c("subscription_view_family_members_error");
    model.subscription_view_location_details = cursor.c("subscription_view_location_details");
    model.subscription_view_location_details_error = cursor.c("subscription_view_location_details_error");
    model.residing_place = cursor.c("residing_place");
    model.residing_country = cursor.c("residing_country");
    model.residing_state = cursor.c("residing_state");
    model.res_city = cursor.c("res_city");
    model.residing_place_id = cursor.c("residing_place_id");
    model.cover_photo = cursor.c("cover_photo");
    model.cover_photo_rounded = cursor.c("cover_photo_rounded");
    model.tiny_photo_rounded = cursor.c("tiny_photo_rounded");
    model.notification_status = cursor.c("notification_status");
    model.occupation_details = cursor.c("occupation_details");
    model.education_level = cursor.c("education_level");
    model.is_candidate = cursor.c("is_candidate");
    model.candidate_id = cursor.c("candidate_id");
    model.candidate_name = cursor.c("candidate_name");
    model.candidate_rid = cursor.c("candidate_rid");
    model.candidate_owner_id = cursor.c("candidate_owner_id");
    model.is_adviser = cursor.c("is_adviser");
    model.plan_id = cursor.c("plan_id");
    int index_is_candidate_admin = cursor.getColumnIndex("is_candidate_admin");
    if (index_is_candidate_admin != -1 && !cursor.isNull(index_is_candidate_admin)) {
      model.is_candidate_admin = global_typeConverterBooleanConverter.a(cursor.getInt(index_is_candidate_admin));
    } else  {
      model.is_candidate_admin = global_typeConverterBooleanConverter.a((Integer) null);
    }
    model.switched_user_id = cursor.c("switched_user_id");
    model.last_role_switched_id = cursor.c("last_role_switched_id");
    model.last_role_switched_name = cursor.c("last_role_switched_name");
    model.tmp_candidate_id = cursor.c("tmp_candidate_id");
    model.switched_user_local_id = cursor.c("switched_user_local_id");
    model.switched_user_local_user_name = cursor.c("switched_user_local_user_name");
    model.switched_user_local_rid = cursor.c("switched_user_local_rid");
    model.last_role_switched_photo = cursor.c("last_role_switched_photo");
    int index_is_chat_admin = cursor.getColumnIndex("is_chat_admin");
    model.is_chat_admin = index_is_chat_admin != -1 && !cursor.isNull(index_is_chat_admin) && cursor.a(index_is_chat_admin);
    int index_merge_chat_groups = cursor.getColumnIndex("merge_chat_groups");
    model.merge_chat_groups = index_merge_chat_groups != -1 && !cursor.isNull(index_merge_chat_groups) && cursor.a(index_merge_chat_groups);
    model.chat_password = cursor.c("chat_password");
    model.default_group_id = cursor.c("default_group_id");
    model.match_group_id = cursor.c("match_group_id");
    model.height = cursor.a("height");
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `User`(`user_rid` TEXT, `owner_id` TEXT, `user_id` TEXT, `user_name` TEXT, `adviserRelation` TEXT, `gender` TEXT, `date_of_birth` TEXT, `age` TEXT, `contactJson` TEXT, `mobile_ccode` TEXT, `pageStatus` TEXT, `callJson` TEXT, `token_id` TEXT, `candidate_gender` TEXT, `candidate_profile_status` TEXT, `candidateRelation` TEXT, `partner_rid` TEXT, `group_channel_id` TEXT, `education_details` TEXT, `mother_tongue` TEXT, `user_exist` TEXT, `profile_status` TEXT, `profile_created_for` TEXT, `marital_status` TEXT, `mobile_number` TEXT, `registeredFields` TEXT, `defaultCandidateId` TEXT, `defaultCandidateName` TEXT, `defaultCandidateRId` TEXT, `candidateFoundMyMatchStatus` TEXT, `found_mymatch_status` TEXT, `dob` TEXT, `details_rid` TEXT, `religion` TEXT, `caste` TEXT, `parents_details` INTEGER, `siblings_details` INTEGER, `role` TEXT, `is_temp_reg` INTEGER, `last_role_switched_rid` TEXT, `roleId` TEXT, `mySelf` INTEGER, `isMatchAdmin` INTEGER, `subscription_chat_invite` TEXT, `subscription_chat_invite_error` TEXT, `subscription_networkmap_details` TEXT, `subscription_networkmap_details_error` TEXT, `subscription_networkmap_summary` TEXT, `subscription_networkmap_summary_error` TEXT, `subscription_profile_gallery` TEXT, `subscription_profile_gallery_error` TEXT, `subscription_request_details` TEXT, `subscription_request_details_error` TEXT, `subscription_share_profile` TEXT, `subscription_share_profile_error` TEXT, `subscription_shortlist_profile` TEXT, `subscription_shortlist_profile_error` TEXT, `subscription_view_carrer_details` TEXT, `subscription_view_carrer_details_error` TEXT, `subscription_view_family_details` TEXT, `subscription_view_family_details_error` TEXT, `subscription_view_family_members` TEXT, `subscription_view_family_members_error` TEXT, `subscription_view_location_details` TEXT, `subscription_view_location_details_error` TEXT, `residing_place` TEXT, `residing_country` TEXT, `residing_state` TEXT, `res_city` TEXT, `residing_place_id` TEXT, `cover_photo` TEXT, `cover_photo_rounded` TEXT, `tiny_photo_rounded` TEXT, `notification_status` TEXT, `occupation_details` TEXT, `education_level` TEXT, `is_candidate` TEXT, `candidate_id` TEXT, `candidate_name` TEXT, `candidate_rid` TEXT, `candidate_owner_id` TEXT, `is_adviser` TEXT, `plan_id` TEXT, `is_candidate_admin` INTEGER, `switched_user_id` TEXT, `last_role_switched_id` TEXT, `last_role_switched_name` TEXT, `tmp_candidate_id` TEXT, `switched_user_local_id` TEXT, `switched_user_local_user_name` TEXT, `switched_user_local_rid` TEXT, `last_role_switched_photo` TEXT, `is_chat_admin` INTEGER, `merge_chat_groups` INTEGER, `chat_password` TEXT, `default_group_id` TEXT, `match_group_id` TEXT, `height` INTEGER, PRIMARY KEY(`user_id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `User`(`user_rid`,`owner_id`,`user_id`,`user_name`,`adviserRelation`,`gender`,`date_of_birth`,`age`,`contactJson`,`mobile_ccode`,`pageStatus`,`callJson`,`token_id`,`candidate_gender`,`candidate_profile_status`,`candidateRelation`,`partner_rid`,`group_channel_id`,`education_details`,`mother_tongue`,`user_exist`,`profile_status`,`profile_created_for`,`marital_status`,`mobile_number`,`registeredFields`,`defaultCandidateId`,`defaultCandidateName`,`defaultCandidateRId`,`candidateFoundMyMatchStatus`,`found_mymatch_status`,`dob`,`details_rid`,`religion`,`caste`,`parents_details`,`siblings_details`,`role`,`is_temp_reg`,`last_role_switched_rid`,`roleId`,`mySelf`,`isMatchAdmin`,`subscription_chat_invite`,`subscription_chat_invite_error`,`subscription_networkmap_details`,`subscription_networkmap_details_error`,`subscription_networkmap_summary`,`subscription_networkmap_summary_error`,`subscription_profile_gallery`,`subscription_profile_gallery_error`,`subscription_request_details`,`subscription_request_details_error`,`subscription_share_profile`,`subscription_share_profile_error`,`subscription_shortlist_profile`,`subscription_shortlist_profile_error`,`subscription_view_carrer_details`,`subscription_view_carrer_details_error`,`subscription_view_family_details`,`subscription_view_family_details_error`,`subscription_view_family_members`,`subscription_view_family_members_error`,`subscription_view_location_details`,`subscription_view_location_details_error`,`residing_place`,`residing_country`,`residing_state`,`res_city`,`residing_place_id`,`cover_photo`,`cover_photo_rounded`,`tiny_photo_rounded`,`notification_status`,`occupation_details`,`education_level`,`is_candidate`,`candidate_id`,`candidate_name`,`candidate_rid`,`candidate_owner_id`,`is_adviser`,`plan_id`,`is_candidate_admin`,`switched_user_id`,`last_role_switched_id`,`last_role_switched_name`,`tmp_candidate_id`,`switched_user_local_id`,`switched_user_local_user_name`,`switched_user_local_rid`,`last_role_switched_photo`,`is_chat_admin`,`merge_chat_groups`,`chat_password`,`default_group_id`,`match_group_id`,`height`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `User` SET `user_rid`=?,`owner_id`=?,`user_id`=?,`user_name`=?,`adviserRelation`=?,`gender`=?,`date_of_birth`=?,`age`=?,`contactJson`=?,`mobile_ccode`=?,`pageStatus`=?,`callJson`=?,`token_id`=?,`candidate_gender`=?,`candidate_profile_status`=?,`candidateRelation`=?,`partner_rid`=?,`group_channel_id`=?,`education_details`=?,`mother_tongue`=?,`user_exist`=?,`profile_status`=?,`profile_created_for`=?,`marital_status`=?,`mobile_number`=?,`registeredFields`=?,`defaultCandidateId`=?,`defaultCandidateName`=?,`defaultCandidateRId`=?,`candidateFoundMyMatchStatus`=?,`found_mymatch_status`=?,`dob`=?,`details_rid`=?,`religion`=?,`caste`=?,`parents_details`=?,`siblings_details`=?,`role`=?,`is_temp_reg`=?,`last_role_switched_rid`=?,`roleId`=?,`mySelf`=?,`isMatchAdmin`=?,`subscription_chat_invite`=?,`subscription_chat_invite_error`=?,`subscription_networkmap_details`=?,`subscription_networkmap_details_error`=?,`subscription_networkmap_summary`=?,`subscription_networkmap_summary_error`=?,`subscription_profile_gallery`=?,`subscription_profile_gallery_error`=?,`subscription_request_details`=?,`subscription_request_details_error`=?,`subscription_share_profile`=?,`subscription_share_profile_error`=?,`subscription_shortlist_profile`=?,`subscription_shortlist_profile_error`=?,`subscription_view_carrer_details`=?,`subscription_view_carrer_details_error`=?,`subscription_view_family_details`=?,`subscription_view_family_details_error`=?,`subscription_view_family_members`=?,`subscription_view_family_members_error`=?,`subscription_view_location_details`=?,`subscription_view_location_details_error`=?,`residing_place`=?,`residing_country`=?,`residing_state`=?,`res_city`=?,`residing_place_id`=?,`cover_photo`=?,`cover_photo_rounded`=?,`tiny_photo_rounded`=?,`notification_status`=?,`occupation_details`=?,`education_level`=?,`is_candidate`=?,`candidate_id`=?,`candidate_name`=?,`candidate_rid`=?,`candidate_owner_id`=?,`is_adviser`=?,`plan_id`=?,`is_candidate_admin`=?,`switched_user_id`=?,`last_role_switched_id`=?,`last_role_switched_name`=?,`tmp_candidate_id`=?,`switched_user_local_id`=?,`switched_user_local_user_name`=?,`switched_user_local_rid`=?,`last_role_switched_photo`=?,`is_chat_admin`=?,`merge_chat_groups`=?,`chat_password`=?,`default_group_id`=?,`match_group_id`=?,`height`=? WHERE `user_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `User` WHERE `user_id`=?";
  }
}
