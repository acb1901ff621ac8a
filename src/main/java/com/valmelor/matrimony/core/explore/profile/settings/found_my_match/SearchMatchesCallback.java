/*
 * Handles the name-search reply that FoundMyMatchRepository.searchMatches queues. With status "0"
 * and a non-null "basic_info" array inside "user_matches", JsonMapper turns the array into
 * FoundMyMatchSearchObject items for showMatches. Any other status, or missing match data, gives
 * the "No matches found" search error. A body without "status", or one that fails to parse, is
 * reported as a status error, and parse failures are also recorded in Crashlytics.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.utils.AppConstants;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SearchMatchesCallback implements Callback<com.google.gson.JsonElement> {

    final FoundMyMatchCallback callback;
    final FoundMyMatchRepository repository;

    SearchMatchesCallback(FoundMyMatchRepository repository, FoundMyMatchCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject myResponse = new JSONObject(response.body().toString());

                if (myResponse.has("status")) {

                    // The shared page index is set to 0 for any reply that has a status, before
                    // the status value is checked. This means it is reset even when the search
                    // then reports no matches.
                    AppConstants.pageIndex = 0;

                    if (myResponse.getString("status").equalsIgnoreCase("0")) {

                        if (myResponse.has("user_matches")) {

                            JSONObject resultJson = myResponse.getJSONObject("user_matches");

                            // isNull is true both when basic_info is absent and when it holds JSON
                            // null, and either case reports no matches. A present value that is
                            // not an array throws and takes the catch path.
                            if(!resultJson.isNull("basic_info")){
                                List<FoundMyMatchSearchObject> searchObjectList = JsonMapper.parseFoundMyMatchSearches(resultJson.getJSONArray("basic_info"));
                                callback.showMatches(searchObjectList);
                            } else {
                                callback.showSearchError("No matches found");
                            }
                        } else {
                            callback.showSearchError("No matches found");
                        }
                    } else {
                        callback.showSearchError("No matches found");
                    }
                } else {
                    callback.showStatusError("Failed to get the found my match status details");
                }
            } catch (JSONException e) {
                callback.showStatusError("Failed to get the found my match status details");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            // HTTP errors stay on the search-error channel and use the common error text.
            callback.showSearchError(MyApplication.getInstance().getString(R.string.common_error));
        }

    }

    /**
     * Transport failures (IOException) show the network error text, and anything else shows the
     * common error, both as search errors.
     */
    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable t) {
        if (t instanceof IOException) {
            callback.showSearchError(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            callback.showSearchError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

}
