/*
 * Handles the Retrofit reply to an adviser list request. It parses the JSON body, and when status
 * is "0" and a non-null data array is present, it converts the array with
 * JsonMapper.parseAdvisers. It then hands the list, together with the three strings captured at
 * construction, to listener.onAdvisersLoaded. Unsuccessful HTTP replies, other statuses and
 * transport failures lead to no listener call, and JSON errors are only recorded in Crashlytics.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.util.Log;

import com.valmelor.matrimony.core.welcome.AdviserObject;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.JsonMapper;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AdviserListCallback implements Callback<com.google.gson.JsonElement> {
    final String secondValue;
    final String thirdValue;
    final ExploreResultCallback listener;
    final String firstValue;
    final ExploreRemoteSourceImpl owner;

    /**
     * The three strings are not read here; they go unchanged to onAdvisersLoaded, so the listener
     * can match the list to its request.
     */
    AdviserListCallback(ExploreRemoteSourceImpl repository, ExploreResultCallback repositoryListener, String firstValue,
                        String secondValue, String thirdValue) {
        owner = repository;
        listener = repositoryListener;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                // The Gson element is written back to JSON text so that org.json can walk it.
                JSONObject jsonObject = new JSONObject(response.body().toString());
                Log.e("response advisser is", jsonObject.toString());
                if (jsonObject.getString("status").equalsIgnoreCase("0")) {
                    List<AdviserObject> objectList = null;
                    // If data is missing or is JSON null, the listener is skipped, so the caller
                    // gets no callback at all for that reply.
                    if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                        objectList = JsonMapper.parseAdvisers(jsonObject.getJSONArray("data"));
                        listener.onAdvisersLoaded(objectList, firstValue, secondValue, thirdValue);
                    }
                } else if (jsonObject.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                }
            } catch (JSONException e) {
                // A JSONException, for example from a missing status key or a data value that is
                // not an array, ends here without a listener call.
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable t) {
        boolean network_err = t instanceof IOException;
    }
}
