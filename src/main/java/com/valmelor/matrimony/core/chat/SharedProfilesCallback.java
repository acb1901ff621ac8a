/*
 * Retrofit callback that loads the user's matches for sharing and reports them to ChatView. On
 * HTTP success with status "0" it reads "user_matches.basic_info", maps that array through
 * JsonMapper.parseExplore and calls showMatches; a status equal to
 * CountryCallingCodes.phoneCodeTertiary calls showMessage with an empty string; other outcomes
 * produce a warning through showWarning.
 */
package com.valmelor.matrimony.core.chat;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SharedProfilesCallback implements retrofit2.Callback<com.google.gson.JsonElement> {

    final ChatRepositoryImpl presenter;
    final ChatView view;

    SharedProfilesCallback(ChatRepositoryImpl presenter, ChatView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                // Despite its name this object is the whole response body, not receiver details.
                JSONObject receiverDetails = new JSONObject(response.body().toString());

                if (receiverDetails.getString("status").equalsIgnoreCase("0")) {
                    // When "user_matches" is absent entirely, no branch below runs and the view
                    // gets no call.
                    if (receiverDetails.has("user_matches")) {
                        // A key present with JSON null counts as equal to null under org.json and
                        // produces the "not shortlisted" warning instead of the common error.
                        if (!receiverDetails.get("user_matches").equals(null)) {
                            JSONObject userData = receiverDetails.getJSONObject("user_matches");
                            if (userData.has("basic_info")) {
                                JSONArray profilesArray = userData.getJSONArray("basic_info");
                                List profiles = JsonMapper.parseExplore(profilesArray);
                                view.showMatches(profiles);
                            } else {
                                view.showWarning(MyApplication.getInstance().getString(R.string.common_error));
                            }
                        } else {
                            view.showWarning("You have not shortlisted any profile for sharing.");
                        }
                    }
                } else if (receiverDetails.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                    view.showMessage("");
                } else {
                    view.showWarning(MyApplication.getInstance().getString(R.string.common_error));
                }
            } catch (JSONException e) {
                // A parse failure is only recorded to Crashlytics; the view gets no warning for
                // it.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            view.showWarning(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        // Network-level IOExceptions get the network error text, everything else the common error.
        if (t instanceof IOException) {
            view.showWarning(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            view.showWarning(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
