/*
 * Hands the "keywords" array of a match-suggestion reply to presenter.onJsonArrayLoaded. Status
 * "0" passes the array on, CountryCallingCodes.phoneCodeTertiary calls onInvalidStatus, and any
 * other status reports "Match suggestion failed". An unsuccessful HTTP reply reports common_error,
 * and transport failures report network_error for IOException and common_error otherwise.
 */
package com.valmelor.matrimony.core.explore;

import android.util.Log;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MatchSuggestionCallback implements Callback<com.google.gson.JsonElement> {
    final DefaultExploreRequestHandler view;
    final ExploreActionCallback presenter;

    MatchSuggestionCallback(DefaultExploreRequestHandler view, ExploreActionCallback presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                // The Gson body is turned back into text and parsed again with org.json.
                JSONObject jsonObject = new JSONObject(response.body().toString());
                Log.e("response is", jsonObject.toString());
                // A reply without "status", or with status "0" but no "keywords" key, calls
                // nothing on the presenter.
                if (jsonObject.has("status")) {
                    if (jsonObject.getString("status").equalsIgnoreCase("0")) {
                        if (jsonObject.has("keywords")) {
                            // A JSON null "keywords" is passed on as a null array, so
                            // onJsonArrayLoaded must accept null. A missing key calls
                            // nothing.
                            if (!jsonObject.get("keywords").equals(null)) {
                                JSONArray keywordsObjArray = jsonObject.getJSONArray("keywords");
                                presenter.onJsonArrayLoaded(keywordsObjArray);
                            } else {
                                presenter.onJsonArrayLoaded((JSONArray) null);
                            }
                        }
                    } else if (jsonObject.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                        presenter.onInvalidStatus("");
                    } else {
                        presenter.onError("Match suggestion failed");
                    }
                }
            } catch (JSONException e) {
                // Parse errors are only recorded in Crashlytics, and the presenter is not called
                // in this case.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            presenter.onError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable t) {
        // Retrofit reports connection and timeout problems as IOException, which get the
        // network_error text here.
        if (t instanceof IOException) {
            presenter.onError(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            presenter.onError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
