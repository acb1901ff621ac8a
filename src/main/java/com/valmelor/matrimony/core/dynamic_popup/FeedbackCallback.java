/*
 * Retrofit callback for a rating submission that turns the server's reply into at most one
 * listener call. On success the "status" string picks thanks, completion or a failure message, and
 * transport failures become a localized error string.
 */
package com.valmelor.matrimony.core.dynamic_popup;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.MyApplication;

import retrofit2.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class FeedbackCallback implements retrofit2.Callback<JsonElement> {
  final RequestPopupModel model;
  final PopupResultListener listener;
  
  FeedbackCallback(
    RequestPopupModel model,
    PopupResultListener listener) {
    this.model = model;
    this.listener = listener;
  }
  
  @Override
  public void onResponse(retrofit2.Call<JsonElement> call, Response<JsonElement> response) {
    // The body is parsed only when response.isSuccessful() holds; otherwise the listener gets the generic
    // common_error text.
    if (response.isSuccessful()) {
      try {
        // The Gson body is rendered back to text for org.json, and a malformed body goes to the
        // catch below.
        JSONObject jsonObject = new JSONObject(response.body().toString());
        // A reply without "status" calls no listener method.
        if (jsonObject.has("status")) {
          if (jsonObject.getString("status").equalsIgnoreCase("0")) {
            listener.showFeedbackThanks("Thank you for ypur feedback");
          } else if (jsonObject.getString("status")
                                           .equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
            listener.onActionCompleted("");
          } else {
            listener.showGeneralError("Failed to upadte your feedback");
          }
        }
      } catch (JSONException e) {
        // Parse failures reach Crashlytics only, and the listener is not told.
        FirebaseCrashlytics.getInstance().recordException(e);
      }
    } else {
      listener.showGeneralError(MyApplication.getInstance()
                                             .getString(R.string.common_error));
    }
  }
  
  @Override
  public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
    // Retrofit reports transport problems as IOException, which gets network_error; any other
    // throwable gets common_error.
    if (t instanceof IOException) {
      listener.showGeneralError(MyApplication.getInstance()
                                             .getString(R.string.network_error));
    } else {
      listener.showGeneralError(MyApplication.getInstance()
                                             .getString(R.string.common_error));
    }
  }
}
