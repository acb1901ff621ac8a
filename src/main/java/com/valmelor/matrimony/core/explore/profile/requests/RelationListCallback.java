package com.valmelor.matrimony.core.explore.profile.requests;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.connection.ConnectionItem;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the relation-list reply to ConnectionItems, one per key of the "relations" object, all
 * unselected, and hands them on with the request they are for.
 */
class RelationListCallback implements retrofit2.Callback<com.google.gson.JsonElement> {

    private final RequestsCallbacks callbacks;
    private final String relation;
    private final RequestsExtraDetailsObject extraDetails;
    private final RequestsObjectObject item;

    RelationListCallback(RequestsCallbacks callbacks, String relation, RequestsExtraDetailsObject extraDetails, RequestsObjectObject item) {
        this.callbacks = callbacks;
        this.relation = relation;
        this.extraDetails = extraDetails;
        this.item = item;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject obj = new JSONObject(response.body().toString());
                if (obj.has("status")) {
                    if (obj.getString("status").equalsIgnoreCase("0") && obj.has("relations") && !obj.get("relations").equals(null)) {
                        List<ConnectionItem> connections = new ArrayList<>();
                        Iterator<String> keys = obj.getJSONObject("relations").keys();
                        while (keys.hasNext()) {
                            ConnectionItem connectionItem = new ConnectionItem();
                            connectionItem.setRelationName(keys.next());
                            connectionItem.setSelected(false);
                            connections.add(connectionItem);
                        }
                        callbacks.showConnections(connections, relation, extraDetails, item);
                    } else {
                        callbacks.showStatus("Unable to fetch relation list");
                    }
                }
            } catch (JSONException e) {
                callbacks.showStatus(MyApplication.getInstance().getString(R.string.common_error));
            }
        } else {
            callbacks.showStatus(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        if (t instanceof IOException) {
            callbacks.showError(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            callbacks.showError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }

}
