/*
 * Turns the server's notification-list reply into notification objects, each carrying the action
 * buttons the notification screen offers, and hands them to a listener. Retrofit calls onResponse
 * or onFailure on an instance. onResponse checks the HTTP result and the JSON status, then parses
 * the result array twice: once through JsonMapper into notification objects, and once as raw
 * JSONObjects. It walks both in step by index. For each entry, a switch on notify_type builds that
 * entry's option list from the top-level from_* and for_* fields, from the user_details map keyed
 * by user id, or from request_fields, comparing ids with the signed-in user held by DBHelper. The
 * loop also writes shared state, namely SessionPrefs flags and a list of extra options gathered
 * across all entries, and most outcomes end in one listener call: showMessage or
 * onNotificationsLoaded.
 */
package com.valmelor.matrimony.core.explore.home_fragments.notification_fragment;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each request gets its own handler. The listener and userId given at construction serve the whole
 * reply, and userId is passed back unchanged with the loaded list.
 */
class NotificationResponseHandler implements Callback<JsonElement> {

    /**
     * Receives every outcome of both callbacks: either a message string or the finished
     * notification list.
     */
    final NotificationListener view;
    final NotificationRepository presenter;
    /**
     * Not read while parsing; it is only handed back to onNotificationsLoaded. The local userId
     * declared in the type 8 branch shadows it and leaves this field unchanged.
     */
    final String userId;

    NotificationResponseHandler(NotificationRepository presenter,
                                NotificationListener view,
                                String userId) {
        this.presenter = presenter;
        this.view = view;
        this.userId = userId;
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        // A non-2xx response shows the common error to the view and stops here.
        if (!response.isSuccessful()) {
            view.showMessage(MyApplication.getInstance().getString(R.string.common_error));
            return;
        }
        // The catch below handles only JSONException, and every getString, getJSONObject or
        // getJSONArray on a missing key throws one. A single malformed entry therefore ends the
        // whole reply in the catch.
        try {

            String new_count = null;
            List<NotificationOptionObj> additionOptionsList = new ArrayList<>();
            // The Gson body is turned back into JSON text and reparsed with org.json, so every key
            // lookup below follows org.json's JSONObject rules rather than Gson's.
            JSONObject jsonObject = new JSONObject(response.body().toString());
            // A reply without a status key returns silently: neither a message nor a list reaches
            // the view, and the video flag below is left as it was.
            if (!jsonObject.has("status")) {
                return;
            }
            // Cleared before any entry is read, so after the loop the flag is true only if some
            // type 13 entry set it. With several such entries, the last one processed decides.
            // This line runs before the status check, so a reply with a failing status also clears
            // the flag.
            SessionPrefs.setVideoEnabled(false);
            // Only the value "0", compared ignoring case, counts as success here. Any other
            // status, for example "1", shows the common error and stops before the result is read.
            if (!jsonObject.getString("status").equalsIgnoreCase("0")) {
                view.showMessage(MyApplication.getInstance().getString(R.string.common_error));
                return;
            }
            // new_count stays null when the key is absent or holds JSON null, and in that case it
            // reaches the view as null.
            if (jsonObject.has("new_count") && !jsonObject.isNull("new_count")) {
                new_count = jsonObject.getString("new_count");
            }

            // In org.json, JSONObject.NULL reports equals(null) as true, so this test catches a
            // result sent as JSON null as well as a missing key. Both show the no-result message.
            // A result that is present but not an array makes getJSONArray throw into the
            // common-error catch. An empty array passes and yields an empty list at the end.
            if (!jsonObject.has("result") || jsonObject.get("result").equals(null)) {
                view.showMessage(MyApplication.getInstance().getString(R.string.no_result_found));
                return;
            }

            List<String> contactListId = new ArrayList<>();
            // The raw array supplies notify_type, the id fields, user_details and request_fields,
            // all read by key inside the loop.
            JSONArray result_list = jsonObject.getJSONArray("result");
            // The loop pairs this mapped list with the raw array by index i, so it must hold one
            // object per array element in the same order. Options, photos and mobile numbers are
            // attached to these mapped objects, and they are what the view receives.
            List<CommonNotificationObject> notificationObjects = JsonMapper.parseCommonNotifications(jsonObject.getJSONArray("result"));
            // Kept across notifications: a contact request without its own details reuses the last one seen
            NetworkMapConnectionObj connectionObj = null;

            // On each pass, keys are read from the raw notiObj and results are written onto the
            // paired mapped object, so the two must describe the same notification.
            for (int i = 0; i < result_list.length(); i++) {
                JSONObject notiObj = result_list.getJSONObject(i);
                CommonNotificationObject commonNotificationObject = notificationObjects.get(i);
                // Each button builder reassigns this variable. What counts is the object added to
                // a list; the variable is not read after the switch.
                NotificationOptionObj notificationOptionObj = null;
                // Created fresh for every entry but filled only by types 44 and 45. Those types
                // add it even when no id matched, and then it carries just its subtype.
                NotificationOptionObj userProfile = new NotificationOptionObj();
                NotificationOptionObj userPartnerProfile = new NotificationOptionObj();
                // Becomes this entry's option list once the switch ends. A notify_type matching no
                // case leaves it empty.
                List<NotificationOptionObj> optionObjList = new ArrayList<>();

                // Builds the option buttons shown for each notification type
                switch (notiObj.getString("notify_type")) {
                    // Types 4 and 5 share one path. Up to three ids are collected, duplicates are
                    // removed, and one profile button is made for each id that has an entry in
                    // user_details.
                    case "4":
                    case "5": {
                        List<String> userIdList1 = new ArrayList<>();
                        Set<String> uniquesUserIdSet1 = new HashSet<>();

                        // Each id key is optional here; an absent key simply contributes nothing
                        // to the list.
                        if (notiObj.has("for_candidate_id")) {
                            userIdList1.add(notiObj.getString("for_candidate_id"));
                        }
                        if (notiObj.has("from_candidate_id")) {
                            userIdList1.add(notiObj.getString("from_candidate_id"));
                        }
                        if (notiObj.has("from_id")) {
                            userIdList1.add(notiObj.getString("from_id"));
                        }
                        // The round trip through the HashSet drops repeats: from_candidate_id "7"
                        // and from_id "7" give a single id. It also discards the collection order,
                        // so the buttons follow the set's iteration order rather than for, from,
                        // from_id.
                        uniquesUserIdSet1.addAll(userIdList1);
                        userIdList1.clear();
                        userIdList1.addAll(uniquesUserIdSet1);
                        // Without user_details these types get no buttons, even when ids were
                        // collected.
                        if (notiObj.has("user_details")) {
                            JSONObject userObj = notiObj.getJSONObject("user_details");
                            // Each id without its own entry in user_details is skipped, so the
                            // number of buttons can be below the number of distinct ids.
                            for (int j = 0; j < userIdList1.size(); j++) {
                                if (userObj.has(userIdList1.get(j))) {
                                    JSONObject detObj = userObj.getJSONObject(userIdList1.get(j));
                                    // Each id found in user_details is classed by comparing it
                                    // with from_candidate_id first, then for_candidate_id. Any
                                    // other id, such as a distinct from_id, becomes an adviser
                                    // button. Once any listed id has details, for_candidate_id
                                    // must be present whenever the from_candidate_id comparison
                                    // fails, or getString throws.
                                    if (notiObj.optString("from_candidate_id").equals(userIdList1.get(j))) {
                                        // The signed-in user's own candidate id gets no button, so
                                        // a user is not offered a link to their own candidate
                                        // profile from these types.
                                        if (!notiObj.getString("from_candidate_id").equals(DBHelper.getUserObject().getCandidate_id())) {
                                            notificationOptionObj = new NotificationOptionObj();
                                            notificationOptionObj.setSubType("candidate_profile");
                                            notificationOptionObj.setOptionName(detObj.getString("user_name") + "'s Profile");
                                            notificationOptionObj.setUserId(detObj.getString("user_id"));
                                            notificationOptionObj.setUserRid(detObj.getString("user_rid"));
                                            notificationOptionObj.setCandidateId(detObj.getString("user_id"));
                                            notificationOptionObj.setCandidateRid(detObj.getString("user_rid"));
                                            notificationOptionObj.setRelation("1");
                                            optionObjList.add(notificationOptionObj);
                                        }
                                    } else if (notiObj.getString("for_candidate_id").equals(userIdList1.get(j))) {
                                        // The same self-check on the recipient side: when
                                        // for_candidate_id is the signed-in candidate's id, no
                                        // button is made for it.
                                        if (!notiObj.getString("for_candidate_id").equals(DBHelper.getUserObject().getCandidate_id())) {
                                            notificationOptionObj = new NotificationOptionObj();
                                            notificationOptionObj.setSubType("candidate_profile");
                                            notificationOptionObj.setOptionName(detObj.getString("user_name") + "'s Profile");
                                            notificationOptionObj.setUserId(detObj.getString("user_id"));
                                            notificationOptionObj.setUserRid(detObj.getString("user_rid"));
                                            notificationOptionObj.setCandidateId(detObj.getString("user_id"));
                                            notificationOptionObj.setCandidateRid(detObj.getString("user_rid"));
                                            notificationOptionObj.setRelation("1");
                                            optionObjList.add(notificationOptionObj);
                                        }
                                    } else {
                                        // By construction, the only id that can reach this branch
                                        // is a from_id differing from both candidate ids. No
                                        // self-check is applied to it.
                                        notificationOptionObj = new NotificationOptionObj();
                                        notificationOptionObj.setSubType("adviser_profile");
                                        notificationOptionObj.setOptionName(detObj.getString("user_name") + "'s Profile");
                                        notificationOptionObj.setUserId(detObj.getString("user_id"));
                                        notificationOptionObj.setUserRid(detObj.getString("user_rid"));
                                        notificationOptionObj.setCandidateId(detObj.getString("user_id"));
                                        notificationOptionObj.setCandidateRid(detObj.getString("user_rid"));
                                        notificationOptionObj.setRelation("1");
                                        optionObjList.add(notificationOptionObj);
                                    }
                                }
                            }
                        }
                        break;
                    }

                    // Type 8 first offers profile buttons for the sender's candidate and adviser.
                    // It then adds one Data Request button for each group of keys found in
                    // request_fields.
                    case "8": {
                        if (notiObj.has("user_details")) {
                            JSONObject userObj = notiObj.getJSONObject("user_details");
                            // This local shadows the userId field. It records the candidate id
                            // chosen above so the adviser check below can skip the same person,
                            // and it stays "" when the sender candidate has no user_details entry.
                            String userId = "";

                            // Once user_details exists, from_candidate_id and from_id are both
                            // read with getString, so both keys must be present or the reply fails
                            // with the common error.
                            if (userObj.has(notiObj.getString("from_candidate_id"))) {
                                userId = notiObj.getString("from_candidate_id");
                                // Compared with the signed-in user's user id, not the candidate id
                                // used by types 4 and 5.
                                if (!userId.equals(DBHelper.getUserObject().getUser_id())) {
                                    JSONObject detObj = userObj.getJSONObject(userId);
                                    notificationOptionObj = new NotificationOptionObj();
                                    notificationOptionObj.setSubType("candidate_profile");
                                    notificationOptionObj.setOptionName(detObj.getString("user_name") + "'s Profile");
                                    notificationOptionObj.setUserId(detObj.getString("user_id"));
                                    notificationOptionObj.setUserRid(detObj.getString("user_rid"));
                                    notificationOptionObj.setCandidateId(detObj.getString("user_id"));
                                    notificationOptionObj.setCandidateRid(detObj.getString("user_rid"));
                                    notificationOptionObj.setRelation("1");

                                    optionObjList.add(notificationOptionObj);

                                }
                            }

                            if (userObj.has(notiObj.getString("from_id"))) {
                                JSONObject detObj = userObj.getJSONObject(notiObj.getString("from_id"));
                                // Example: from_candidate_id "7", from_id "7" and details user_id
                                // "7". userId was set to "7" in the candidate step, so the adviser
                                // button is skipped and one button results. If from_id is "9" with
                                // user_id "9", both buttons appear. userId is assigned before the
                                // self-check, so when "7" is the signed-in user, neither button
                                // appears.
                                if (!userId.equalsIgnoreCase(detObj.getString("user_id"))) {

                                    notificationOptionObj = new NotificationOptionObj();
                                    notificationOptionObj.setSubType("adviser_profile");
                                    notificationOptionObj.setOptionName(detObj.getString("user_name") + "'s Profile");
                                    notificationOptionObj.setUserId(detObj.getString("user_id"));
                                    notificationOptionObj.setUserRid(detObj.getString("user_rid"));
                                    notificationOptionObj.setCandidateId(detObj.getString("user_id"));
                                    notificationOptionObj.setCandidateRid(detObj.getString("user_rid"));
                                    notificationOptionObj.setRelation("1");

                                    optionObjList.add(notificationOptionObj);

                                }
                            }

                        }
                        // The equals(null) test filters JSON null again. Inside request_fields
                        // only the presence of each key is checked; values are never read.
                        if (notiObj.has("request_fields") && !notiObj.get("request_fields").equals(null)) {

                            JSONObject requestfieldsObj = notiObj.getJSONObject("request_fields");
                            // Each check below adds at most one button, and the buttons appear in
                            // the order of these checks. Several keys from one group, for example
                            // hobbies and eating_habits, still yield a single lifestyle&hobbies
                            // button.
                            if (requestfieldsObj.has("diocese") ||
                                    requestfieldsObj.has("parish")) {

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setOptionName("Parish");
                                notificationOptionObj.setSubType("Data Request");
                                optionObjList.add(notificationOptionObj);
                            }

                            if (requestfieldsObj.has("invite_valmelor")) {

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setOptionName("Invite Valmelor");
                                notificationOptionObj.setSubType("Data Request");
                                optionObjList.add(notificationOptionObj);
                            }

                            if (requestfieldsObj.has("smoking_habits") ||
                                    requestfieldsObj.has("hobbies") ||
                                    requestfieldsObj.has("favourite_sports") ||
                                    requestfieldsObj.has("favourite_reads") ||
                                    requestfieldsObj.has("favourite_music") ||
                                    requestfieldsObj.has("favourite_movie") ||
                                    requestfieldsObj.has("favourite_dish") ||
                                    requestfieldsObj.has("favorite_dress_style") ||
                                    requestfieldsObj.has("eating_habits") ||
                                    requestfieldsObj.has("drinking_habits")) {

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setOptionName("lifestyle&hobbies");
                                notificationOptionObj.setSubType("Data Request");
                                optionObjList.add(notificationOptionObj);
                            }

                            if (requestfieldsObj.has("credentials_education") ||
                                    requestfieldsObj.has("credentials_employment") ||
                                    requestfieldsObj.has("credentials_identity")) {

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setOptionName("credentials");
                                notificationOptionObj.setSubType("Data Request");
                                optionObjList.add(notificationOptionObj);
                            }

                            if (requestfieldsObj.has("horoscope")) {

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setOptionName("horoscope");
                                notificationOptionObj.setSubType("Data Request");
                                optionObjList.add(notificationOptionObj);
                            }

                            if (requestfieldsObj.has("annual_income")) {

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setOptionName("Annual Income");
                                notificationOptionObj.setSubType("Data Request");
                                optionObjList.add(notificationOptionObj);
                            }

                            // weight is also checked on its own further down, so a weight key
                            // yields both a physique button and a Weight button.
                            if (requestfieldsObj.has("body_type") ||
                                    requestfieldsObj.has("physical_status") ||
                                    requestfieldsObj.has("weight")) {

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setOptionName("physique");
                                notificationOptionObj.setSubType("Data Request");
                                optionObjList.add(notificationOptionObj);
                            }

                            if (requestfieldsObj.has("resident_status")) {

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setOptionName("residentStatus");
                                notificationOptionObj.setSubType("Data Request");
                                optionObjList.add(notificationOptionObj);
                            }

                            if (requestfieldsObj.has("native_place")) {

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setOptionName("nativePlace");
                                notificationOptionObj.setSubType("Data Request");
                                optionObjList.add(notificationOptionObj);
                            }

                            if (requestfieldsObj.has("caste")) {

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setOptionName("caste");
                                notificationOptionObj.setSubType("Data Request");
                                optionObjList.add(notificationOptionObj);
                            }


                            if (requestfieldsObj.has("birth_star")) {

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setOptionName("birth_star");
                                notificationOptionObj.setSubType("Data Request");
                                optionObjList.add(notificationOptionObj);
                            }


                            // The second button for weight, added in addition to the physique
                            // button above.
                            if (requestfieldsObj.has("weight")) {

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setOptionName("Weight");
                                notificationOptionObj.setSubType("Data Request");
                                optionObjList.add(notificationOptionObj);
                            }

                            if (requestfieldsObj.has("height")) {

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setOptionName("Height");
                                notificationOptionObj.setSubType("Data Request");
                                optionObjList.add(notificationOptionObj);
                            }


                            if (requestfieldsObj.has("residing_city")) {

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setOptionName("Residing City");
                                notificationOptionObj.setSubType("Data Request");
                                optionObjList.add(notificationOptionObj);
                            }

                            if (requestfieldsObj.has("residing_place")) {

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setOptionName("Residing Place");
                                notificationOptionObj.setSubType("Data Request");
                                optionObjList.add(notificationOptionObj);
                            }


                            if (requestfieldsObj.has("residing_district")) {

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setOptionName("Residing District");
                                notificationOptionObj.setSubType("Data Request");
                                optionObjList.add(notificationOptionObj);
                            }


                            if (requestfieldsObj.has("residing_country")) {

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setOptionName("Residing Country");
                                notificationOptionObj.setSubType("Data Request");
                                optionObjList.add(notificationOptionObj);
                            }

                            if (requestfieldsObj.has("residing_state")) {

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setOptionName("Residing State");
                                notificationOptionObj.setSubType("Data Request");
                                optionObjList.add(notificationOptionObj);
                            }


                            if (requestfieldsObj.has("citizenship")) {

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setOptionName("Citizenship");
                                notificationOptionObj.setSubType("Data Request");
                                optionObjList.add(notificationOptionObj);
                            }

                            if (requestfieldsObj.has("parents_details")) {

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setOptionName("Parents Details");
                                notificationOptionObj.setSubType("Data Request");
                                optionObjList.add(notificationOptionObj);
                            }


                            if (requestfieldsObj.has("siblings")) {

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setOptionName("Siblings");
                                notificationOptionObj.setSubType("Data Request");
                                optionObjList.add(notificationOptionObj);
                            }

                            if (requestfieldsObj.has("siblings_details")) {

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setOptionName("Siblings Details");
                                notificationOptionObj.setSubType("Data Request");
                                optionObjList.add(notificationOptionObj);
                            }


                            if (requestfieldsObj.has("about_me")) {

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setOptionName("About me");
                                notificationOptionObj.setSubType("Data Request");
                                optionObjList.add(notificationOptionObj);
                            }

                            if (requestfieldsObj.has("education_details")) {

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setOptionName("Education Details");
                                notificationOptionObj.setSubType("Data Request");
                                optionObjList.add(notificationOptionObj);
                            }


                            if (requestfieldsObj.has("mother_tongue")) {

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setOptionName("Mother Tongue");
                                notificationOptionObj.setSubType("Data Request");
                                optionObjList.add(notificationOptionObj);
                            }

                            // Either spelling of the photo key gives the same single Photos
                            // button.
                            if (requestfieldsObj.has("photos") || requestfieldsObj.has("photo")) {

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setOptionName("Photos");
                                notificationOptionObj.setSubType("Data Request");
                                optionObjList.add(notificationOptionObj);
                            }


                        }


                        break;
                    }
                    // Built only from top-level fields: from_name, from_id and from_rid must all
                    // be present, or the whole reply ends in the common error. The sender's id and
                    // rid double as the candidate id and rid.
                    case "10":
                        notificationOptionObj = new NotificationOptionObj();
                        notificationOptionObj.setSubType("adviser_profile");
                        notificationOptionObj.setOptionName(notiObj.getString("from_name") + "'s Profile");
                        notificationOptionObj.setUserId(notiObj.getString("from_id"));
                        notificationOptionObj.setUserRid(notiObj.getString("from_rid"));
                        notificationOptionObj.setCandidateId(notiObj.getString("from_id"));
                        notificationOptionObj.setCandidateRid(notiObj.getString("from_rid"));
                        notificationOptionObj.setRelation("1");
                        optionObjList.add(notificationOptionObj);
                        break;
                    // The signed-in user's user id is compared with for_candidate_id, ignoring
                    // case. On a match, the button carries only a label and subtype. Otherwise it
                    // carries the for-candidate ids, and for_candidate_rid is then required. The
                    // two labels differ in letter case, so code matching on the label must allow
                    // for both.
                    case "14":

                        if (DBHelper.getUserObject().getUser_id().equalsIgnoreCase(notiObj.getString("for_candidate_id"))) {
                            notificationOptionObj = new NotificationOptionObj();
                            notificationOptionObj.setOptionName("Update profile");
                            notificationOptionObj.setSubType("Data Request");
                            optionObjList.add(notificationOptionObj);
                        } else {
                            notificationOptionObj = new NotificationOptionObj();
                            notificationOptionObj.setSubType("Data Request");
                            notificationOptionObj.setOptionName("Update Profile");
                            notificationOptionObj.setUserId(notiObj.getString("for_candidate_id"));
                            notificationOptionObj.setUserRid(notiObj.getString("for_candidate_rid"));
                            notificationOptionObj.setCandidateId(notiObj.getString("for_candidate_id"));
                            notificationOptionObj.setCandidateRid(notiObj.getString("for_candidate_rid"));
                            notificationOptionObj.setRelation("1");

                            optionObjList.add(notificationOptionObj);
                        }

                        break;
                    // The user ids come from from_id and from_rid, the candidate ids from
                    // from_candidate_*, and the chat sender id from the mapped object. All five
                    // top-level keys are required.
                    case "15":
                        notificationOptionObj = new NotificationOptionObj();
                        notificationOptionObj.setSubType("adviser_profile");
                        notificationOptionObj.setOptionName(notiObj.getString("from_name") + "'s Profile");
                        notificationOptionObj.setUserId(notiObj.getString("from_id"));
                        notificationOptionObj.setUserRid(notiObj.getString("from_rid"));
                        notificationOptionObj.setCandidateId(notiObj.getString("from_candidate_id"));
                        notificationOptionObj.setCandidateRid(notiObj.getString("from_candidate_rid"));
                        notificationOptionObj.setChatFromId(commonNotificationObject.getFromId());
                        notificationOptionObj.setRelation("1");
                        // The same instance goes into additionOptionsList and into this entry's
                        // list, so a change made through one is visible through the other.
                        // additionOptionsList collects these from every type 15 entry and is
                        // passed to the view separately.
                        additionOptionsList.add(notificationOptionObj);

                        optionObjList.add(notificationOptionObj);

                        break;
                    // The option object is created first and added unconditionally, so when
                    // user_details or the sender's entry is missing, the entry still gets a button
                    // with no fields set.
                    case "12": {
                        notificationOptionObj = new NotificationOptionObj();
                        if (notiObj.has("user_details")) {
                            JSONObject userObj = notiObj.getJSONObject("user_details");
                            if (userObj.has(notiObj.getString("from_id"))) {
                                JSONObject detObj = userObj.getJSONObject(notiObj.getString("from_id"));
                                String isCandidate = null;
                                if (detObj.has("is_candidate")) {
                                    isCandidate = detObj.getString("is_candidate");
                                }
                                /*details for calling contact*/
                                if (detObj.has("mobile_number")) {
                                    notificationOptionObj.setMobileNumber(detObj.getString("mobile_number"));
                                }
                                if (detObj.has("mobile_ccode")) {
                                    notificationOptionObj.setMobileCcode(detObj.getString("mobile_ccode"));
                                }
                                // Only is_candidate "1", in any case, makes a candidate button. A
                                // missing flag or any other value gives an adviser button.
                                if (isCandidate != null && isCandidate.equalsIgnoreCase("1")) {
                                    notificationOptionObj.setSubType("candidate_profile");
                                } else {
                                    notificationOptionObj.setSubType("adviser_profile");
                                }
                                notificationOptionObj.setOptionName(notiObj.getString("from_name") + "'s Profile");
                                notificationOptionObj.setUserId(notiObj.getString("from_id"));
                                notificationOptionObj.setUserRid(notiObj.getString("from_rid"));
                                notificationOptionObj.setCandidateId(notiObj.getString("from_id"));
                                notificationOptionObj.setCandidateRid(notiObj.getString("from_rid"));
                                notificationOptionObj.setRelation("1");
                            }
                        }
                        optionObjList.add(notificationOptionObj);

                        break;
                    }
                    // Type 13 has three layouts. When the sender is also the candidate, one
                    // candidate button is made and the break inside that branch ends the switch.
                    // Otherwise, with a signed-in user, it makes two buttons if that user is
                    // for_candidate_id and three if not.
                    case "13":

                        if (notiObj.getString("from_id").equalsIgnoreCase(notiObj.getString("from_candidate_id"))) {
                            notificationOptionObj = new NotificationOptionObj();
                            // This is the only place the video flag is set to true: when the
                            // sender is the signed-in user's own candidate, the button reads "View
                            // matches". For any other sender the flag is cleared again and the
                            // button names them. A later type 13 entry can overwrite what an
                            // earlier one set.
                            if (notiObj.getString("from_id").equals(DBHelper.getUserObject().getCandidate_id())) {
                                SessionPrefs.setVideoEnabled(true);
                                notificationOptionObj.setOptionName("View matches");
                            } else {
                                SessionPrefs.setVideoEnabled(false);
                                notificationOptionObj.setOptionName(notiObj.getString("from_candidate_name") + "'s Profile");
                            }

                            notificationOptionObj.setSubType("candidate_profile");
                            notificationOptionObj.setUserId(notiObj.getString("from_candidate_id"));
                            notificationOptionObj.setUserRid(notiObj.getString("from_candidate_rid"));
                            notificationOptionObj.setCandidateId(notiObj.getString("from_candidate_id"));
                            notificationOptionObj.setCandidateRid(notiObj.getString("from_candidate_rid"));
                            notificationOptionObj.setRelation("1");
                            optionObjList.add(notificationOptionObj);
                            break;
                        }

                        // With no signed-in user object, this entry gets no button.
                        if (DBHelper.getUserObject() != null) {
                            // In both layouts, every button carries from_id as user id and
                            // from_candidate_id as candidate id. The buttons differ only in
                            // subtype and label.
                            if (notiObj.getString("for_candidate_id").equalsIgnoreCase(DBHelper.getUserObject().getUser_id())) {
                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setSubType("candidate_profile");
                                notificationOptionObj.setOptionName(notiObj.getString("from_candidate_name") + "'s Profile");
                                notificationOptionObj.setUserId(notiObj.getString("from_id"));
                                notificationOptionObj.setUserRid(notiObj.getString("from_rid"));
                                notificationOptionObj.setCandidateId(notiObj.getString("from_candidate_id"));
                                notificationOptionObj.setCandidateRid(notiObj.getString("from_candidate_rid"));
                                notificationOptionObj.setRelation("1");
                                optionObjList.add(notificationOptionObj);

                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setSubType("adviser_profile");
                                notificationOptionObj.setOptionName(notiObj.getString("from_name") + "'s Profile");
                                notificationOptionObj.setUserId(notiObj.getString("from_id"));
                                notificationOptionObj.setUserRid(notiObj.getString("from_rid"));
                                notificationOptionObj.setCandidateId(notiObj.getString("from_candidate_id"));
                                notificationOptionObj.setCandidateRid(notiObj.getString("from_candidate_rid"));
                                notificationOptionObj.setRelation("1");
                                optionObjList.add(notificationOptionObj);


                            } else {
                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setSubType("candidate_profile");
                                notificationOptionObj.setOptionName(notiObj.getString("from_candidate_name") + "'s Profile");
                                notificationOptionObj.setUserId(notiObj.getString("from_id"));
                                notificationOptionObj.setUserRid(notiObj.getString("from_rid"));
                                notificationOptionObj.setCandidateId(notiObj.getString("from_candidate_id"));
                                notificationOptionObj.setCandidateRid(notiObj.getString("from_candidate_rid"));
                                notificationOptionObj.setRelation("1");
                                optionObjList.add(notificationOptionObj);


                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setSubType("adviser_profile");
                                notificationOptionObj.setOptionName(notiObj.getString("from_name") + "'s Profile");
                                notificationOptionObj.setUserId(notiObj.getString("from_id"));
                                notificationOptionObj.setUserRid(notiObj.getString("from_rid"));
                                notificationOptionObj.setCandidateId(notiObj.getString("from_candidate_id"));
                                notificationOptionObj.setCandidateRid(notiObj.getString("from_candidate_rid"));
                                notificationOptionObj.setRelation("1");
                                optionObjList.add(notificationOptionObj);


                                // The third button, offered only when the recipient candidate is
                                // someone else, also names that recipient as target.
                                // for_candidate_name and for_candidate_rid are therefore required
                                // on this path.
                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setSubType("adviser_candidate__profile");
                                notificationOptionObj.setOptionName(notiObj.getString("for_candidate_name") + "'s Profile");
                                notificationOptionObj.setUserId(notiObj.getString("from_id"));
                                notificationOptionObj.setUserRid(notiObj.getString("from_rid"));
                                notificationOptionObj.setCandidateId(notiObj.getString("from_candidate_id"));
                                notificationOptionObj.setCandidateRid(notiObj.getString("from_candidate_rid"));
                                notificationOptionObj.setToCandidateId(notiObj.getString("for_candidate_id"));
                                notificationOptionObj.setToCandidateRid(notiObj.getString("for_candidate_rid"));
                                notificationOptionObj.setRelation("1");
                                optionObjList.add(notificationOptionObj);

                            }
                        }

                        break;
                    // Sets the terms flag when the locally saved filled data belongs to the
                    // signed-in user's candidate; nothing in this handler clears it. The button
                    // after it is built from from_* fields exactly as in type 10.
                    case "16":
                        if (DBHelper.getCandidateFilledData() != null && DBHelper.getCandidateFilledData().getUser_id() != null &&
                                DBHelper.getCandidateFilledData().getUser_id().equalsIgnoreCase((DBHelper.getUserObject().getCandidate_id()))) {
                            SessionPrefs.setTermsShown(true);
                        }


                        notificationOptionObj = new NotificationOptionObj();
                        notificationOptionObj.setSubType("adviser_profile");
                        notificationOptionObj.setOptionName(notiObj.getString("from_name") + "'s Profile");
                        notificationOptionObj.setUserId(notiObj.getString("from_id"));
                        notificationOptionObj.setUserRid(notiObj.getString("from_rid"));
                        notificationOptionObj.setCandidateId(notiObj.getString("from_id"));
                        notificationOptionObj.setCandidateRid(notiObj.getString("from_rid"));
                        notificationOptionObj.setRelation("1");
                        optionObjList.add(notificationOptionObj);

                        break;
                    // Like type 10, but the candidate ids come from from_candidate_*, so those
                    // keys are required as well.
                    case "17":
                        notificationOptionObj = new NotificationOptionObj();
                        notificationOptionObj.setSubType("adviser_profile");
                        notificationOptionObj.setOptionName(notiObj.getString("from_name") + "'s Profile");
                        notificationOptionObj.setUserId(notiObj.getString("from_id"));
                        notificationOptionObj.setUserRid(notiObj.getString("from_rid"));
                        notificationOptionObj.setCandidateId(notiObj.getString("from_candidate_id"));
                        notificationOptionObj.setCandidateRid(notiObj.getString("from_candidate_rid"));
                        notificationOptionObj.setRelation("1");
                        optionObjList.add(notificationOptionObj);

                        break;
                    // The same fields as type 10, but with subtype candidate_profile.
                    case "18":
                        notificationOptionObj = new NotificationOptionObj();
                        notificationOptionObj.setSubType("candidate_profile");
                        notificationOptionObj.setOptionName(notiObj.getString("from_name") + "'s Profile");
                        notificationOptionObj.setUserId(notiObj.getString("from_id"));
                        notificationOptionObj.setUserRid(notiObj.getString("from_rid"));
                        notificationOptionObj.setCandidateId(notiObj.getString("from_id"));
                        notificationOptionObj.setCandidateRid(notiObj.getString("from_rid"));
                        notificationOptionObj.setRelation("1");
                        optionObjList.add(notificationOptionObj);
                        break;
                    // The user id and rid come from the sender candidate's user_details entry, yet
                    // the subtype is adviser_profile. The label is set only when contact_name
                    // exists, and no candidate ids or relation are set.
                    case "25":
                        if (notiObj.has("user_details")) {
                            JSONObject userObj = notiObj.getJSONObject("user_details");
                            if (userObj.has(notiObj.getString("from_candidate_id"))) {
                                JSONObject detObj = userObj.getJSONObject(notiObj.getString("from_candidate_id"));
                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setSubType("adviser_profile");
                                if (detObj.has("contact_name")) {
                                    notificationOptionObj.setOptionName(detObj.getString("contact_name") + "'s Profile");
                                }
                                notificationOptionObj.setUserId(detObj.getString("user_id"));
                                notificationOptionObj.setUserRid(detObj.getString("user_rid"));
                                optionObjList.add(notificationOptionObj);
                            }
                        }
                        break;
                    // These four types share one candidate button, built from the from_candidate_*
                    // fields alone.
                    case "26":
                    case "34":
                    case "35":
                    case "36":
                        notificationOptionObj = new NotificationOptionObj();
                        notificationOptionObj.setSubType("candidate_profile");
                        notificationOptionObj.setOptionName(notiObj.getString("from_candidate_name") + "'s Profile");
                        notificationOptionObj.setUserId(notiObj.getString("from_candidate_id"));
                        notificationOptionObj.setUserRid(notiObj.getString("from_candidate_rid"));
                        notificationOptionObj.setCandidateId(notiObj.getString("from_candidate_id"));
                        notificationOptionObj.setCandidateRid(notiObj.getString("from_candidate_rid"));
                        notificationOptionObj.setRelation("1");
                        optionObjList.add(notificationOptionObj);
                        break;
                    // A button is made only when user_details exists and the sender is the
                    // candidate; otherwise the entry gets none.
                    case "28":
                        if (notiObj.has("user_details")
                                && notiObj.getString("from_id").equalsIgnoreCase(notiObj.getString("from_candidate_id"))) {
                            JSONObject userObj = notiObj.getJSONObject("user_details");
                            if (userObj.has(notiObj.getString("from_candidate_id"))) {
                                JSONObject detObj = userObj.getJSONObject(notiObj.getString("from_candidate_id"));
                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setSubType("candidate_profile");
                                notificationOptionObj.setOptionName(detObj.getString("user_name") + "'s Profile");
                                notificationOptionObj.setUserId(detObj.getString("user_id"));
                                notificationOptionObj.setUserRid(detObj.getString("user_rid"));
                                notificationOptionObj.setCandidateId(detObj.getString("user_id"));
                                notificationOptionObj.setCandidateRid(detObj.getString("user_rid"));
                                notificationOptionObj.setRelation("1");
                                // Also overwrites the mapped object's sender photo, so
                                // photo_rounded must be present in the candidate's entry.
                                commonNotificationObject.setFromPhoto(detObj.getString("photo_rounded"));
                                optionObjList.add(notificationOptionObj);
                            } else {
                                notificationOptionObj = new NotificationOptionObj();
                                if (userObj.has(notiObj.getString("from_id"))) {
                                    JSONObject detObj = userObj.getJSONObject(notiObj.getString("from_id"));
                                    notificationOptionObj.setSubType("adviser_profile");
                                    notificationOptionObj.setOptionName(detObj.getString("from_name") + "'s Profile");
                                    notificationOptionObj.setUserId(detObj.getString("user_id"));
                                    notificationOptionObj.setUserRid(notiObj.getString("user_rid"));
                                }
                                if (userObj.has(notiObj.getString("from_candidate_id"))) {
                                    JSONObject detObj = userObj.getJSONObject(notiObj.getString("from_candidate_id"));
                                    notificationOptionObj.setCandidateId(detObj.getString("user_id"));
                                    notificationOptionObj.setCandidateRid(detObj.getString("user_rid"));
                                    optionObjList.add(notificationOptionObj);
                                }
                            }
                        }
                        break;
                    // Follows the same logic as type 28, but user_details is fetched without a
                    // presence check. A type 29 entry whose sender is the candidate but which
                    // lacks user_details throws, and the reply ends in the common error.
                    case "29":
                        if (notiObj.getString("from_id").equalsIgnoreCase(notiObj.getString("from_candidate_id"))) {
                            JSONObject userObj = notiObj.getJSONObject("user_details");
                            if (userObj.has(notiObj.getString("from_candidate_id"))) {
                                JSONObject detObj = userObj.getJSONObject(notiObj.getString("from_candidate_id"));
                                notificationOptionObj = new NotificationOptionObj();
                                notificationOptionObj.setSubType("candidate_profile");
                                notificationOptionObj.setOptionName(detObj.getString("user_name") + "'s Profile");
                                notificationOptionObj.setUserId(detObj.getString("user_id"));
                                notificationOptionObj.setUserRid(detObj.getString("user_rid"));
                                notificationOptionObj.setCandidateId(detObj.getString("user_id"));
                                notificationOptionObj.setCandidateRid(detObj.getString("user_rid"));
                                notificationOptionObj.setRelation("1");
                                commonNotificationObject.setFromPhoto(detObj.getString("photo_rounded"));
                                optionObjList.add(notificationOptionObj);
                            } else {
                                notificationOptionObj = new NotificationOptionObj();
                                if (userObj.has(notiObj.getString("from_id"))) {
                                    JSONObject detObj = userObj.getJSONObject(notiObj.getString("from_id"));
                                    notificationOptionObj.setSubType("adviser_profile");
                                    notificationOptionObj.setOptionName(detObj.getString("from_name") + "'s Profile");
                                    notificationOptionObj.setUserId(detObj.getString("user_id"));
                                    notificationOptionObj.setUserRid(notiObj.getString("user_rid"));
                                }
                                if (userObj.has(notiObj.getString("from_candidate_id"))) {
                                    JSONObject detObj = userObj.getJSONObject(notiObj.getString("from_candidate_id"));
                                    notificationOptionObj.setCandidateId(detObj.getString("user_id"));
                                    notificationOptionObj.setCandidateRid(detObj.getString("user_rid"));
                                    optionObjList.add(notificationOptionObj);
                                }
                            }
                        }
                        break;
                    // Example: the first type 40 entry has request details naming X, and a second
                    // has none, so both get "Call X". If no details have been seen yet, the button
                    // keeps only its subtype and has no label.
                    case "40":
                        notificationOptionObj = new NotificationOptionObj();
                        if (commonNotificationObject.getRequestDetails() != null) {
                            connectionObj = commonNotificationObject.getRequestDetails();
                        }
                        notificationOptionObj.setSubType("call_contact");
                        if (connectionObj != null && connectionObj.getToContactName() != null) {
                            notificationOptionObj.setOptionName("Call " + connectionObj.getToContactName());
                        }
                        optionObjList.add(notificationOptionObj);
                        break;
                    // When the recipient candidate is the signed-in user, the label is plain "Edit
                    // Preference"; for anyone else it names that candidate. If the ids, the user
                    // object or the name are missing, the button is still added without a label.
                    case "42":
                        notificationOptionObj = new NotificationOptionObj();
                        notificationOptionObj.setSubType("Edit Preference");
                        if (commonNotificationObject.getForCandidateId() != null && DBHelper.getUserObject() != null) {
                            if (commonNotificationObject.getForCandidateId().equalsIgnoreCase(DBHelper.getUserObject().getUser_id())) {
                                notificationOptionObj.setOptionName("Edit Preference");
                            } else {
                                if (commonNotificationObject.getForCandidateName() != null) {
                                    notificationOptionObj.setOptionName(commonNotificationObject.getForCandidateName() + "'s Preference");
                                }
                            }
                        }

                        optionObjList.add(notificationOptionObj);

                        break;
                    // The subtype is set before the user_details check, but the early break means
                    // no button is added without user_details. The photo comes from from_id's
                    // entry when the from_id key exists, and otherwise from from_candidate_id's
                    // entry.
                    case "44":
                        userProfile.setSubType("candidate_profile");
                        if (!notiObj.has("user_details")) {
                            break;
                        }
                        // This catch takes any Exception, not only JSONException. It records the
                        // exception and skips this entry's button, while the rest of the reply
                        // still loads, unlike a failure in the other types.
                        try {
                            JSONObject userObj = notiObj.getJSONObject("user_details");
                            if (notiObj.has("from_id")) {
                                if (userObj.has(notiObj.getString("from_id"))) {
                                    JSONObject detObj = userObj.getJSONObject(notiObj.getString("from_id"));
                                    commonNotificationObject.setFromPhoto(detObj.getString("photo_rounded"));
                                }
                            } else if (notiObj.has("from_candidate_id")) {
                                if (userObj.has(notiObj.getString("from_candidate_id"))) {
                                    JSONObject detObj = userObj.getJSONObject(notiObj.getString("from_candidate_id"));
                                    commonNotificationObject.setFromPhoto(detObj.getString("photo_rounded"));
                                }
                            }
                            // Example: signed-in candidate "5", from_candidate_id "5" and
                            // for_candidate_id "8": the button shows 8's name and ids. With
                            // from_candidate_id "8", it shows 8's details directly, and only that
                            // path sets the relation.
                            if (notiObj.has("from_candidate_id")) {
                                if (userObj.has(notiObj.getString("from_candidate_id"))) {
                                    if (DBHelper.getUserObject().getCandidate_id().equalsIgnoreCase(notiObj.getString("from_candidate_id"))) {
                                        if (notiObj.has("for_candidate_id")) {
                                            if (userObj.has(notiObj.getString("for_candidate_id"))) {
                                                JSONObject detObj = userObj.getJSONObject(notiObj.getString("for_candidate_id"));
                                                userProfile.setOptionName(detObj.getString("user_name") + "'s Profile");
                                                userProfile.setUserId(detObj.getString("user_id"));
                                                userProfile.setUserRid(detObj.getString("user_rid"));
                                            }
                                        }
                                    } else {
                                        JSONObject detObj = userObj.getJSONObject(notiObj.getString("from_candidate_id"));
                                        userProfile.setOptionName(detObj.getString("user_name") + "'s Profile");
                                        userProfile.setUserId(detObj.getString("user_id"));
                                        userProfile.setUserRid(detObj.getString("user_rid"));
                                        userProfile.setRelation("1");

                                    }
                                }
                            }
                            optionObjList.add(userProfile);
                            break;
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }

                        break;
                    // Uses the same target rules as type 44, but the photo comes only from
                    // for_candidate_id's entry. Any exception is likewise recorded, skipping just
                    // this entry's button.
                    case "45":
                        userPartnerProfile.setSubType("candidate_profile");
                        if (!notiObj.has("user_details")) {
                            break;
                        }
                        try {
                            JSONObject userObj = notiObj.getJSONObject("user_details");
                            if (notiObj.has("for_candidate_id")) {
                                if (userObj.has(notiObj.getString("for_candidate_id"))) {
                                    JSONObject detObj = userObj.getJSONObject(notiObj.getString("for_candidate_id"));
                                    commonNotificationObject.setFromPhoto(detObj.getString("photo_rounded"));
                                }
                            }
                            if (notiObj.has("from_candidate_id")) {
                                if (userObj.has(notiObj.getString("from_candidate_id"))) {
                                    if (DBHelper.getUserObject().getCandidate_id().equalsIgnoreCase(notiObj.getString("from_candidate_id"))) {
                                        if (notiObj.has("for_candidate_id")) {
                                            if (userObj.has(notiObj.getString("for_candidate_id"))) {
                                                JSONObject detObj = userObj.getJSONObject(notiObj.getString("for_candidate_id"));
                                                userPartnerProfile.setOptionName(detObj.getString("user_name") + "'s Profile");
                                                userPartnerProfile.setUserId(detObj.getString("user_id"));
                                                userPartnerProfile.setUserRid(detObj.getString("user_rid"));
                                            }
                                        }
                                    } else {
                                        JSONObject detObj = userObj.getJSONObject(notiObj.getString("from_candidate_id"));
                                        userPartnerProfile.setOptionName(detObj.getString("user_name") + "'s Profile");
                                        userPartnerProfile.setUserId(detObj.getString("user_id"));
                                        userPartnerProfile.setUserRid(detObj.getString("user_rid"));
                                        userPartnerProfile.setRelation("1");

                                    }
                                }
                            }
                            optionObjList.add(userPartnerProfile);
                            break;
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        break;
                    // The branch depends on whether the signed-in user's user id equals their own
                    // candidate id. If it does, an adviser button is built from the sender's
                    // user_details entry, and that entry must then include mobile_number, which is
                    // copied onto the mapped notification. Otherwise a candidate button is built
                    // from the top-level from_* fields.
                    case "30":
                        if (DBHelper.getUserObject().getUser_id().equalsIgnoreCase(
                                DBHelper.getUserObject().getCandidate_id())) {
                            notificationOptionObj = new NotificationOptionObj();
                            notificationOptionObj.setSubType("adviser_profile");
                            if (notiObj.has("user_details")) {
                                JSONObject userObj = notiObj.getJSONObject("user_details");
                                if (userObj.has(notiObj.getString("from_id"))) {
                                    JSONObject detObj = userObj.getJSONObject(notiObj.getString("from_id"));
                                    notificationOptionObj.setOptionName(detObj.getString("user_name") + "'s Profile");
                                    notificationOptionObj.setUserId(detObj.getString("user_id"));
                                    notificationOptionObj.setUserRid(detObj.getString("user_rid"));
                                    commonNotificationObject.setMobileNumber(detObj.getString("mobile_number"));
                                }
                            }
                            // Added even when user_details or the sender's entry is absent, in
                            // which case it carries only the subtype.
                            optionObjList.add(notificationOptionObj);
                            break;
                        }


                        notificationOptionObj = new NotificationOptionObj();
                        notificationOptionObj.setSubType("candidate_profile");
                        notificationOptionObj.setOptionName(notiObj.getString("from_name") + "'s Profile");
                        notificationOptionObj.setUserId(notiObj.getString("from_id"));
                        notificationOptionObj.setUserRid(notiObj.getString("from_rid"));
                        notificationOptionObj.setCandidateId(notiObj.getString("from_id"));
                        notificationOptionObj.setCandidateRid(notiObj.getString("from_rid"));
                        notificationOptionObj.setRelation("1");
                        optionObjList.add(notificationOptionObj);
                        break;
                    // Two fixed buttons whose subtype equals their label and which carry no ids.
                    case "33":
                        notificationOptionObj = new NotificationOptionObj();
                        notificationOptionObj.setSubType("Add adviser");
                        notificationOptionObj.setOptionName("Add adviser");
                        optionObjList.add(notificationOptionObj);

                        notificationOptionObj = new NotificationOptionObj();
                        notificationOptionObj.setSubType("Subscribe");
                        notificationOptionObj.setOptionName("Subscribe");
                        optionObjList.add(notificationOptionObj);
                        break;
                }

                // Every entry that gets this far receives a list, which is empty when notify_type
                // matched no case.
                commonNotificationObject.setOptionObjList(optionObjList);

            }

            // Reached only if every entry parsed without a JSONException. The userId passed here
            // is the field, not the local declared in the type 8 branch.
            view.onNotificationsLoaded(notificationObjects, additionOptionsList, new_count, userId);


        } catch (JSONException e) {
            // A JSONException anywhere, including a missing notify_type or a required key in any
            // single entry, abandons the whole response. The view then receives the common error
            // instead of the loaded list.
            FirebaseCrashlytics.getInstance().recordException(e);
            view.showMessage(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, Throwable t) {
        // Retrofit reports transport problems such as a lost connection or a timeout as
        // IOException, so those get the network message. Any other throwable, for example a
        // failure while converting the body, gets the common error.
        if (t instanceof IOException) {
            view.showMessage(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            view.showMessage(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
