/*
 * Retrofit callback for the basic-info save that SuggestionServiceImpl.inviteCommonUser enqueues.
 * A 2xx response with status "0" and a "data" object is mapped to a User by JsonMapper. That User
 * goes to onUserSuggestion along with the original request and contact. Status "0" without data
 * shows "Failed to update details". Non-2xx responses and transport failures show the common or
 * network error through showInfo.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UpdateDetailsCallback implements Callback<JsonElement> {

    final SuggestionServiceImpl service;
    final ContactSuggestionObj currObj;
    final ContactDBObject dbObject;
    final SuggestionResultView resultView;

    UpdateDetailsCallback(SuggestionServiceImpl service, SuggestionResultView resultView, ContactSuggestionObj currObj, ContactDBObject dbObject) {
        this.service = service;
        this.resultView = resultView;
        this.currObj = currObj;
        this.dbObject = dbObject;
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> responseResult) {
        if (responseResult.isSuccessful()) {
            try {
                JSONObject jSONObject = new JSONObject(responseResult.body().toString());
                // A non-zero or missing status produces no message at all; only status "0" reaches
                // the view.
                if (jSONObject.has("status") && jSONObject.getString("status").equalsIgnoreCase("0")) {
                    if (jSONObject.has("data")) {
                        User user = JsonMapper.parseUser(jSONObject.getJSONObject("data"));
                        resultView.onUserSuggestion(user, currObj, dbObject);
                    } else {
                        this.resultView.showInfo("Failed to update details");
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON, or a data field that is not a JSON object, is recorded to
                // Crashlytics with no message to the user.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else
            this.resultView.showInfo(MyApplication.getInstance().getString(R.string.common_error));
    }

    @Override
    public void onFailure(Call<JsonElement> call, Throwable t) {
        // IOException marks a connection or timeout problem and gets the network text. Any other
        // throwable gets the common text.
        if (t instanceof IOException)
            this.resultView.showInfo(MyApplication.getInstance().getString(R.string.network_error));
        else
            this.resultView.showInfo(MyApplication.getInstance().getString(R.string.common_error));
    }
}
