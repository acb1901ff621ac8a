/*
 * Parses the "roles" block of a reply into four values and passes them to presenter.onRolesLoaded:
 * a User, a filtered RoleObj list, a MergeChatGroupObject and a registration URL. Along the way it
 * patches the locally stored user from DBHelper.getUserObject() and writes two counters into
 * SessionPrefs from status fields. Status "0" reaches onRolesLoaded unless an exception is thrown,
 * even without a roles block; then the four values keep their empty defaults. Other statuses,
 * parse errors, unsuccessful replies and non-IO failures report "explore_no_image", except the
 * CountryCallingCodes.phoneCodeTertiary status.
 */
package com.valmelor.matrimony.core.explore;

import android.util.Log;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.PreferenceKeys;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RoleSwitchCallback implements Callback<com.google.gson.JsonElement> {
    final DefaultExploreRequestHandler view;
    final ExploreActionCallback presenter;

    RoleSwitchCallback(DefaultExploreRequestHandler view, ExploreActionCallback presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                // The Gson body is turned back into text and parsed again with org.json.
                JSONObject jsonObject = new JSONObject(response.body().toString());
                Log.e("role switch response", jsonObject.toString());
                // A missing status throws JSONException, which is handled as an error below.
                if (jsonObject.getString("status").equalsIgnoreCase("0")) {
                    // These defaults reach the presenter when roles is missing or JSON null: an
                    // empty list, an empty URL, and a new User and MergeChatGroupObject.
                    List<RoleObj> roleList = new ArrayList<>();
                    String register_url = "";
                    User user_info = new User();
                    MergeChatGroupObject merge_chat_group_object = new MergeChatGroupObject();
                    if (jsonObject.has("roles") && !jsonObject.get("roles").equals(null)) {
                        JSONObject roles = jsonObject.getJSONObject("roles");

                        // The stored user is patched with user_rid and is_candidate. update()
                        // persists it only when DBHelper returned a stored user.
                        User app_user_tiny_info = DBHelper.getUserObject();

                        if (roles.has("user_rid")) {
                            String user_rid = roles.getString("user_rid");
                            if (user_rid != null) {
                                if (app_user_tiny_info != null) {
                                    app_user_tiny_info.setUser_rid(user_rid);
                                }
                            }
                        }
                        if (roles.has("is_candidate")) {
                            if (app_user_tiny_info != null) {
                                app_user_tiny_info.setIs_candidate(roles.getString("is_candidate"));
                            }
                        }
                        if (app_user_tiny_info != null) {
                            app_user_tiny_info.update();
                        }

                        // These four keys are required, so a missing one throws and the presenter
                        // gets an error. By that point the stored user has already been updated.
                        user_info.setTiny_photo_rounded(roles.getString("tiny_photo_rounded"));
                        user_info.setLast_role_switched_id(roles.getString("last_role_switched_id"));
                        user_info.setIs_candidate(roles.getString("is_candidate"));
                        user_info.setFound_mymatch_status(roles.getString("found_mymatch_status"));
                        if (roles.has("plan_id")) {
                            user_info.setPlan_id(roles.getString("plan_id"));
                        }
                        // The value stored on user_info is also parsed as an integer into
                        // SessionPrefs' referral count, so it must be numeric text such as "2".
                        if (roles.has(PreferenceKeys.profileStatus)) {
                            user_info.setProfile_status(roles.getString(PreferenceKeys.profileStatus));
                            SessionPrefs.setReferralCount(Integer.parseInt((roles.getString(PreferenceKeys.profileStatus))));
                        }
                        if (roles.has("advisers_for")) {
                            // JsonMapper.parseRoles turns this array into RoleObj. The raw array
                            // is kept so its first entry's candidate_status can be read below.
                            JSONArray advisers_for = roles.getJSONArray("advisers_for");


                            roleList = JsonMapper.parseRoles(roles.getJSONArray("advisers_for"));

                            User tinyUser_info = DBHelper.getUserObject();

                            // When at least one role was parsed and the stored user has is_adviser
                            // "0" and is_candidate "1", it is saved as both candidate and adviser.
                            if (roleList.size() > 0) {
                                if (DBHelper.getUserObject().getIs_adviser() != null) {
                                    if (DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("0")) {
                                        if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1")) {
                                            tinyUser_info.setIs_candidate("1");
                                            tinyUser_info.setIs_adviser("1");
                                            tinyUser_info.update();
                                        }
                                    }
                                }
                                // Keeps only roles whose candidate status equals "2", "5", "6" or
                                // "7", compared exactly. Example: statuses ["2", "3", "7"] leave
                                // two roles.
                                List<RoleObj> roleList_currenthelping = new ArrayList<>();
                                for (int ii = 0; ii < roleList.size(); ii++) {
                                    if (roleList.get(ii).getCandidateStatus().equals("2")
                                            || roleList.get(ii).getCandidateStatus().equals("5") ||
                                            roleList.get(ii).getCandidateStatus().equals("6") ||
                                            roleList.get(ii).getCandidateStatus().equals("7")) {
                                        roleList_currenthelping.add(roleList.get(ii));
                                    }
                                }
                                // The filtered list replaces the parsed one. An empty parse result
                                // skips filtering and is passed on as is.
                                roleList = roleList_currenthelping;
                            }
                            // The retry count comes from the first raw advisers_for entry, before
                            // filtering. That entry can be a role the filter above dropped, and
                            // its candidate_status must be numeric text.
                            if (advisers_for.length() > 0) {
                                JSONObject object_obt = advisers_for.getJSONObject(0);
                                if (object_obt != null) {
                                    if (object_obt.has("candidate_status")) {
                                        if (!object_obt.get("candidate_status").equals(null)) {
                                            SessionPrefs.setRetryCount(Integer.parseInt(object_obt.getString("candidate_status")));
                                        }
                                    }
                                }
                            }
                        }
                        // group_exist selects what is read. "1" reads user_details, "2" reads
                        // user_details and the first group_details entry, "3" reads only the first
                        // group_details entry, and "4" records just the flag. Any other value
                        // leaves the object at its defaults.
                        if (roles.has("merge_chat_group")) {
                            JSONObject merge_chat_group = roles.getJSONObject("merge_chat_group");
                            // A missing or JSON-null group_exist also leaves
                            // merge_chat_group_object at its defaults.
                            if (merge_chat_group.has("group_exist") && !merge_chat_group.get("group_exist").equals(null)) {
                                if (merge_chat_group.getString("group_exist").equalsIgnoreCase("1")) {
                                    merge_chat_group_object.setGroupExist(merge_chat_group.getString("group_exist"));
                                    // In case "1", chat_group_id is read from merge_chat_group
                                    // itself and is required.
                                    merge_chat_group_object.setChatGroupId(merge_chat_group.getString("chat_group_id"));
                                    if (merge_chat_group.has("user_details")) {
                                        JSONObject user_details = merge_chat_group.getJSONObject("user_details");
                                        merge_chat_group_object.setRid(user_details.getString("rid"));
                                        merge_chat_group_object.setUserId(user_details.getString("user_id"));
                                        merge_chat_group_object.setUserName(user_details.getString("user_name"));
                                        merge_chat_group_object.setFoundMymatchStatus(user_details.getString("found_mymatch_status"));
                                        // In case "1", mymatch_id is the only optional key; every
                                        // other user_details key read here is required.
                                        if (user_details.has("mymatch_id")) {
                                            merge_chat_group_object.setMymatchId(user_details.getString("mymatch_id"));
                                        }
                                        merge_chat_group_object.setMymatchRid(user_details.getString("mymatch_rid"));
                                        merge_chat_group_object.setMymatchName(user_details.getString("mymatch_name"));
                                        // is_chat_admin and merge_chat_groups are read as
                                        // booleans.
                                        merge_chat_group_object.setChatAdmin(user_details.getBoolean("is_chat_admin"));
                                        merge_chat_group_object.setMergeChatGroups(user_details.getBoolean("merge_chat_groups"));

                                        List<String> advised_by = new ArrayList<>();
                                        List<String> mymatch_advised_by = new ArrayList<>();

                                        JSONArray advised_by_arry = user_details.getJSONArray("advised_by");

                                        for (int iii = 0; iii < advised_by_arry.length(); iii++) {
                                            // Elements are kept through toString(), so a numeric
                                            // id such as 15 is stored as "15".
                                            advised_by.add(advised_by_arry.get(iii).toString());

                                        }
                                        merge_chat_group_object.setAdvisedByList(advised_by);

                                        JSONArray mymatch_advised_by_arry = user_details.getJSONArray("mymatch_advised_by");

                                        for (int iiii = 0; iiii < mymatch_advised_by_arry.length(); iiii++) {
                                            mymatch_advised_by.add(mymatch_advised_by_arry.get(iiii).toString());

                                        }
                                        merge_chat_group_object.setMymatchAdvisedByList(mymatch_advised_by);

                                    }
                                } else if (merge_chat_group.getString("group_exist").equalsIgnoreCase("2")) {
                                    merge_chat_group_object.setGroupExist(merge_chat_group.getString("group_exist"));
                                    if (merge_chat_group.has("user_details")) {
                                        JSONObject user_details = merge_chat_group.getJSONObject("user_details");
                                        merge_chat_group_object.setRid(user_details.getString("rid"));
                                        merge_chat_group_object.setUserId(user_details.getString("user_id"));
                                        merge_chat_group_object.setUserName(user_details.getString("user_name"));
                                        merge_chat_group_object.setFoundMymatchStatus(user_details.getString("found_mymatch_status"));
                                        // Unlike case "1", mymatch_id is required here, and it may
                                        // be overwritten from group_details below.
                                        merge_chat_group_object.setMymatchId(user_details.getString("mymatch_id"));
                                        merge_chat_group_object.setMymatchRid(user_details.getString("mymatch_rid"));
                                        merge_chat_group_object.setMymatchName(user_details.getString("mymatch_name"));
                                        merge_chat_group_object.setChatAdmin(user_details.getBoolean("is_chat_admin"));
                                        merge_chat_group_object.setMergeChatGroups(user_details.getBoolean("merge_chat_groups"));
                                        List<String> advised_by = new ArrayList<>();
                                        List<String> mymatch_advised_by = new ArrayList<>();

                                        JSONArray advised_by_arry = user_details.getJSONArray("advised_by");

                                        for (int iii = 0; iii < advised_by_arry.length(); iii++) {
                                            advised_by.add(advised_by_arry.get(iii).toString());

                                        }
                                        merge_chat_group_object.setAdvisedByList(advised_by);

                                        JSONArray mymatch_advised_by_arry = user_details.getJSONArray("mymatch_advised_by");

                                        for (int iiii = 0; iiii < mymatch_advised_by_arry.length(); iiii++) {
                                            mymatch_advised_by.add(mymatch_advised_by_arry.get(iiii).toString());

                                        }
                                        merge_chat_group_object.setMymatchAdvisedByList(mymatch_advised_by);
                                    }
                                    // Only the first group_details entry is read. It supplies the
                                    // chat group id and channel, and its mymatch_id replaces the
                                    // one taken from user_details.
                                    if (merge_chat_group.has("group_details") && !merge_chat_group.get("group_details").equals(null)) {
                                        JSONArray group_details_array = merge_chat_group.getJSONArray("group_details");
                                        if (group_details_array.length() > 0) {
                                            JSONObject group_details = group_details_array.getJSONObject(0);
                                            merge_chat_group_object.setChatGroupId(group_details.getString("chat_group_id"));
                                            merge_chat_group_object.setBeltabexGroupStatus(group_details.getString("beltabex_group_status"));
                                            merge_chat_group_object.setGroupChannelId(group_details.getString("group_channel_id"));
                                            merge_chat_group_object.setMymatchId(group_details.getString("mymatch_id"));
                                        }
                                    }
                                } else if (merge_chat_group.getString("group_exist").equalsIgnoreCase("3")) {
                                    merge_chat_group_object.setGroupExist(merge_chat_group.getString("group_exist"));
                                    if (merge_chat_group.has("group_details") && !merge_chat_group.get("group_details").equals(null)) {
                                        JSONArray group_details_array = merge_chat_group.getJSONArray("group_details");
                                        if (group_details_array.length() > 0) {
                                            JSONObject group_details = group_details_array.getJSONObject(0);

                                            merge_chat_group_object.setChatGroupId(group_details.getString("chat_group_id"));
                                            merge_chat_group_object.setBeltabexGroupStatus(group_details.getString("beltabex_group_status"));
                                            merge_chat_group_object.setGroupChannelId(group_details.getString("group_channel_id"));
                                            // Case "3" takes the match id from the key "match_id",
                                            // not "mymatch_id".
                                            merge_chat_group_object.setMymatchId(group_details.getString("match_id"));
                                        }
                                    }
                                } else if (merge_chat_group.getString("group_exist").equalsIgnoreCase("4")) {
                                    merge_chat_group_object.setGroupExist(merge_chat_group.getString("group_exist"));
                                }
                            }
                        }

                        if (roles.has("register_url")) {
                            // isNull is true for a missing key as well as JSON null, so
                            // register_url stays "" in either case.
                            if (!roles.isNull("register_url")) {
                                register_url = roles.getString("register_url");
                            }
                        }
                    }
                    // Receives the defaults for any part of roles that was absent.
                    presenter.onRolesLoaded(user_info, roleList, merge_chat_group_object, register_url);
                } else if (jsonObject.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                    presenter.onInvalidStatus("");
                } else {
                    // The literal "explore_no_image" is passed as the error text on every error
                    // path here except network failures.
                    presenter.onError("explore_no_image");
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                presenter.onError("explore_no_image");
            }
        } else {
            presenter.onError("explore_no_image");
        }
    }

    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable t) {
        // IOException marks a transport failure and gets network_error.
        if (t instanceof IOException) {
            presenter.onError(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            presenter.onError("explore_no_image");
        }
    }

}
