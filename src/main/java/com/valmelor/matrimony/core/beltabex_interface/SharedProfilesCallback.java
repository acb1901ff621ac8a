/*
 * Callback for the group data call in ProfileServiceImpl.loadChatStatus. On a "0" status it turns
 * each entry of the shared_profiles array into a SharedProfileItem, in array order, and passes the
 * whole list to onSharedProfilesLoaded. The other outcomes go to onSharedProfilesFailed with an
 * empty, common or network error message.
 */
package com.valmelor.matrimony.core.beltabex_interface;

import com.beltabex.mobicomkit.uiwidgets.valmelor.SharedProfileItem;
import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SharedProfilesCallback implements retrofit2.Callback<com.google.gson.JsonElement> {
    final ProfileServiceImpl repository;
    final BeltabexViewCallbacks listener;

    SharedProfilesCallback(ProfileServiceImpl repository, BeltabexViewCallbacks listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject root = new JSONObject(response.body().toString());
                // A status other than "0" reports failure with the common error message.
                if (root.getString("status").equalsIgnoreCase("0")) {
                    // A "0" reply without shared_profiles fails with an empty message rather than
                    // the common error text.
                    if (root.has("shared_profiles")) {
                        if (root.get("shared_profiles") != null) {
                            JSONArray sharedProfiles = root.getJSONArray("shared_profiles");
                            List<SharedProfileItem> groupItems = new ArrayList<>();
                            // An empty array still succeeds and delivers an empty list.
                            for (int i = 0; i < sharedProfiles.length(); i++) {
                                JSONObject profile = sharedProfiles.getJSONObject(i);
                                SharedProfileItem item = new SharedProfileItem();
                                // Profile details are optional for each entry: if they are absent
                                // or JSON null, uid, name, photos and rid stay unset; when they
                                // are present, only the first details object is read.
                                if (profile.has("shared_profile_details")) {
                                    if (!profile.get("shared_profile_details").equals(null)) {
                                        JSONArray profileDetails = profile.getJSONArray("shared_profile_details");
                                        // A present but empty details array throws here, which
                                        // fails the whole response, not just this entry.
                                        JSONObject obj = profileDetails.getJSONObject(0);
                                        item.setUid(obj.getString("uid"));
                                        item.setName(obj.getString("name"));
                                        item.setProfilePhoto(obj.getString("profile_photo"));
                                        item.setRid(obj.getString("rid"));
                                        item.setProfileCoverPhoto(obj.getString("profile_cover_photo"));
                                    }
                                }
                                // The two totals are required on every entry; a missing one throws
                                // and the list is discarded.
                                item.setTotalLike(profile.getString("total_like"));
                                item.setTotalDislike(profile.getString("total_dislike"));
                                groupItems.add(item);
                            }
                            // Items are built in full before the listener call, so a parse error
                            // anywhere means onSharedProfilesLoaded is never called.
                            listener.onSharedProfilesLoaded(groupItems);
                        }
                    } else {
                        listener.onSharedProfilesFailed("");
                    }
                } else {
                    listener.onSharedProfilesFailed(MyApplication.getInstance().getString(R.string.common_error));
                }
            } catch (JSONException e) {
                // Parse errors are recorded and reported as a failure with the common error message.
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                listener.onSharedProfilesFailed(MyApplication.getInstance().getString(R.string.common_error));
            }
        } else {
            listener.onSharedProfilesFailed(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        // An IOException signals a network failure and gets the network error text; other
        // throwables get the common error.
        if (t instanceof IOException) {
            listener.onSharedProfilesFailed(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            listener.onSharedProfilesFailed(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
