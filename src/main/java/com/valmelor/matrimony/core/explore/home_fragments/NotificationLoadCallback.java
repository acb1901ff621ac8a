/*
 * Turns one page of a notifications response into display items for NotificationWebFragment.
 * Retrofit hands the JSON body to onResponse, which checks the status and result fields and lets
 * JsonMapper turn the result array into CommonNotificationObject items. It then walks the raw
 * array by index alongside that list and attaches to each item a list of NotificationOptionObj
 * choices picked by its notify_type, the ids it names and the signed-in user read from DBHelper.
 * The finished page goes to handleNotificationsPage in a single call. A non-2xx response, a
 * transport failure, a missing or null result or any JSON error goes to removeLoadingItem instead.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.CommonNotificationObject;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.NotificationOptionObj;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for one notifications request. Apart from the fragment it reports to, it holds
 * no state, so each response is parsed on its own and nothing carries over between loads.
 */
class NotificationLoadCallback implements Callback<com.google.gson.JsonElement> {
    /**
     * The fragment that receives the parsed page through handleNotificationsPage, or is told
     * through removeLoadingItem to drop its loading row. This callback keeps the fragment
     * referenced for as long as the callback itself is referenced.
     */
    final NotificationWebFragment fragment;

    /**
     * Package-private, so only classes in this package can create the callback and bind it to a
     * fragment.
     */
    NotificationLoadCallback(NotificationWebFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Retrofit calls this for every HTTP response, 2xx or not. Transport and body conversion
     * errors go to onFailure instead. Options are built item by item into local lists, and
     * handleNotificationsPage runs only after the loop ends, so the fragment never receives a
     * partly built page, even when a later item throws.
     */
    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {

        // A non-2xx response only removes the loading item.
        if (response.isSuccessful()) {
            try {
                // The Gson tree is written back out as JSON text and parsed again with org.json,
                // because every read below uses the org.json API rather than Gson.
                JSONObject object = new JSONObject(response.body().toString());
                // Logs the whole response body at error level, under a fixed tag, on every
                // successful load.
                Log.e("response load more", object.toString());
                // The page is parsed only when a status key is present and its string value is
                // "0". Any other value skips every call below on the fragment.
                if (object.has("status") && object.getString("status").equalsIgnoreCase("0")) {
                    // In org.json, JSONObject.NULL.equals(null) is true, so this rejects an
                    // explicit JSON null as well as a missing key; both end paging (removeLoadingItem).
                    // An empty array still goes through handleNotificationsPage, with empty lists.
                    if (object.has("result") && !object.get("result").equals(null)) {

                        List<CommonNotificationObject> listCommonNotificationObj = new ArrayList<>();
                        // Spans the whole page rather than a single item, so it is created once
                        // before the loop, added to from inside the switch, and handed over
                        // unchanged at the end.
                        List<NotificationOptionObj> notificationOptionObjArrayList;
                        // The raw array is kept because the option fields (ids, names,
                        // user_details, request_fields) are read straight from each JSON item.
                        // Only type 42 reads from the mapped objects instead. If result is not a
                        // JSON array, getJSONArray throws and the page is discarded.
                        JSONArray jsonArray = object.getJSONArray("result");
                        // JsonMapper builds the notification objects from the same array. The loop
                        // reads them back by the array's index, so this list is expected to hold
                        // one entry per array element, in array order.
                        listCommonNotificationObj = JsonMapper.parseCommonNotifications(object.getJSONArray("result"));
                        notificationOptionObjArrayList = new ArrayList<>();
                        int i = 0;
                        while (i < jsonArray.length()) {
                            JSONObject result = jsonArray.getJSONObject(i);
                            // The mapped object that matches this raw item. It receives the option
                            // list once the switch ends. Types 28, 29, 44 and 45 also overwrite
                            // its photo while they build their options.
                            CommonNotificationObject commonNotificationObject = listCommonNotificationObj.get(i);
                            // A fresh list for each item, so options never leak from one
                            // notification into the next. It stays empty for types that have no
                            // case below and for cases whose conditions fail.
                            ArrayList<NotificationOptionObj> optionList = new ArrayList<>();
                            // notify_type is required on every item: getString throws when it is
                            // absent, and that discards the page. Matching uses exact string
                            // equality, so a value such as "04" or " 4" falls through to default.
                            switch (result.getString("notify_type")) {
                                case "4":
                                case "5": {
                                    // Candidate ids named in the item, read in the order for,
                                    // from-candidate, from-id. Each is added only when its key
                                    // exists, so an item may yield zero to three ids.
                                    ArrayList<String> arrayList = new ArrayList<>();
                                    HashSet<String> strings = new HashSet<>();
                                    if (result.has("for_candidate_id")) {
                                        arrayList.add(result.getString("for_candidate_id"));
                                    }
                                    if (result.has("from_candidate_id")) {
                                        arrayList.add(result.getString("from_candidate_id"));
                                    }
                                    if (result.has("from_id")) {
                                        arrayList.add(result.getString("from_id"));
                                    }
                                    // remove duplicate ids
                                    strings.addAll(arrayList);
                                    arrayList.clear();
                                    // Rebuilt from the HashSet, so the order of the ids, and of
                                    // the options built from them below, follows the set's
                                    // iteration order, not the order they were read in. Example:
                                    // for=A, from_candidate=B, from_id=B gives the two ids A and B
                                    // in either order, and at most two options.
                                    arrayList.addAll(strings);
                                    // Without user_details, types 4 and 5 build no option, and the
                                    // item keeps an empty list.
                                    if (result.has("user_details")) {
                                        JSONObject userDetail = result.getJSONObject("user_details");

                                        // An id with no entry in user_details is skipped silently.
                                        // If an entry exists but is not a JSON object,
                                        // getJSONObject throws and the page is discarded.
                                        for (int j = 0; j < arrayList.size(); j++) {
                                            if (userDetail.has(arrayList.get(j))) {
                                                JSONObject candidateDetail = userDetail.getJSONObject(arrayList.get(j));

                                                // The branch order decides the option type. An id
                                                // equal to from_candidate_id becomes a candidate
                                                // option; failing that, one equal to
                                                // for_candidate_id does too; any other id, such as a
                                                // separate from_id, becomes an adviser option.
                                                // getString throws JSONException when a key is
                                                // absent, and that discards the whole page, so items
                                                // reaching the else-if need for_candidate_id.
                                                if (result.has("from_candidate_id") && result.getString("from_candidate_id").equals(arrayList.get(j))) {

                                                    // The viewer's own candidate is never offered as a
                                                    // link. The option is dropped when this id equals
                                                    // the stored user's candidate id, compared
                                                    // case-sensitively. Worked example: for=Z,
                                                    // from_candidate=Y, from_id=X, with viewer candidate
                                                    // Z, yields a candidate option for Y and an adviser
                                                    // option for X, and nothing for Z.
                                                    if (!result.getString("from_candidate_id").equals(DBHelper.getUserObject().getCandidate_id())) {
                                                        NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                        notificationOptionObj.setSubType("candidate_profile");
                                                        // user_name, user_id and user_rid are required in
                                                        // every user_details entry this code reads. A
                                                        // missing one throws and discards the page.
                                                        notificationOptionObj.setOptionName(candidateDetail.getString("user_name") + "'s Profile");
                                                        notificationOptionObj.setUserId(candidateDetail.getString("user_id"));
                                                        notificationOptionObj.setUserRid(candidateDetail.getString("user_rid"));
                                                        // The user ids and the candidate ids are both copied
                                                        // from the same user_details entry, so on these
                                                        // options the two pairs are always equal.
                                                        notificationOptionObj.setCandidateId(candidateDetail.getString("user_id"));
                                                        notificationOptionObj.setCandidateRid(candidateDetail.getString("user_rid"));
                                                        notificationOptionObj.setRelation("1");
                                                        optionList.add(notificationOptionObj);
                                                    }


                                                } else if (result.getString("for_candidate_id").equals(arrayList.get(j))) {
                                                    // The same self check as the branch above, applied
                                                    // to the receiving candidate, again with a
                                                    // case-sensitive comparison against the stored
                                                    // candidate id.
                                                    if (!result.getString("for_candidate_id").equals(DBHelper.getUserObject().getCandidate_id())) {

                                                        NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                        notificationOptionObj.setSubType("candidate_profile");
                                                        notificationOptionObj.setOptionName(candidateDetail.getString("user_name") + "'s Profile");
                                                        notificationOptionObj.setUserId(candidateDetail.getString("user_id"));
                                                        notificationOptionObj.setUserRid(candidateDetail.getString("user_rid"));
                                                        notificationOptionObj.setCandidateId(candidateDetail.getString("user_id"));
                                                        notificationOptionObj.setCandidateRid(candidateDetail.getString("user_rid"));
                                                        notificationOptionObj.setRelation("1");
                                                        optionList.add(notificationOptionObj);
                                                    }
                                                } else {

                                                    // This branch compares the id with nothing from
                                                    // DBHelper, so an adviser option is added whenever
                                                    // the id has a user_details entry.
                                                    NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                    notificationOptionObj.setSubType("adviser_profile");
                                                    notificationOptionObj.setOptionName(candidateDetail.getString("user_name") + "'s Profile");
                                                    notificationOptionObj.setUserId(candidateDetail.getString("user_id"));
                                                    notificationOptionObj.setUserRid(candidateDetail.getString("user_rid"));
                                                    notificationOptionObj.setCandidateId(candidateDetail.getString("user_id"));
                                                    notificationOptionObj.setCandidateRid(candidateDetail.getString("user_rid"));
                                                    notificationOptionObj.setRelation("1");
                                                    optionList.add(notificationOptionObj);
                                                }
                                            }
                                        }
                                    }
                                    break;
                                }
                                case "8": {
                                    // user_details is optional for type 8. Once it is present,
                                    // from_candidate_id and from_id become required keys, because
                                    // getString throws if either is absent and that discards the
                                    // page.
                                    if (result.has("user_details")) {
                                        JSONObject userDetail = result.getJSONObject("user_details");

                                        if (userDetail.has(result.getString("from_candidate_id"))) {
                                            JSONObject candidateDetail = userDetail.getJSONObject(result.getString("from_candidate_id"));

                                            // Here the sending candidate is compared with the
                                            // stored user's user id, not with its candidate id as
                                            // in types 4 and 5. Example: from_candidate_id and
                                            // from_id both equal P, with P in user_details and P
                                            // not the viewer's user id. The same person then gets
                                            // a candidate option and, below, an adviser option.
                                            if (!result.getString("from_candidate_id").equals(DBHelper.getUserObject().getUser_id())) {
                                                NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                notificationOptionObj.setSubType("candidate_profile");
                                                notificationOptionObj.setOptionName(candidateDetail.getString("user_name") + "'s Profile");
                                                notificationOptionObj.setUserId(candidateDetail.getString("user_id"));
                                                notificationOptionObj.setUserRid(candidateDetail.getString("user_rid"));
                                                notificationOptionObj.setCandidateId(candidateDetail.getString("user_id"));
                                                notificationOptionObj.setCandidateRid(candidateDetail.getString("user_rid"));
                                                notificationOptionObj.setRelation("1");
                                                optionList.add(notificationOptionObj);
                                            }
                                        }

                                        // The sender's adviser option has no self check and is
                                        // added after the candidate option, so it always follows
                                        // that option when both exist.
                                        if (userDetail.has(result.getString("from_id"))) {

                                            JSONObject userDetails = userDetail.getJSONObject(result.getString("from_id"));
                                            NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                            notificationOptionObj.setSubType("adviser_profile");
                                            notificationOptionObj.setOptionName(userDetails.getString("user_name") + "'s Profile");
                                            notificationOptionObj.setUserId(userDetails.getString("user_id"));
                                            notificationOptionObj.setUserRid(userDetails.getString("user_rid"));
                                            notificationOptionObj.setCandidateId(userDetails.getString("user_id"));
                                            notificationOptionObj.setCandidateRid(userDetails.getString("user_rid"));
                                            notificationOptionObj.setRelation("1");
                                            optionList.add(notificationOptionObj);
                                        }

                                    }

                                    // Data request options are built only when the request is
                                    // addressed to the viewer, that is, when for_candidate_id
                                    // equals their user id, ignoring case. Each present key, or
                                    // key group, adds one option carrying only a title and the
                                    // type "Data Request", with no ids and no relation. Options
                                    // follow the order of the checks below.
                                    if (result.has("request_fields") && !result.get("request_fields").equals(null)) {
                                        // for_candidate_id is read only when request_fields holds
                                        // a non-null value. An item without it then throws and
                                        // discards the page, including every option already built
                                        // for earlier items.
                                        if (result.getString("for_candidate_id").equalsIgnoreCase(DBHelper.getUserObject().getUser_id())) {
                                            // request_fields must be a JSON object at this point.
                                            // Any other non-null value, such as a string or an
                                            // array, makes getJSONObject throw.
                                            JSONObject requestData = result.getJSONObject("request_fields");

                                            // Every check here tests only that the key is present.
                                            // A key whose value is null, empty or false still adds
                                            // its option.
                                            if (requestData.has("diocese") || requestData.has("parish")) {

                                                NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                notificationOptionObj.setOptionName("Parish");

                                                notificationOptionObj.setSubType("Data Request");

                                                optionList.add(notificationOptionObj);

                                            }
                                            if (requestData.has("invite_valmelor")) {

                                                NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                notificationOptionObj.setOptionName("Invite Valmelor");

                                                notificationOptionObj.setSubType("Data Request");
                                                optionList.add(notificationOptionObj);
                                            }
                                            // Any one of these ten lifestyle keys produces a
                                            // single "lifestyle&hobbies" option, however many of
                                            // them the request holds.
                                            if (requestData.has("smoking_habits") || requestData.has("hobbies") || requestData.has("favourite_sports") || requestData.has("favourite_reads") || requestData.has("favourite_music") || requestData.has("favourite_movie") || requestData.has("favourite_dish") || requestData.has("favorite_dress_style") || requestData.has("eating_habits") || requestData.has("drinking_habits")) {

                                                NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                notificationOptionObj.setOptionName("lifestyle&hobbies");

                                                notificationOptionObj.setSubType("Data Request");
                                                optionList.add(notificationOptionObj);
                                            }

                                            // The three credential keys collapse into one
                                            // "credentials" option.
                                            if (requestData.has("credentials_education") || requestData.has("credentials_employment") || requestData.has("credentials_identity")) {

                                                NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                notificationOptionObj.setOptionName("credentials");

                                                notificationOptionObj.setSubType("Data Request");
                                                optionList.add(notificationOptionObj);
                                            }

                                            // From here on, each check tests a single key, so one
                                            // request can add many options, one per key present.
                                            if (requestData.has("horoscope")) {

                                                NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                notificationOptionObj.setOptionName("horoscope");
                                                notificationOptionObj.setSubType("Data Request");
                                                optionList.add(notificationOptionObj);
                                            }
                                            if (requestData.has("annual_income")) {

                                                NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                notificationOptionObj.setOptionName("annual_income");
                                                notificationOptionObj.setSubType("Data Request");
                                                optionList.add(notificationOptionObj);
                                            }
                                            // weight belongs to this group and also has its own
                                            // check further down, so a request holding weight adds
                                            // both "physique" and "Weight". Example:
                                            // request_fields {weight, height} gives, in order,
                                            // physique, Weight, Height.
                                            if (requestData.has("body_type") || requestData.has("physical_status") || requestData.has("weight")) {

                                                NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                notificationOptionObj.setOptionName("physique");
                                                notificationOptionObj.setSubType("Data Request");
                                                optionList.add(notificationOptionObj);
                                            }
                                            if (requestData.has("resident_status")) {

                                                NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                notificationOptionObj.setOptionName("residentStatus");
                                                notificationOptionObj.setSubType("Data Request");
                                                optionList.add(notificationOptionObj);
                                            }
                                            if (requestData.has("native_place")) {

                                                NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                notificationOptionObj.setOptionName("nativePlace");
                                                notificationOptionObj.setSubType("Data Request");
                                                optionList.add(notificationOptionObj);
                                            }
                                            if (requestData.has("caste")) {

                                                NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                notificationOptionObj.setOptionName("caste");
                                                notificationOptionObj.setSubType("Data Request");
                                                optionList.add(notificationOptionObj);
                                            }

                                            if (requestData.has("birth_star")) {

                                                NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                notificationOptionObj.setOptionName("birth_star");
                                                notificationOptionObj.setSubType("Data Request");
                                                optionList.add(notificationOptionObj);
                                            }

                                            if (requestData.has("weight")) {

                                                NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                notificationOptionObj.setOptionName("Weight");
                                                notificationOptionObj.setSubType("Data Request");
                                                optionList.add(notificationOptionObj);
                                            }
                                            if (requestData.has("height")) {

                                                NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                notificationOptionObj.setOptionName("Height");
                                                notificationOptionObj.setSubType("Data Request");
                                                optionList.add(notificationOptionObj);
                                            }
                                            // Each of the five residing keys gets its own option,
                                            // unlike the grouped checks above, so a request
                                            // holding all five adds five entries.
                                            if (requestData.has("residing_city")) {

                                                NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                notificationOptionObj.setOptionName("Residing City");
                                                notificationOptionObj.setSubType("Data Request");
                                                optionList.add(notificationOptionObj);
                                            }
                                            if (requestData.has("residing_place")) {

                                                NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                notificationOptionObj.setOptionName("Residing Place");
                                                notificationOptionObj.setSubType("Data Request");
                                                optionList.add(notificationOptionObj);
                                            }
                                            if (requestData.has("residing_district")) {

                                                NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                notificationOptionObj.setOptionName("Residing District");
                                                notificationOptionObj.setSubType("Data Request");
                                                optionList.add(notificationOptionObj);
                                            }
                                            if (requestData.has("residing_country")) {

                                                NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                notificationOptionObj.setOptionName("Residing Country");
                                                notificationOptionObj.setSubType("Data Request");
                                                optionList.add(notificationOptionObj);
                                            }
                                            if (requestData.has("residing_state")) {

                                                NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                notificationOptionObj.setOptionName("Residing State");
                                                notificationOptionObj.setSubType("Data Request");
                                                optionList.add(notificationOptionObj);
                                            }
                                            if (requestData.has("citizenship")) {

                                                NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                notificationOptionObj.setOptionName("Citizenship");
                                                notificationOptionObj.setSubType("Data Request");
                                                optionList.add(notificationOptionObj);
                                            }
                                            if (requestData.has("parents_details")) {

                                                NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                notificationOptionObj.setOptionName("Parents Details");
                                                notificationOptionObj.setSubType("Data Request");
                                                optionList.add(notificationOptionObj);
                                            }
                                            if (requestData.has("siblings")) {

                                                NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                notificationOptionObj.setOptionName("Siblings");
                                                notificationOptionObj.setSubType("Data Request");
                                                optionList.add(notificationOptionObj);
                                            }
                                            if (requestData.has("siblings_details")) {

                                                NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                notificationOptionObj.setOptionName("Siblings Details");
                                                notificationOptionObj.setSubType("Data Request");
                                                optionList.add(notificationOptionObj);
                                            }
                                            if (requestData.has("about_me")) {

                                                NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                notificationOptionObj.setOptionName("About me");
                                                notificationOptionObj.setSubType("Data Request");
                                                optionList.add(notificationOptionObj);
                                            }
                                            if (requestData.has("mother_tongue")) {

                                                NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                notificationOptionObj.setOptionName("Mother Tongue");
                                                notificationOptionObj.setSubType("Data Request");
                                                optionList.add(notificationOptionObj);
                                            }
                                            // photos is checked last, so when present its option
                                            // always ends the item's list.
                                            if (requestData.has("photos")) {

                                                NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                                notificationOptionObj.setOptionName("Photos");
                                                notificationOptionObj.setSubType("Data Request");
                                                optionList.add(notificationOptionObj);
                                            }
                                        }

                                    }
                                    break;
                                }
                                case "10": {
                                    // Built entirely from top-level sender fields, with no
                                    // user_details lookup. The user ids and candidate ids are both
                                    // the sender's from_id and from_rid. from_name, from_id and
                                    // from_rid are all required.
                                    NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                    notificationOptionObj.setSubType("adviser_profile");
                                    notificationOptionObj.setOptionName(result.getString("from_name") + "'s Profile");
                                    notificationOptionObj.setUserId(result.getString("from_id"));
                                    notificationOptionObj.setUserRid(result.getString("from_rid"));
                                    notificationOptionObj.setCandidateId(result.getString("from_id"));
                                    notificationOptionObj.setCandidateRid(result.getString("from_rid"));
                                    notificationOptionObj.setRelation("1");
                                    optionList.add(notificationOptionObj);
                                    break;
                                }
                                // Type 12 carries only the user ids and a title, with no candidate
                                // ids and no relation.
                                case "12": {
                                    NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                    notificationOptionObj.setSubType("adviser_profile");
                                    notificationOptionObj.setUserId(result.getString("from_id"));
                                    notificationOptionObj.setUserRid(result.getString("from_rid"));
                                    notificationOptionObj.setOptionName(result.getString("from_name") + "'s Profile");
                                    optionList.add(notificationOptionObj);
                                    break;
                                }
                                case "13": {
                                    // The sender acts for themself when from_id and
                                    // from_candidate_id match ignoring case, and then one
                                    // candidate option is enough. Its title is "View matches" when
                                    // that id equals the stored user's candidate id, compared
                                    // case-sensitively. Otherwise the title is the sending
                                    // candidate's name.
                                    if (result.getString("from_id").equalsIgnoreCase(result.getString("from_candidate_id"))) {
                                        NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                        if (result.getString("from_id").equals(DBHelper.getUserObject().getCandidate_id())) {
                                            notificationOptionObj.setOptionName("View matches");
                                        } else {
                                            notificationOptionObj.setOptionName(result.getString("from_candidate_name") + "'s Profile");
                                        }
                                        notificationOptionObj.setSubType("candidate_profile");
                                        // On this option, the user ids and candidate ids all come
                                        // from the from_candidate fields.
                                        notificationOptionObj.setUserId(result.getString("from_candidate_id"));
                                        notificationOptionObj.setUserRid(result.getString("from_candidate_rid"));
                                        notificationOptionObj.setCandidateId(result.getString("from_candidate_id"));
                                        notificationOptionObj.setCandidateRid(result.getString("from_candidate_rid"));
                                        notificationOptionObj.setRelation("1");
                                        optionList.add(notificationOptionObj);
                                    } else if (DBHelper.getUserObject() != null) {
                                        // The candidate option and the adviser option below carry
                                        // the same ids: user ids from from_id and from_rid,
                                        // candidate ids from the from_candidate fields. They
                                        // differ only in sub type and in title, which is the
                                        // candidate's name here and the sender's name below.
                                        NotificationOptionObj notificationOptionObj2 = new NotificationOptionObj();
                                        notificationOptionObj2.setSubType("candidate_profile");
                                        notificationOptionObj2.setOptionName(result.getString("from_candidate_name") + "'s Profile");
                                        notificationOptionObj2.setUserId(result.getString("from_id"));
                                        notificationOptionObj2.setUserRid(result.getString("from_rid"));
                                        notificationOptionObj2.setCandidateId(result.getString("from_candidate_id"));
                                        notificationOptionObj2.setCandidateRid(result.getString("from_candidate_rid"));
                                        notificationOptionObj2.setRelation("1");

                                        NotificationOptionObj notificationOptionObja = new NotificationOptionObj();
                                        notificationOptionObja.setSubType("adviser_profile");
                                        notificationOptionObja.setOptionName(result.getString("from_name") + "'s Profile");
                                        notificationOptionObja.setUserId(result.getString("from_id"));
                                        notificationOptionObja.setUserRid(result.getString("from_rid"));
                                        notificationOptionObja.setCandidateId(result.getString("from_candidate_id"));
                                        notificationOptionObja.setCandidateRid(result.getString("from_candidate_rid"));
                                        notificationOptionObja.setRelation("1");

                                        // Both branches add the candidate option and then the
                                        // adviser option, in that order. The only difference is a
                                        // third option, added when the notification is addressed
                                        // to someone other than the viewer.
                                        if (result.getString("for_candidate_id").equalsIgnoreCase(DBHelper.getUserObject().getUser_id())) {
                                            optionList.add(notificationOptionObj2);
                                            optionList.add(notificationOptionObja);
                                        } else {
                                            optionList.add(notificationOptionObj2);
                                            optionList.add(notificationOptionObja);

                                            // This third option also carries the receiving
                                            // candidate's ids as ToCandidateId and ToCandidateRid.
                                            // for_candidate_name and for_candidate_rid are read
                                            // only here, so they are required only when this
                                            // branch runs.
                                            NotificationOptionObj notificationOptionObjb = new NotificationOptionObj();
                                            notificationOptionObjb.setSubType("adviser_candidate__profile");
                                            notificationOptionObjb.setOptionName(result.getString("for_candidate_name") + "'s Profile");
                                            notificationOptionObjb.setUserId(result.getString("from_id"));
                                            notificationOptionObjb.setUserRid(result.getString("from_rid"));
                                            notificationOptionObjb.setCandidateId(result.getString("from_candidate_id"));
                                            notificationOptionObjb.setCandidateRid(result.getString("from_candidate_rid"));
                                            notificationOptionObjb.setToCandidateId(result.getString("for_candidate_id"));
                                            notificationOptionObjb.setToCandidateRid(result.getString("for_candidate_rid"));
                                            notificationOptionObjb.setRelation("1");
                                            optionList.add(notificationOptionObjb);
                                        }
                                    }
                                    break;
                                }
                                case "14": {
                                    NotificationOptionObj notificationOptionObj;
                                    // When the notification is addressed to the viewer, the option
                                    // is bare: only a title and a sub type. Otherwise it carries
                                    // the receiving candidate's ids and relation "1". The two
                                    // titles differ only in the case of the letter P.
                                    if (DBHelper.getUserObject().getUser_id()
                                            .equalsIgnoreCase(result.getString("for_candidate_id"))) {
                                        notificationOptionObj = new NotificationOptionObj();
                                        notificationOptionObj.setOptionName("Update your profile");

                                        notificationOptionObj.setSubType("Data Request");

                                        optionList.add(notificationOptionObj);
                                    } else {

                                        notificationOptionObj = new NotificationOptionObj();
                                        notificationOptionObj.setSubType("Data Request");

                                        notificationOptionObj.setOptionName("Update your Profile");
                                        notificationOptionObj.setUserId(result.getString("for_candidate_id"));
                                        notificationOptionObj.setUserRid(result.getString("for_candidate_rid"));
                                        notificationOptionObj.setCandidateId(result.getString("for_candidate_id"));
                                        notificationOptionObj.setCandidateRid(result.getString("for_candidate_rid"));
                                        notificationOptionObj.setRelation("1");
                                        optionList.add(notificationOptionObj);
                                    }


                                    break;
                                }
                                case "15": {
                                    // The user ids come from the sender's from_id and from_rid,
                                    // while the candidate ids come from the from_candidate fields.
                                    NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                    notificationOptionObj.setSubType("adviser_profile");
                                    notificationOptionObj.setOptionName(result.getString("from_name") + "'s Profile");
                                    notificationOptionObj.setUserId(result.getString("from_id"));
                                    notificationOptionObj.setUserRid(result.getString("from_rid"));
                                    notificationOptionObj.setCandidateId(result.getString("from_candidate_id"));
                                    notificationOptionObj.setCandidateRid(result.getString("from_candidate_rid"));
                                    notificationOptionObj.setRelation("1");
                                    // Type 15 is the only type that also feeds the second list
                                    // passed to handleNotificationsPage. The same instance sits in both
                                    // lists, so a change made through one list shows in the other.
                                    notificationOptionObjArrayList.add(notificationOptionObj);
                                    optionList.add(notificationOptionObj);
                                    break;
                                }
                                case "16": {
                                    // Types 16, 26, 34, 35 and 36 build the same option: a
                                    // candidate profile whose user ids and candidate ids are both
                                    // the sending candidate's, titled with from_candidate_name.
                                    NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                    notificationOptionObj.setSubType("candidate_profile");
                                    notificationOptionObj.setOptionName(result.getString("from_candidate_name") + "'s Profile");
                                    notificationOptionObj.setUserId(result.getString("from_candidate_id"));
                                    notificationOptionObj.setUserRid(result.getString("from_candidate_rid"));
                                    notificationOptionObj.setCandidateId(result.getString("from_candidate_id"));
                                    notificationOptionObj.setCandidateRid(result.getString("from_candidate_rid"));
                                    notificationOptionObj.setRelation("1");
                                    optionList.add(notificationOptionObj);
                                    break;
                                }
                                case "17": {
                                    // Its fields match type 15 exactly, but this option goes only
                                    // into the item's own list and never into the page-wide list.
                                    NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                    notificationOptionObj.setSubType("adviser_profile");
                                    notificationOptionObj.setOptionName(result.getString("from_name") + "'s Profile");
                                    notificationOptionObj.setUserId(result.getString("from_id"));
                                    notificationOptionObj.setUserRid(result.getString("from_rid"));

                                    notificationOptionObj.setCandidateId(result.getString("from_candidate_id"));
                                    notificationOptionObj.setCandidateRid(result.getString("from_candidate_rid"));
                                    notificationOptionObj.setRelation("1");
                                    optionList.add(notificationOptionObj);
                                    break;
                                }
                                case "18": {
                                    // Built from the same top-level sender fields as type 10, but
                                    // typed as a candidate profile rather than an adviser profile.
                                    NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                    notificationOptionObj.setSubType("candidate_profile");
                                    notificationOptionObj.setOptionName(result.getString("from_name") + "'s Profile");
                                    notificationOptionObj.setUserId(result.getString("from_id"));
                                    notificationOptionObj.setUserRid(result.getString("from_rid"));
                                    notificationOptionObj.setCandidateId(result.getString("from_id"));
                                    notificationOptionObj.setCandidateRid(result.getString("from_rid"));
                                    notificationOptionObj.setRelation("1");
                                    optionList.add(notificationOptionObj);
                                    break;
                                }
                                case "25": {
                                    // user_details and from_candidate_id are read here with no
                                    // presence check. Either one missing throws and discards the
                                    // page.
                                    JSONObject userDetail = result.getJSONObject("user_details");

                                    if (userDetail.has(result.getString("from_candidate_id"))) {

                                        JSONObject userDetails = userDetail.getJSONObject(result.getString("from_candidate_id"));
                                        NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                        notificationOptionObj.setSubType("adviser_profile");
                                        // The option gets a title only when the entry has
                                        // contact_name. It never carries candidate ids or a
                                        // relation, yet user_id and user_rid are still required in
                                        // the entry.
                                        if (userDetails.has("contact_name")) {

                                            notificationOptionObj.setOptionName(userDetails.getString("contact_name") + "'s Profile");
                                        }
                                        notificationOptionObj.setUserId(userDetails.getString("user_id"));
                                        notificationOptionObj.setUserRid(userDetails.getString("user_rid"));
                                        optionList.add(notificationOptionObj);
                                    }
                                    break;
                                }
                                case "26": {
                                    // The same option as type 16.
                                    NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                    notificationOptionObj.setSubType("candidate_profile");
                                    notificationOptionObj.setOptionName(result.getString("from_candidate_name") + "'s Profile");
                                    notificationOptionObj.setUserId(result.getString("from_candidate_id"));
                                    notificationOptionObj.setUserRid(result.getString("from_candidate_rid"));
                                    notificationOptionObj.setCandidateId(result.getString("from_candidate_id"));
                                    notificationOptionObj.setCandidateRid(result.getString("from_candidate_rid"));
                                    notificationOptionObj.setRelation("1");
                                    optionList.add(notificationOptionObj);
                                    break;
                                }
                                case "28": {
                                    // Options are built only when user_details exists and the
                                    // sender is the candidate themself, that is, from_id equals
                                    // from_candidate_id ignoring case. Any other type 28 item
                                    // keeps an empty list.
                                    if (result.has("user_details") && result.getString("from_id").equalsIgnoreCase(result.getString("from_candidate_id"))) {
                                        JSONObject userDetail = result.getJSONObject("user_details");

                                        if (userDetail.has(result.getString("from_candidate_id"))) {

                                            JSONObject userDetails = userDetail.getJSONObject(result.getString("from_candidate_id"));
                                            NotificationOptionObj notificationOptionObj2 = new NotificationOptionObj();
                                            notificationOptionObj2.setSubType("candidate_profile");
                                            notificationOptionObj2.setOptionName(userDetails.getString("user_name") + "'s Profile");
                                            notificationOptionObj2.setUserId(userDetails.getString("user_id"));
                                            notificationOptionObj2.setUserRid(userDetails.getString("user_rid"));
                                            notificationOptionObj2.setCandidateId(userDetails.getString("user_id"));
                                            notificationOptionObj2.setCandidateRid(userDetails.getString("user_rid"));
                                            notificationOptionObj2.setRelation("1");
                                            // Besides the option, the item's photo is replaced
                                            // with this entry's photo_rounded. That key is
                                            // required, and if it is missing the page is
                                            // discarded.
                                            commonNotificationObject.setFromPhoto(userDetails.getString("photo_rounded"));


                                            optionList.add(notificationOptionObj2);
                                        } else {
                                            NotificationOptionObj notificationOptionObj2 = new NotificationOptionObj();

                                            if (userDetail.has(result.getString("from_id"))) {
                                                JSONObject userDetails = userDetail.getJSONObject(result.getString("from_id"));
                                                notificationOptionObj2.setSubType("adviser_profile");
                                                notificationOptionObj2.setOptionName(userDetails.getString("from_name") + "'s Profile");
                                                notificationOptionObj2.setUserId(userDetails.getString("user_id"));
                                                notificationOptionObj2.setUserRid(result.getString("user_rid"));
                                            }

                                            if (userDetail.has(result.getString("from_candidate_id"))) {
                                                JSONObject userDetails = userDetail.getJSONObject(result.getString("from_candidate_id"));
                                                notificationOptionObj2.setCandidateId(userDetails.getString("user_id"));
                                                notificationOptionObj2.setCandidateRid(userDetails.getString("user_rid"));

                                                optionList.add(notificationOptionObj2);
                                            }
                                        }
                                    }
                                    break;
                                }
                                case "29": {
                                    // Works like type 28, except that user_details is read with no
                                    // presence check. Once from_id matches from_candidate_id, an
                                    // item without user_details throws and discards the page.
                                    if (result.getString("from_id").equalsIgnoreCase(result.getString("from_candidate_id"))) {
                                        JSONObject userDetail = result.getJSONObject("user_details");

                                        if (userDetail.has(result.getString("from_candidate_id"))) {

                                            JSONObject userDetails = userDetail.getJSONObject(result.getString("from_candidate_id"));
                                            NotificationOptionObj notificationOptionObj2 = new NotificationOptionObj();
                                            notificationOptionObj2.setSubType("candidate_profile");
                                            notificationOptionObj2.setOptionName(userDetails.getString("user_name") + "'s Profile");
                                            notificationOptionObj2.setUserId(userDetails.getString("user_id"));
                                            notificationOptionObj2.setUserRid(userDetails.getString("user_rid"));

                                            notificationOptionObj2.setCandidateId(userDetails.getString("user_id"));
                                            notificationOptionObj2.setCandidateRid(userDetails.getString("user_rid"));
                                            notificationOptionObj2.setRelation("1");
                                            // As in type 28, the item's photo is replaced with the
                                            // sender's photo_rounded, which must be present.
                                            commonNotificationObject.setFromPhoto(userDetails.getString("photo_rounded"));


                                            optionList.add(notificationOptionObj2);
                                        } else {
                                            NotificationOptionObj notificationOptionObj2 = new NotificationOptionObj();
                                            if (userDetail.has(result.getString("from_id"))) {
                                                JSONObject userDetails = userDetail.getJSONObject(result.getString("from_id"));
                                                notificationOptionObj2.setSubType("adviser_profile");
                                                notificationOptionObj2.setOptionName(userDetails.getString("from_name") + "'s Profile");
                                                notificationOptionObj2.setUserId(userDetails.getString("user_id"));
                                                notificationOptionObj2.setUserRid(result.getString("user_rid"));
                                            }
                                            if (userDetail.has(result.getString("from_candidate_id"))) {
                                                JSONObject userDetails = userDetail.getJSONObject(result.getString("from_candidate_id"));
                                                notificationOptionObj2.setCandidateId(userDetails.getString("user_id"));
                                                notificationOptionObj2.setCandidateRid(userDetails.getString("user_rid"));
                                                optionList.add(notificationOptionObj2);
                                            }
                                        }
                                    }
                                    break;
                                }
                                case "30": {
                                    // Runs only when the stored user's user id equals its
                                    // candidate id, ignoring case. For any other viewer, the item
                                    // gets no option.
                                    if (DBHelper.getUserObject().getUser_id()
                                            .equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {

                                        NotificationOptionObj notificationOptionObj2 = new NotificationOptionObj();
                                        notificationOptionObj2.setSubType("adviser_profile");

                                        if (result.has("user_details")) {
                                            JSONObject userDetail = result.getJSONObject("user_details");

                                            if (userDetail.has(result.getString("from_id"))) {

                                                JSONObject userDetails = userDetail.getJSONObject(result.getString("from_id"));
                                                notificationOptionObj2.setOptionName(userDetails.getString("user_name") + "'s Profile");
                                                notificationOptionObj2.setUserId(userDetails.getString("user_id"));
                                                notificationOptionObj2.setUserRid(userDetails.getString("user_rid"));
                                            }
                                        }
                                        // Added whenever the outer condition holds. It gets a
                                        // title and ids only when user_details has an entry for
                                        // from_id, and otherwise carries just its sub type.
                                        optionList.add(notificationOptionObj2);
                                    }
                                    break;
                                }
                                case "34": {
                                    // The same option as type 16.
                                    NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                    notificationOptionObj.setSubType("candidate_profile");
                                    notificationOptionObj.setOptionName(result.getString("from_candidate_name") + "'s Profile");
                                    notificationOptionObj.setUserId(result.getString("from_candidate_id"));
                                    notificationOptionObj.setUserRid(result.getString("from_candidate_rid"));
                                    notificationOptionObj.setCandidateId(result.getString("from_candidate_id"));
                                    notificationOptionObj.setCandidateRid(result.getString("from_candidate_rid"));
                                    notificationOptionObj.setRelation("1");
                                    optionList.add(notificationOptionObj);
                                    break;
                                }
                                case "35": {
                                    NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                    notificationOptionObj.setSubType("candidate_profile");
                                    notificationOptionObj.setOptionName(result.getString("from_candidate_name") + "'s Profile");
                                    notificationOptionObj.setUserId(result.getString("from_candidate_id"));
                                    notificationOptionObj.setUserRid(result.getString("from_candidate_rid"));
                                    notificationOptionObj.setCandidateId(result.getString("from_candidate_id"));
                                    notificationOptionObj.setCandidateRid(result.getString("from_candidate_rid"));
                                    notificationOptionObj.setRelation("1");
                                    optionList.add(notificationOptionObj);
                                    break;
                                }
                                case "36": {
                                    NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                    notificationOptionObj.setSubType("candidate_profile");
                                    notificationOptionObj.setOptionName(result.getString("from_candidate_name") + "'s Profile");
                                    notificationOptionObj.setUserId(result.getString("from_candidate_id"));
                                    notificationOptionObj.setUserRid(result.getString("from_candidate_rid"));
                                    notificationOptionObj.setCandidateId(result.getString("from_candidate_id"));
                                    notificationOptionObj.setCandidateRid(result.getString("from_candidate_rid"));
                                    notificationOptionObj.setRelation("1");
                                    optionList.add(notificationOptionObj);
                                    break;
                                }
                                case "42": {
                                    NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                    // Reads the receiving candidate from the mapped object, not
                                    // from the raw JSON. The title is "Edit preference" when that
                                    // candidate is the viewer, or the candidate's name plus "'s
                                    // Preference" when a name is known. With no id, no stored user
                                    // or no name, the option is still added, but without a title.
                                    notificationOptionObj.setSubType("Edit preference");

                                    if (commonNotificationObject.getForCandidateId() != null) {
                                        if (DBHelper.getUserObject() != null) {
                                            if (commonNotificationObject.getForCandidateId().equalsIgnoreCase(DBHelper.getUserObject().getUser_id())) {
                                                notificationOptionObj.setOptionName("Edit preference");

                                            } else {
                                                if (commonNotificationObject.getForCandidateName() != null) {
                                                    notificationOptionObj.setOptionName(commonNotificationObject.getForCandidateName() + "'s Preference");
                                                }
                                            }
                                        }


                                    }
                                    optionList.add(notificationOptionObj);

                                    break;
                                }
                                case "44": {
                                    // Unlike most types, any exception here, JSON or not, is
                                    // caught and recorded locally. A bad type 44 item therefore
                                    // loses only its own option, and the rest of the page still
                                    // loads.
                                    NotificationOptionObj notificationOptionObj = new NotificationOptionObj();
                                    notificationOptionObj.setSubType("candidate_profile");
                                    if (result.has("user_details")) {
                                        try {
                                            JSONObject userDetail = result.getJSONObject("user_details");
                                            // Sets a first photo: the from_id entry's when the
                                            // from_id key exists, otherwise the from_candidate_id
                                            // entry's. When from_id exists but has no entry, the
                                            // from_candidate_id fallback is not tried here.
                                            if (result.has("from_id")) {

                                                if (userDetail.has(result.getString("from_id"))) {
                                                    commonNotificationObject.setFromPhoto(userDetail.getJSONObject(result.getString("from_id")).getString("photo_rounded"));
                                                }
                                            } else if (result.has("from_candidate_id")
                                                    && userDetail.has(result.getString("from_candidate_id"))) {
                                                commonNotificationObject.setFromPhoto(userDetail.getJSONObject(result.getString("from_candidate_id")).getString("photo_rounded"));
                                            }
                                            if (result.has("from_candidate_id")
                                                    && userDetail.has(result.getString("from_candidate_id"))) {
                                                // When the viewer's own candidate sent the
                                                // notification, the option and photo point at the
                                                // other side, for_candidate_id. Otherwise they point
                                                // at the sending candidate. Relation "1" is set only
                                                // in the second case.
                                                if (DBHelper.getUserObject().getCandidate_id().equalsIgnoreCase(result.getString("from_candidate_id"))) {
                                                    // Example: the viewer's candidate C sends to D. If D
                                                    // has a user_details entry, the option opens D's
                                                    // profile and the photo becomes D's, replacing any
                                                    // photo set above. If D has no entry, the option
                                                    // keeps only its sub type.
                                                    if (result.has("for_candidate_id")
                                                            && userDetail.has(result.getString("for_candidate_id"))) {
                                                        JSONObject userDetails = userDetail.getJSONObject(result.getString("for_candidate_id"));
                                                        notificationOptionObj.setOptionName(userDetails.getString("user_name") + "'s Profile");
                                                        notificationOptionObj.setUserId(userDetails.getString("user_id"));
                                                        notificationOptionObj.setUserRid(userDetails.getString("user_rid"));
                                                        commonNotificationObject.setFromPhoto(userDetails.getString("photo_rounded"));
                                                    }
                                                } else {
                                                    JSONObject userDetails = userDetail.getJSONObject(result.getString("from_candidate_id"));
                                                    notificationOptionObj.setOptionName(userDetails.getString("user_name") + "'s Profile");
                                                    notificationOptionObj.setUserId(userDetails.getString("user_id"));
                                                    notificationOptionObj.setUserRid(userDetails.getString("user_rid"));
                                                    commonNotificationObject.setFromPhoto(userDetails.getString("photo_rounded"));
                                                    notificationOptionObj.setRelation("1");
                                                }
                                            }
                                            // Added whenever no exception occurred, even if no
                                            // branch filled a title or ids. An exception thrown
                                            // earlier skips this add, but any photo change made
                                            // before the exception stays on the item.
                                            optionList.add(notificationOptionObj);
                                        } catch (Exception e) {
                                            // Recorded with Crashlytics and not rethrown, so the
                                            // loop moves on to the next item.
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                        }
                                    }
                                    break;
                                }
                                case "45": {
                                    // Follows type 44's choice of target and relation, but the
                                    // first photo comes from for_candidate_id, and the from_id key
                                    // is never consulted. Example: the sender B is not the
                                    // viewer's candidate and has an entry. The photo is set to the
                                    // for candidate's, then overwritten with B's, and the option
                                    // opens B's profile with relation "1".
                                    NotificationOptionObj notificationOptionObj2 = new NotificationOptionObj();
                                    notificationOptionObj2.setSubType("candidate_profile");
                                    if (result.has("user_details")) {
                                        try {
                                            JSONObject userDetail = result.getJSONObject("user_details");
                                            if (result.has("for_candidate_id")
                                                    && userDetail.has(result.getString("for_candidate_id"))) {
                                                commonNotificationObject.setFromPhoto(userDetail.getJSONObject(result.getString("for_candidate_id")).getString("photo_rounded"));
                                            }
                                            if (result.has("from_candidate_id")
                                                    && userDetail.has(result.getString("from_candidate_id"))) {
                                                if (DBHelper.getUserObject().getCandidate_id().equalsIgnoreCase(result.getString("from_candidate_id"))) {
                                                    if (result.has("for_candidate_id")
                                                            && userDetail.has(result.getString("for_candidate_id"))) {
                                                        JSONObject userDetails = userDetail.getJSONObject(result.getString("for_candidate_id"));
                                                        notificationOptionObj2.setOptionName(userDetails.getString("user_name") + "'s Profile");
                                                        notificationOptionObj2.setUserId(userDetails.getString("user_id"));
                                                        notificationOptionObj2.setUserRid(userDetails.getString("user_rid"));
                                                        commonNotificationObject.setFromPhoto(userDetails.getString("photo_rounded"));
                                                    }
                                                } else {
                                                    JSONObject userDetails = userDetail.getJSONObject(result.getString("from_candidate_id"));
                                                    notificationOptionObj2.setOptionName(userDetails.getString("user_name") + "'s Profile");
                                                    notificationOptionObj2.setUserId(userDetails.getString("user_id"));
                                                    notificationOptionObj2.setUserRid(userDetails.getString("user_rid"));
                                                    notificationOptionObj2.setRelation("1");
                                                    commonNotificationObject.setFromPhoto(userDetails.getString("photo_rounded"));

                                                }
                                            }
                                            optionList.add(notificationOptionObj2);
                                        } catch (Exception e) {
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                        }
                                    }
                                    break;
                                }
                                default:
                                    // Types with no case, such as 1 or 6, build no options, but
                                    // their items stay in the page and still reach the fragment.
                                    break;
                            }
                            // Runs after the switch for every item, matched or not, so each
                            // notification ends this pass holding the list built here, which may
                            // be empty.
                            commonNotificationObject.setOptionObjList(optionList);
                            // Incremented last, after the list is attached. A continue added
                            // inside the switch would jump past this increment and repeat the same
                            // index forever.
                            i++;
                        }
                        // Called once per page, after every item is processed, with all mapped
                        // items (unmatched types included) and the type 15 options gathered from
                        // all of them.
                        fragment.handleNotificationsPage(listCommonNotificationObj, notificationOptionObjArrayList);
                    } else {
                        fragment.removeLoadingItem();
                    }

                }
            } catch (JSONException e) {
                // Any JSONException from any item discards the whole page, and only
                // removeLoadingItem runs. A required key missing from a single
                // notification is enough. Only types 44 and 45 contain their own errors.
                FirebaseCrashlytics.getInstance().recordException(e);
                fragment.removeLoadingItem();
            }
        } else {
            fragment.removeLoadingItem();
        }
    }

    /**
     * Retrofit calls this when no HTTP response is obtained or the body cannot be converted.
     * Whatever the cause, the result is the same: the loading item is removed and nothing else is
     * reported to the fragment.
     */
    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable t) {
        fragment.removeLoadingItem();
        if (t instanceof IOException) {

        } else {

        }
    }
}
