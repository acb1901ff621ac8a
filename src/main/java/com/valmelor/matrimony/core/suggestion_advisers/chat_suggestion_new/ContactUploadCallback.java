package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.core.contact.ContactBatch;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Records the batch_no the server accepted as received, then uploads the next batch of the list.
 */
class ContactUploadCallback implements Callback<JsonElement> {
    final ContactChatSuggestionActivity activity;
    final List<ContactBatch> batches;

    ContactUploadCallback(ContactChatSuggestionActivity activity, List<ContactBatch> batches) {
        this.activity = activity;
        this.batches = batches;
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject obj = new JSONObject(response.body().toString());
                if (obj.has("status") && obj.getString("status").equalsIgnoreCase("0") && obj.has("batch_no")) {
                    SessionPrefs.setContactReceiveBatchIndex(SessionPrefs.getContactReceiveBatchIndex() + "," + obj.getString("batch_no"));
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        batches.remove(0);
        if (!batches.isEmpty()) {
            activity.uploadContactBatch(batches);
        }
    }

    /**
     * The rest stay unsent; onCreate finds the unconfirmed batches and sends them again.
     */
    @Override
    public void onFailure(Call<JsonElement> call, Throwable t) {
        FirebaseCrashlytics.getInstance().recordException(t);
    }
}
