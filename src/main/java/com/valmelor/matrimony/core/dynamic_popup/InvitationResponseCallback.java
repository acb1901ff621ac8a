/*
 * Retrofit callback for an accept-or-ignore reply to an invitation. It turns the server's JSON
 * "status" and the action string into a success or error message for the listener. Only a
 * case-insensitive "accept" counts as accepting, and any other action gets the ignore wording.
 * Transport failures become localized error strings.
 */
package com.valmelor.matrimony.core.dynamic_popup;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.utils.MyApplication;

import retrofit2.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class InvitationResponseCallback implements retrofit2.Callback<JsonElement> {
  final RequestPopupModel model;
  final String action;
  final PopupResultListener listener;
  
  InvitationResponseCallback(
    RequestPopupModel model,
    String action,
    PopupResultListener listener) {
    this.model = model;
    this.action = action;
    this.listener = listener;
  }
  
  @Override
  public void onResponse(retrofit2.Call<JsonElement> call, Response<JsonElement> response) {
    // When response.isSuccessful() does not hold, no listener method is called, unlike the failure path
    // below.
    if (response.isSuccessful()) {
      try {
        // The Gson body is turned back into text and reparsed with org.json, and a malformed body
        // goes to the catch below.
        JSONObject jsonObject = new JSONObject(response.body().toString());
        if (jsonObject.has("status")) {
          // For example, status "0" with action "Accept" yields "You have successfully accepted",
          // while action "ignore" yields the ignored text.
          if (jsonObject.getString("status").equalsIgnoreCase("0")) {
            if (action.equalsIgnoreCase("accept")) {
              listener.showActionSuccess("You have successfully accepted");
            } else {
              listener.showActionSuccess("You have successfully ignored");
            }
          } else if (jsonObject.getString("status")
                                .equalsIgnoreCase("40")) {
            if (action.equalsIgnoreCase("accept")) {
              listener.showActionError("Candidate is not registered yet");
            } else {
              listener.showActionError("Candidate is not registered yet");
            }
          } else {
            if (action.equalsIgnoreCase("accept")) {
              listener.showActionError("Failed to accept invitation");
            } else {
              listener.showActionError("Failed to ignore invitation");
            }
          }
        }
      } catch (JSONException e) {
        // Parse failures reach Crashlytics only, and no listener method runs.
        FirebaseCrashlytics.getInstance().recordException(e);
      }
    }
  }
  
  @Override
  public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
    // IOException, Retrofit's signal for transport problems, selects network_error; other
    // throwables select common_error.
    if (t instanceof IOException) {
      listener.showActionError(MyApplication.getInstance()
                                            .getString(R.string.network_error));
    } else {
      listener.showActionError(MyApplication.getInstance()
                                            .getString(R.string.common_error));
    }
  }
}
