/*
 * Handles the welcome API reply for ExploreRemoteSourceImpl and reports each outcome to an
 * ExploreResultCallback. A successful status-"0" reply with "roles" updates the stored user's
 * user_rid and copies photo, role and status fields into a new User. It also saves the profile
 * status and the first adviser's candidate status in SessionPrefs. It then passes that User and
 * the parsed roles to onUserLoaded. A status matching CountryCallingCodes.phoneCodeTertiary calls
 * onLoadFailed, and every other failure calls onFailure with the common_error text. A network
 * IOException calls onFailure with the network_error text.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.util.Log;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.explore.RoleObj;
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

/**
 * Status "0" with "roles" leads to onRolesLoaded. The phoneCodeTertiary status leads to
 * onInvalidStatus, and any other status to onError. Status "0" without "roles" ends with no
 * listener call; a response where response.isSuccessful() is false and a JSONException lead to onError.
 */
class WelcomeResponseCallback implements retrofit2.Callback<com.google.gson.JsonElement>{
    final ExploreRemoteSourceImpl owner;
    /**
     * Receives onUserLoaded, onLoadFailed or onFailure for a reply.
     */
    final ExploreResultCallback callback;

    WelcomeResponseCallback(ExploreRemoteSourceImpl owner, ExploreResultCallback callback){
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        if(response.isSuccessful()){
            try {
                // The Gson body is re-parsed as org.json text; a body that is not an object, or
                // one without "status", throws JSONException and is reported as common_error.
                JSONObject obj = new JSONObject(response.body().toString());
                Log.i("response from welcome", obj.toString());
                if (obj.getString("status").equalsIgnoreCase("0")){
                    if (obj.has("roles"))
                    {
                        User object = new User();
                        JSONObject userObject = obj.getJSONObject("roles");
                        // The new user_rid is saved into the stored user record, if there is one;
                        // the User built here does not get it.
                        if (userObject.has("user_rid"))
                        {
                            String user_rid = userObject.getString("user_rid");
                            if (user_rid != null)
                            {
                                User user = DBHelper.getUserObject();
                                if (user != null)
                                {
                                    user.setUser_rid(user_rid);
                                    user.update();
                                }
                            }
                        }
                        // These four keys are required. A missing one throws JSONException, so
                        // onFailure runs instead of onUserLoaded, even though user_rid may already
                        // be saved above.
                        object.setTiny_photo_rounded(userObject.getString("tiny_photo_rounded"));
                        object.setLast_role_switched_id(userObject.getString("last_role_switched_id"));
                        object.setIs_candidate(userObject.getString("is_candidate"));
                        object.setFound_mymatch_status(userObject.getString("found_mymatch_status"));

                        if (userObject.has(PreferenceKeys.profileStatus))
                        {
                            object.setProfile_status(userObject.getString(PreferenceKeys.profileStatus));
                            // The value must be numeric text; otherwise parseInt throws
                            // NumberFormatException, which the JSONException handler below does
                            // not catch.
                            SessionPrefs.setProfileStatus(Integer.parseInt(userObject.getString(PreferenceKeys.profileStatus)));
                        }

                        List<RoleObj> roleObjs = new ArrayList<>();
                        // Roles come from advisers_for via JsonMapper; only the first adviser's
                        // candidate_status is stored, and a JSON null there is skipped.
                        if (userObject.has("advisers_for"))
                        {
                            roleObjs = JsonMapper.parseRoles(userObject.getJSONArray("advisers_for"));
                            JSONArray advisersArray = userObject.getJSONArray("advisers_for");
                            if (advisersArray.length() > 0)
                            {
                                JSONObject advisersObject = advisersArray.getJSONObject(0);
                                if (advisersObject != null && advisersObject.has("candidate_status") && !advisersObject.isNull("candidate_status"))
                                {
                                    SessionPrefs.setCandidateStatus(Integer.parseInt(advisersObject.getString("candidate_status")));
                                }

                            }
                        }

                        // The User passed on is a fresh object holding only the fields copied
                        // above, not the stored database user.
                        callback.onUserLoaded(object, roleObjs);
                    }
                } else if (obj.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)){
                    // onLoadFailed receives an empty string, not an error text.
                    callback.onLoadFailed("");
                } else {
                    callback.onFailure(MyApplication.getInstance().getString(R.string.common_error));
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                FirebaseCrashlytics.getInstance().recordException(e);
                // Parsing stops at the first JSON error, so SessionPrefs or the stored user may
                // already have changed when onFailure is called.
                callback.onFailure(MyApplication.getInstance().getString(R.string.common_error));
            }
        } else {
            callback.onFailure(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        // An IOException from the call is reported with the network_error text; any other
        // throwable is reported with common_error.
        if(t instanceof IOException){
            //network error
            callback.onFailure(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            //other type of error
            callback.onFailure(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
