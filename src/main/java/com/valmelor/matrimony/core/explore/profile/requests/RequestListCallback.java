package com.valmelor.matrimony.core.explore.profile.requests;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the first page of the requests list: hands the parsed items and the new_count to the
 * callbacks, or reports that there is nothing to show.
 */
class RequestListCallback implements retrofit2.Callback<com.google.gson.JsonElement> {

    private final RequestsCallbacks callbacks;

    RequestListCallback(RequestsCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject obj = new JSONObject(response.body().toString());
                if (obj.has("status")) {
                    if (obj.getString("status").equalsIgnoreCase("0")) {
                        String newCount = "";
                        if (obj.has("new_count") && !obj.isNull("new_count")) {
                            newCount = obj.getString("new_count");
                        }
                        if (obj.has("result") && !obj.get("result").equals(null)) {
                            List<RequestsObjectObject> mainResult = JsonMapper.parseRequests(obj.getJSONArray("result"));
                            JSONArray resultArray = obj.getJSONArray("result");
                            for (int i = 0; i < resultArray.length(); i++) {
                                mainResult.get(i).setFromRelation(resultArray.getJSONObject(i).getString("from_relation"));
                            }
                            callbacks.showRequests(mainResult, newCount);
                        } else {
                            callbacks.showEmpty(MyApplication.getInstance().getString(R.string.no_result_found));
                        }
                    } else {
                        callbacks.showStatus(MyApplication.getInstance().getString(R.string.common_error));
                    }
                }
            } catch (JSONException e) {
                callbacks.showStatus(MyApplication.getInstance().getString(R.string.common_error));
            }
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
