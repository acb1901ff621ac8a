/*
 * Handles the reply to the code-verification request. Status "0" with data is parsed into a User
 * by JsonMapper, its city list is joined into one comma-separated string, two session values may
 * be set from the data, and the user goes to onUserLoaded. A non-"0" status, a non-2xx reply,
 * malformed JSON and a transport failure all report "Code verification failed".
 */
package com.valmelor.matrimony.core.mobile;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.SessionPrefs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VerifyCodeCallback implements Callback<com.google.gson.JsonElement> {
    final MobileNumberRepositoryImpl repository;
    final MobileNumberCallback callback;

    VerifyCodeCallback(MobileNumberRepositoryImpl repository, MobileNumberCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                // The Gson body is turned back into text and parsed again with org.json.
                JSONObject json = new JSONObject(response.body().toString());
                // With no status key, or with status "0" but no data, no callback is made.
                if (json.has("status")) {
                    if (json.getString("status").equalsIgnoreCase("0")) {
                        if (json.has("data")) {
                            JSONObject data = json.getJSONObject("data");
                            User parseUser = JsonMapper.parseUser(json.getJSONObject("data"));
                            // In org.json, JSONObject.NULL.equals(null) is true, so an explicit
                            // JSON null skips this block; a value that is not an array makes
                            // getJSONArray throw into the catch.
                            if (data.has("residing_city") && !data.get("residing_city").equals(null)) {
                                JSONArray cities = data.getJSONArray("residing_city");
                                StringBuilder sb = new StringBuilder();
                                // Each element gets a leading comma: ["Pune","Goa"] builds
                                // ",Pune,Goa".
                                for (int i = 0; i < cities.length(); i++) {
                                    sb.append(",");
                                    sb.append(cities.get(i));
                                }
                                String trim = sb.toString().trim();
                                // An empty array leaves the builder empty and skips the cut;
                                // otherwise the first comma is dropped, so ",Pune,Goa" becomes
                                // "Pune,Goa".
                                if (!trim.isEmpty()) {
                                    sb = new StringBuilder(sb.substring(1, sb.length()));
                                }
                                // Replaces whatever city value parseUser gave the user with the
                                // joined list.
                                parseUser.setRes_city(sb.toString());
                            }
                            // Max pages is set to 1 only when access_contact is present, not null
                            // and true; false or a missing key leaves the stored value as it is.
                            if (data.has("access_contact") && !data.isNull("access_contact") && data.getBoolean("access_contact")) {
                                SessionPrefs.setMaxPages(1);
                            }
                            // register_url is passed to setSearchFlag whenever the key exists.
                            if (data.has("register_url")) {
                                String string = data.getString("register_url");
                                SessionPrefs.setSearchFlag(string);
                            }
                            // The session values above are written before the user is passed on.
                            callback.onUserLoaded(parseUser);
                        }
                    } else {
                        callback.showVerifyError("Code verification failed");
                    }
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                callback.showVerifyError("Code verification failed");
            }
        } else {
            callback.showVerifyError("Code verification failed");
        }
    }

    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable th) {
        callback.showVerifyError("Code verification failed");
    }
}
