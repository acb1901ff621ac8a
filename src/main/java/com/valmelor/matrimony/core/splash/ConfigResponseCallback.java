/*
 * Parses the config reply of a Retrofit call and spreads its fields into SessionPrefs, the local
 * User row, the library user settings object and the splash listener. Only a successful response
 * whose status is "0" is read field by field. Status "10" only calls callback.onFinished, while
 * any other status, an HTTP error or a failure calls nothing. The steps run in a fixed order
 * inside one try block, so a JSONException from any field skips every later step and is only
 * recorded to Crashlytics.
 */
package com.valmelor.matrimony.core.splash;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.core.dynamic_popup.DynamicPopupObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ConfigResponseCallback implements retrofit2.Callback<JsonElement> {
    final SplashRemote parent;
    final SplashListener callback;

    ConfigResponseCallback(SplashRemote parent, SplashListener callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onResponse(retrofit2.Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                // A successful response is expected to carry a body; it is turned into text and
                // reparsed with org.json so that the has, isNull and get checks below can be used.
                JSONObject jsonObject = new JSONObject(response.body().toString());
                Log.e("response status", jsonObject.toString());
                // A reply with no status key is dropped without calling the listener.
                if (jsonObject.has("status")) {
                    if (jsonObject.getString("status").equalsIgnoreCase("0")) {
                        // feedback_params user_id goes to the feedback id (read by the feedback popup)
                        // and the chat settings. Its user_rid goes to the feedback rid.
                        if (jsonObject.has("feedback_params") & !jsonObject.isNull("feedback_params")) {
                            // getJSONObject throws when feedback_params is not an object, which
                            // ends the whole parse here.
                            JSONObject jsonObject1 = jsonObject.getJSONObject("feedback_params");
                            if (jsonObject1 != null) {
                                // user_id is stored through SessionPrefs.setDisplayName and also
                                // passed to k() on the user settings. Each key is optional on its
                                // own.
                                if (jsonObject1.has("user_id")) {
                                    SessionPrefs.setDisplayName(jsonObject1.getString("user_id"));
                                    com.beltabex.mobicomkit.api.account.user.b_2 beltabexUserSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance());
                                    beltabexUserSettings.k(jsonObject1.getString("user_id"));

                                }
                                if (jsonObject1.has("user_rid")) {
                                    SessionPrefs.setLocationName(jsonObject1.getString("user_rid"));
                                }
                            }
                        }
                        // The instanceof check skips a user_details value that is present but not
                        // an object, instead of throwing.
                        if (jsonObject.has("user_details") && !jsonObject.isNull("user_details") && jsonObject.get("user_details") instanceof JSONObject) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("user_details");
                            if (jsonObject1.has("user_rid")) {
                                // Update User Rid
                                String user_rid = jsonObject1.getString("user_rid");
                                if (user_rid != null) {
                                    if (DBHelper.getUserObject() != null) {
                                        if (DBHelper.getUserObject().getUser_rid() != null) {
                                            // The local User is saved only when a stored user
                                            // exists with a non-null rid that differs ignoring
                                            // case. For example, a stored "ab12" and a received
                                            // "AB12" count as equal, so nothing is written.
                                            if (!user_rid.equalsIgnoreCase(DBHelper.getUserObject().getUser_rid())) {
                                                User user = DBHelper.getUserObject();
                                                if (user != null) {
                                                    user.setUser_rid(user_rid);
                                                    user.update();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // GETTING APP UPDATE
                        String appUpdatetype = "";
                        // appUpdatetype stays "" when the key is absent, so the listener below
                        // always receives a non-null mode string.
                        if (jsonObject.has("app_update_type")) {
                            // Find the type of update you can get in Response
                            appUpdatetype = jsonObject.getString("app_update_type");
                        }
                        Log.i("app update value", "value" + appUpdatetype);

                        // Check the Dynamic Popup List
                        if (jsonObject.has("dynamic_popup") && !jsonObject.isNull("dynamic_popup")) {
                            // Show Dynamic Popups
                            List<DynamicPopupObject> dynamicPopups = JsonMapper.parseDynamicPopups(jsonObject.getJSONArray("dynamic_popup"));
                            Log.e("response status", "dynamic");
                            Log.e("app update  status", "status" + appUpdatetype);
                            // showDynamicPopups is called only when dynamic_popup is present and
                            // not null. Without it, a status "0" reply calls neither this nor
                            // onFinished.
                            callback.showDynamicPopups(dynamicPopups, appUpdatetype);
                        }
                        if (jsonObject.has("photo_upload_opt") && !jsonObject.isNull("photo_upload_opt")) {
                            ArrayList<String> updateoption = new ArrayList<>();
                            // Join the photo upload options into a comma-separated list
                            JSONArray photo_upload_params = jsonObject.getJSONArray("photo_upload_opt");
                            // An empty array skips the write, so the upload sources stored earlier
                            // are kept.
                            if (photo_upload_params.length() > 0) {
                                for (int i = 0; i < photo_upload_params.length(); i++) {
                                    String other_website;
                                    // An entry that throws is printed and skipped, and the rest
                                    // are still collected.
                                    try {
                                        other_website = photo_upload_params.get(i).toString();
                                        updateoption.add(other_website);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Every entry is followed by a comma, so ["camera","gallery"] is
                                // stored as "camera,gallery,".
                                StringBuilder str = new StringBuilder();
                                for (int i = 0; i < updateoption.size(); i++) {
                                    str.append(updateoption.get(i)).append(",");
                                }
                                SessionPrefs.setUploadSources(str.toString());
                            }
                        }

                        if (jsonObject.has("screenshot")) {
                            // The same screenshot integer goes to SessionPrefs.setPageCount and to
                            // b() on the user settings. getInt throws when the value cannot be
                            // read as an int.
                            SessionPrefs.setPageCount(jsonObject.getInt("screenshot"));
                            com.beltabex.mobicomkit.api.account.user.b_2 beltabexUserSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance());
                            beltabexUserSettings.b(jsonObject.getInt("screenshot"));
                        }
                    } else if (jsonObject.getString("status").equalsIgnoreCase("10")) {
                        // Status "10" reads none of the fields above.
                        callback.onFinished();
                    }
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
        boolean isNetworkError = t instanceof IOException;
    }
}
