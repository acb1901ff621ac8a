package com.valmelor.matrimony.core.connection;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One connection request as the server sends it and the `ConnectionRequest` table keeps it,
 * keyed by id.
 */
public class ConnectionRequest extends BaseModel {

    String id;

    String inviter_id;

    String invitee_id;

    String candidate_id;

    String invite_to_become;

    String invite_type;

    String invite_date;

    String invite_status;

    String inviter_relation;

    String candidate_relation;

    String invite_message;

    String req_user_rid;

    String req_user_id;

    String req_owner_id;

    String req_user_name;

    String req_age;

    String req_gender;

    String req_caste;

    String req_education_level;

    String req_marital_status;

    String req_about_me;

    String req_residing_city;

    String req_residing_state;

    String req_height;

    String req_cover_photo_rounded;

    String refer_candidate_name;

    String refer_candidate_user_id;

    String refer_candidate_user_rid;

    String refer_candidate_owner_id;

    String refer_candidate_age;

    String profile_status1;

    String invitee_relation;

    String refer_can_gender;

    String refer_can_education_level;

    String refer_can_marital_status;

    String refer_can_height;
}
