/*
 * Turns the server's relation list reply into RelationItem objects for a ChatSuggestionCallback.
 * The body of a successful HTTP reply is parsed with org.json. Status "0" with a non-null
 * "relations" object produces the list, and other statuses or HTTP errors end in a message text.
 * Unlike the invite callback, a body that fails to parse is only recorded to Crashlytics, and the
 * user is shown nothing.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.core.buildnetwork.RelationItem;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class RelationListCallback implements retrofit2.Callback<JsonElement> {
    final ChatSuggestionRepository presenter;
    final ChatSuggestionCallback callback;

    RelationListCallback(ChatSuggestionRepository presenterImpl, ChatSuggestionCallback callback) {
        this.presenter = presenterImpl;
        this.callback = callback;
    }

    @Override
    public void onResponse(retrofit2.Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
        // Nothing is reported when "status" is missing.
        if (response.isSuccessful()) {
            try {

                JSONObject contactResultObject = new JSONObject(response.body().toString());
                if (contactResultObject.has("status")) {

                    if (contactResultObject.getString("status").equalsIgnoreCase("0")) {
                        // A missing or JSON-null "relations" value (NULL.equals(null) is true)
                        // skips showNetworkList, so the caller gets neither a list nor a message.
                        // A value that is not an object makes getJSONObject throw into the catch.
                        if (contactResultObject.has("relations") && !contactResultObject.get("relations").equals(null)) {
                            List<RelationItem> relationItemList = new ArrayList<>();
                            JSONObject relationObj = contactResultObject.getJSONObject("relations");
                            // Each key becomes one unselected item, with the key as its name and
                            // the key's string value as its label. For {"m":"Mother","f":"Father"}
                            // two items result, in the order keys() yields them. An empty object
                            // gives an empty list, which is still passed on.
                            Iterator<String> relationIterator = relationObj.keys();
                            while (relationIterator.hasNext()) {
                                String relationKey = relationIterator.next();
                                RelationItem relationItem = new RelationItem();
                                relationItem.setName(relationKey);
                                relationItem.setLabel(relationObj.getString(relationKey));
                                relationItem.setSelected(false);
                                relationItemList.add(relationItem);
                            }

                            callback.showNetworkList(relationItemList);
                        }

                    } else if (contactResultObject.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                        callback.showSuccess("");
                    } else {

                        callback.showMessageText("Unable to fetch relation list");
                    }
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            // HTTP error codes such as 404 or 500 get the common error text.
            callback.showMessageText(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
        // Transport problems such as a lost connection arrive as IOException; other throwables get
        // the common error.
        if (t instanceof IOException) {
            callback.showMessageText(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            callback.showMessageText(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
