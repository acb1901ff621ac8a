/*
 * Turns the getMatchResultStats reply from SplashRemote.sendFeedback into a stored count of
 * unviewed matches for the current candidate. The count is written to the NewMatchCountObj row for
 * the stored user's candidate id, updating that row or creating one, before listener.onMatchCount
 * is called. Every other outcome ends in listener.onError with the network or common error string.
 */
package com.valmelor.matrimony.core.splash;

import android.util.Log;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.explore.NewMatchCountObj;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class MatchCountCallback implements retrofit2.Callback<com.google.gson.JsonElement> {

    final SplashRemote remote;
    final SplashListener listener;

    MatchCountCallback(SplashRemote remote, SplashListener listener) {
        this.remote = remote;
        this.listener = listener;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        // When response.isSuccessful() is false nothing is stored and the listener gets the common error
        // string.
        if (response.isSuccessful()) {
            try {
                JSONObject responseObject = new JSONObject(response.body().toString());
                Log.e("match count response is", responseObject.toString());
                if (responseObject.getString("status").equalsIgnoreCase("0")) {
                    if (responseObject.has("match_count")) {
                        Object value = responseObject.get("match_count");
                        // match_count is read as an object only when its text is longer than four
                        // characters. A JSON null prints as "null" (4 characters) and an empty {}
                        // as 2, so both go to the else branch and reset the count to 0.
                        if (value != null && value.toString().length() > 4) {
                            JSONObject jsonObject = responseObject.getJSONObject("match_count");
                            // Without an "unviewed" key nothing is stored and the common error is reported.
                            if (jsonObject.has("unviewed")) {

                                // getInt also accepts a numeric string. A non-numeric value throws
                                // JSONException and is handled by the catch below.
                                int unviewedCount = jsonObject.getInt("unviewed");

                                // Requires a stored user, because getCandidate_id() is read from
                                // DBHelper.getUserObject() with no null check.
                                NewMatchCountObj match = DBHelper.getNewMatchCountWithRole(DBHelper.getUserObject().getCandidate_id());
                                if (match != null) {
                                    match.setNewMatchCount(unviewedCount);
                                    match.update();

                                    listener.onMatchCount(unviewedCount);
                                } else {
                                    NewMatchCountObj newMatchCountObj = new NewMatchCountObj();
                                    newMatchCountObj.setNewMatchCount(unviewedCount);
                                    newMatchCountObj.setCandidate_id(DBHelper.getUserObject().getCandidate_id());
                                    newMatchCountObj.save();

                                    listener.onMatchCount(unviewedCount);
                                }
                            } else {
                                listener.onError(MyApplication.getInstance().getString(R.string.common_error));
                            }

                        } else {

                            // Unlike the unviewed branch, this branch creates no row when none
                            // exists, but the listener still receives 0.
                            NewMatchCountObj match = DBHelper.getNewMatchCountWithRole(DBHelper.getUserObject().getCandidate_id());
                            if (match != null) {
                                match.setNewMatchCount(0);
                                match.update();
                            }

                            listener.onMatchCount(0);
                        }

                    } else {
                        listener.onError(MyApplication.getInstance().getString(R.string.common_error));
                    }
                } else {
                    listener.onError(MyApplication.getInstance().getString(R.string.common_error));
                }

            } catch (JSONException e) {
                // A malformed body is recorded and the listener gets the common error string.
                FirebaseCrashlytics.getInstance().recordException(e);
                listener.onError(MyApplication.getInstance().getString(R.string.common_error));
            }
        } else {
            listener.onError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        // Retrofit reports transport problems such as no connection or a timeout as IOException,
        // and those get the network error. Any other failure gets the common error.
        if (t instanceof IOException) {
            listener.onError(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            listener.onError(MyApplication.getInstance().getString(R.string.common_error));
        }

    }
}
