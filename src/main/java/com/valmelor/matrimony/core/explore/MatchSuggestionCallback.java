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

import f.b_2;
import f.d_2;
import f.u;

/**
 * Hands the "keywords" array of a match-suggestion reply to the presenter.
 */
class MatchSuggestionCallback implements d_2<com.google.gson.r> {
    final DefaultExploreRequestHandler view;
    final ExploreActionCallback presenter;

    MatchSuggestionCallback(DefaultExploreRequestHandler view, ExploreActionCallback presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public void a(b_2<com.google.gson.r> call, u<com.google.gson.r> response) {
        if (response.b()) {
            try {
                JSONObject jsonObject = new JSONObject(response.a().toString());
                Log.e("response is", jsonObject.toString());
                if (jsonObject.has("status")) {
                    if (jsonObject.getString("status").equalsIgnoreCase("0")) {
                        if (jsonObject.has("keywords")) {
                            // A JSON null "keywords" is passed on as a null array, so
                            // onMatchSuggestionsLoaded must accept null. A missing key calls
                            // nothing.
                            if (!jsonObject.get("keywords").equals(null)) {
                                JSONArray keywordsObjArray = jsonObject.getJSONArray("keywords");
                                presenter.onMatchSuggestionsLoaded(keywordsObjArray);
                            } else {
                                presenter.onMatchSuggestionsLoaded((JSONArray) null);
                            }
                        }
                    } else if (jsonObject.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                        presenter.onAlternateStatus("");
                    } else {
                        presenter.onMatchSuggestionsFailed("Match suggestion failed");
                    }
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            presenter.onMatchSuggestionsFailed(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void a(b_2<com.google.gson.r> call, Throwable t) {
        // An IOException gets the network error text. Every other Throwable gets the common one.
        if (t instanceof IOException) {
            presenter.onMatchSuggestionsFailed(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            presenter.onMatchSuggestionsFailed(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
