/*
 * Retrofit callback for the requests list. On a successful HTTP response it turns the body into a
 * JSONObject. When status is "0" and result is present and not JSON null, it maps the result array
 * with JsonMapper.parseRequests, copies each element's from_relation onto the item at the same
 * index, and appends the items through f.appendRequests. A missing or null result, any
 * JSONException, or a transport failure calls removeLoadingItem instead. An unsuccessful HTTP
 * code, a missing status, or a status other than "0" leads to neither call.
 */
package com.valmelor.matrimony.core.explore.profile.requests;

import android.util.Log;

import com.valmelor.matrimony.utils.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RequestsResponseCallback implements retrofit2.Callback<com.google.gson.JsonElement> {

    private final RequestsFragment f;

    RequestsResponseCallback(RequestsFragment fragment) {
        f = fragment;
    }

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
        JSONObject obj = null;
        if (response.isSuccessful()) {
            try {
                // A Gson JsonElement's toString gives its JSON text, which org.json parses again
                // here.
                obj = new JSONObject(response.body().toString());

                if (obj.has("status")) {
                    Log.e("response add is", obj.toString());
                    if (obj.getString("status").equalsIgnoreCase("0"))
                    {
                        // In org.json, JSONObject.NULL.equals(null) is true, so this test rejects
                        // a result that is JSON null as well as one that is missing.
                        if (obj.has("result") && !obj.get("result").equals(null))
                        {
                            List<RequestsObjectObject> mainResult = new ArrayList<>();

                            mainResult = JsonMapper.parseRequests(obj.getJSONArray("result"));
                            JSONArray resultArray = obj.getJSONArray("result");

                            // The copy assumes parseRequests returns items in array order with one
                            // per element. A missing from_relation throws JSONException, which is
                            // caught below, so nothing is appended. A shorter parsed list throws
                            // IndexOutOfBoundsException, which is not caught here.
                            for (int i = 0; i < resultArray.length(); i++)
                            {
                                JSONObject object = resultArray.getJSONObject(i);
                                mainResult.get(i).setFromRelation(object.getString("from_relation"));
                            }

                            f.appendRequests(mainResult);
                        } else {
                            f.removeLoadingItem();
                        }

                    }

                }

            } catch (JSONException e) {
                f.removeLoadingItem();
            }

        }
    }
    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        if (t instanceof IOException) {

        }
        // Runs for every failure, network error or not, so the loading row is always removed when
        // the call fails.
        f.removeLoadingItem();
    }

}
