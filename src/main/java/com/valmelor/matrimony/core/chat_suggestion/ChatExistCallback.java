/*
 * Handles the server's answer on whether a chat already exists for an adviser. A chat_exist of "1"
 * adds the adviser to the view's list. A chat_exist of "2" reads the first chat_data entry and
 * passes its from, to and two candidate id/rid pairs to the b_2 instance obtained for the
 * application. When that entry's chat_status is "2", it then reports the entry's
 * chat_individual_id together with the adviser. Non-2xx responses and transport failures go to
 * showInfo.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import com.beltabex.mobicomkit.api.account.user.b_2;
import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.core.add_adviser.AdviserInfo;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

class ChatExistCallback implements retrofit2.Callback<JsonElement> {
    private final ChatSuggestionRepository presenter;
    private final ChatSuggestionCallback view;
    /**
     * Passed back unchanged to addAdviserToList or onChatIndividualExists.
     */
    private final AdviserInfo adviser;

    ChatExistCallback(ChatSuggestionRepository presenter, ChatSuggestionCallback adviserListView, AdviserInfo adviser) {
        this.presenter = presenter;
        this.view = adviserListView;
        this.adviser = adviser;
    }


    @Override
    public void onResponse(retrofit2.Call<JsonElement> call, Response<JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject obj = new JSONObject(response.body().toString());
                // chat_exist is read without a has() check, so a body without it throws and is
                // only logged. Any value other than "1" or "2" does nothing.
                if (obj.getString("chat_exist").equalsIgnoreCase("1")) {
                    view.addAdviserToList(adviser);
                } else if (obj.getString("chat_exist").equalsIgnoreCase("2")) {
                    if (obj.has("chat_data") && obj.get("chat_data") != null) {
                        JSONArray chatIndividualListArray = obj.getJSONArray("chat_data");
                        // An empty chat_data array does nothing. Only the first element is ever
                        // used.
                        if (chatIndividualListArray.length() > 0) {
                            JSONObject chatObject = chatIndividualListArray.getJSONObject(0);
                            b_2 settings = b_2.a(MyApplication.getInstance());
                            // Eight getString calls run in order. If any key is missing, the throw
                            // skips the chat_status check below, although the setters that already
                            // ran keep their values.
                            settings.w(chatObject.getString("from_id"));     //From User Details
                            settings.x(chatObject.getString("from_rid"));
                            settings.y(chatObject.getString("to_id"));        //to User Details
                            settings.z(chatObject.getString("to_rid"));
                            settings.s(chatObject.getString("candidate1_id")); //Candidate1 Details
                            settings.t(chatObject.getString("candidate1_rid"));
                            settings.u(chatObject.getString("candidate2_id")); //Candidate2 Details
                            settings.v(chatObject.getString("candidate2_rid"));

                            // Only status "2" calls back into the view. Values "3", "4" and any
                            // others leave the view untouched.
                            if (chatObject.getString("chat_status").equalsIgnoreCase("2")) {
                                view.onChatIndividualExists(chatObject.getString("chat_individual_id"), adviser);
                            } else if (chatObject.getString("chat_status").equalsIgnoreCase("3")) {
                                // no action for this status
                            } else if (chatObject.getString("chat_status").equalsIgnoreCase("4")) {
                                // no action for this status
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // Parse errors are logged only; the view is not told.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            view.showInfo(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
        if (t instanceof IOException) {
            view.showInfo(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            view.showInfo(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
