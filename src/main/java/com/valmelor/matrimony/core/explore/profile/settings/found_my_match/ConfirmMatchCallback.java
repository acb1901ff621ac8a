/*
 * Handles the reply to the confirm-match request that FoundMyMatchRepository.confirmMatch queues,
 * and reports one outcome to the FoundMyMatchCallback. A successful body with status "0" and an
 * "adviser_list" object is mapped by JsonMapper into a FoundMatchMergeChatObject for
 * showMergeChat. HTTP errors, transport failures and other status outcomes go to showConfirmError.
 * A body that cannot be parsed goes to showStatusError and is recorded in Crashlytics.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ConfirmMatchCallback implements Callback<com.google.gson.JsonElement> {

    final FoundMyMatchCallback callback;
    final FoundMyMatchRepository repository;

    ConfirmMatchCallback(FoundMyMatchRepository repository, FoundMyMatchCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                // The Gson element is turned into text and reparsed with org.json, and a
                // non-object body such as a top-level array throws JSONException into the catch
                // below.
                JSONObject myResponse = new JSONObject(response.body().toString());

                // A body without "status", a non-"0" status or a missing "adviser_list" reports a
                // confirm error here.
                if (myResponse.has("status")) {
                    if (myResponse.getString("status").equalsIgnoreCase("0")) {
                        if (myResponse.has("adviser_list")) {

                            // getJSONObject throws when adviser_list holds JSON null or a
                            // non-object value, which takes the status-error path in the catch.
                            JSONObject resultJson = myResponse.getJSONObject("adviser_list");

                            FoundMatchMergeChatObject mergeChatObject = JsonMapper.parseFoundMatchMergeChat(resultJson);

                            callback.showMergeChat(mergeChatObject);

                        } else {
                            callback.showConfirmError("Failed to confirm the match");
                        }
                    } else {
                        callback.showConfirmError("Failed to confirm the match");
                    }
                } else {
                    callback.showConfirmError("Failed to confirm the match");
                }
            } catch (JSONException e) {
                callback.showStatusError("Failed to get the found my match status details");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            // Non-2xx HTTP codes get the shared common error string rather than the
            // confirm-specific message.
            callback.showConfirmError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable t) {
        // IOException covers transport trouble such as lost connectivity or timeouts and gets the
        // network error text. Any other throwable, such as a body conversion failure, gets the
        // common error text.
        if (t instanceof IOException) {
            callback.showConfirmError(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            callback.showConfirmError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

}
