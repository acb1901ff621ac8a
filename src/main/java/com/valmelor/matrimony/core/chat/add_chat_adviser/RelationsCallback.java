/*
 * Turns the relations response into AdviserListener calls. A successful HTTP response is parsed as
 * JSON. Status "0" with a non-null "relations" object becomes a list of RelationItem, one per key,
 * and a status matching CountryCallingCodes.phoneCodeTertiary reports session expiry. Every other
 * path, including parse errors and transport failures, ends in onRelationsError, so the presenter
 * hides loading on each of them.
 */
package com.valmelor.matrimony.core.chat.add_chat_adviser;

import com.csiskd.christian.matrimony.R;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.core.buildnetwork.RelationItem;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.MyApplication;

import retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class RelationsCallback implements retrofit2.Callback<JsonElement> {
    final AdviserRepository repository;
    final AdviserListener listener;

    RelationsCallback(AdviserRepository repository, AdviserListener listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public void onResponse(retrofit2.Call<JsonElement> call, Response<JsonElement> response) {
        if (response.isSuccessful()) {

            JSONObject object = null;
            try {
                object = new JSONObject(response.body().toString());
                if (object.has("status")) {
                    if (object.getString("status").equalsIgnoreCase("0")) {
                        // With status "0" but a missing or null "relations", the error
                        // callback runs so the loader is hidden.
                        if (object.has("relations")) {
                            if (!object.get("relations").equals(null)) {
                                List<RelationItem> relationItems = new ArrayList<>();
                                JSONObject jsonObject = object.getJSONObject("relations");
                                // Each key of the relations object becomes one item: the key is
                                // its name, its string value is the label, and every item starts
                                // unselected.
                                Iterator keys = jsonObject.keys();
                                // Example: {"bro":"Brother"} gives one item named bro with label
                                // Brother; more keys add items in the order keys() yields them.
                                while (keys.hasNext()) {
                                    String key = (String) keys.next();
                                    RelationItem item = new RelationItem();
                                    item.setName(key);
                                    item.setLabel(jsonObject.getString(key));
                                    item.setSelected(false);
                                    relationItems.add(item);
                                }
                                // The list is reported only after the loop ends, so any
                                // JSONException raised inside it leads to the error path instead
                                // of a partial list.
                                listener.onRelationsLoaded(relationItems);
                            } else {
                                listener.onRelationsError("Unable to fetch relation list");
                            }
                        } else {
                            listener.onRelationsError("Unable to fetch relation list");
                        }
                    } else if (object.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                        listener.onSessionExpired("");
                    } else {
                        listener.onRelationsError("Unable to fetch relation list");
                    }
                } else {
                    listener.onRelationsError("Unable to fetch relation list");
                }
            } catch (JSONException e) {
                // Recorded, then reported to the listener so the view stops waiting.
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                listener.onRelationsError("Unable to fetch relation list");
            }
        } else {
            // A non-2xx HTTP status reports common_error rather than the relation-list message.
            listener.onRelationsError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
        // IOException, such as a lost connection or timeout, gives network_error; any other
        // throwable gives common_error.
        if (t instanceof IOException)
            listener.onRelationsError(MyApplication.getInstance().getString(R.string.network_error));
        else listener.onRelationsError(MyApplication.getInstance().getString(R.string.common_error));
    }
}
