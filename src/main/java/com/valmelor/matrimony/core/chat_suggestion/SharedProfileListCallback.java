package com.valmelor.matrimony.core.chat_suggestion;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.r;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import f.u;

/**
 * Passes the new shared_profile_list_id to the view, together with the sharedProfile and profile
 * given at construction, which are not changed here.
 */
class SharedProfileListCallback implements f.d_2<r> {
    private final ChatSuggestionPresenter presenter;
    private final SharedProfileData sharedProfile;
    private final ExploreObject profile;
    private final ChatSuggestionView view;

    SharedProfileListCallback(ChatSuggestionPresenter presenter, ChatSuggestionView v, SharedProfileData sharedProfile,
                              ExploreObject profile) {
        this.presenter = presenter;
        this.view = v;
        this.sharedProfile = sharedProfile;
        this.profile = profile;
    }

    @Override
    public void a(f.b_2<r> call, u<r> response) {
        if (response.b()) {
            try {
                JSONObject obj = new JSONObject(response.a().toString());
                // status is read without a has() check, so a body without it throws, is logged,
                // and makes no view call.
                if (obj.getString("status").equalsIgnoreCase("0")) {
                    // On status "0" the id is required. Without it, getString throws, the
                    // exception is logged and the view receives no callback.
                    view.showChatAdded(obj.getString("shared_profile_list_id"), sharedProfile, profile);
                } else if (obj.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                    view.handleStatus("");
                } else {
                    view.showFailure(MyApplication.getInstance().getString(R.string.common_error));
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            // When response.b() is false the common error is shown, not the network one.
            view.showFailure(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void a(f.b_2<r> call, Throwable t) {
        // An IOException shows the network error text; anything else shows the common error.
        if (t instanceof IOException) {
            view.showFailure(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            view.showFailure(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
