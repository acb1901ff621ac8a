/*
 * Records which contact upload batches the server accepted. Only a successful HTTP response whose
 * JSON has status "0" (any case) and a batch_no changes state: that batch number is appended to
 * the comma-separated list kept in SessionPrefs.
 */
package com.valmelor.matrimony.core.candidate_connection;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ContactBatchCallback implements Callback<com.google.gson.JsonElement> {
    final ContactSyncTask owner;

    ContactBatchCallback(ContactSyncTask owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {

        if (response.isSuccessful()) {
            Log.d("contact api succcess1 ", "true");
            try {
                JSONObject mainObject = new JSONObject(response.body().toString());
                if (mainObject.has("status")) {
                    if (mainObject.getString("status").equalsIgnoreCase("0")) {
                        if (mainObject.has("batch_no")) {
                            // No duplicate check is made: stored "1,2" with batch_no "3" becomes
                            // "1,2,3", and a repeated "3" would be appended again.
                            SessionPrefs.setContactReceiveBatchIndex(SessionPrefs.getContactReceiveBatchIndex() + "," + mainObject.getString("batch_no"));
                        }
                    }
                }
            } catch (JSONException e) {
                // A parse error is only reported, and the stored list stays as it was.
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }

    }

    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable throwable) {
        if (throwable instanceof IOException) {

        } else {


        }
    }
}
