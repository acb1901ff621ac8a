/*
 * Retrofit callback for the relationships request that SuggestionServiceImpl.fetchRelations
 * enqueues. When a successful response has status "0", it turns the "relations" object's key/label
 * pairs into unselected RelationItem entries and passes the list to showContacts. Any other status
 * shows a fixed notice; transport failures show the network or common error.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.core.buildnetwork.RelationItem;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RelationFetchCallback implements Callback<JsonElement> {

    final SuggestionServiceImpl service;
    final SuggestionResultView resultView;

    RelationFetchCallback(SuggestionServiceImpl service, SuggestionResultView resultView) {
        this.service = service;
        this.resultView = resultView;
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject jsonObject = new JSONObject(response.body().toString());
                // A body without a status key, or status "0" with a missing relations field,
                // produces no call to the view.
                if (jsonObject.has("status"))
                    if (jsonObject.getString("status").equalsIgnoreCase("0")) {
                        // JSONObject.NULL equals null, so a JSON null relations value is skipped
                        // rather than parsed.
                        if (jsonObject.has("relations") && !jsonObject.get("relations").equals(null)) {
                            List<RelationItem> relationItems = new ArrayList<>();
                            JSONObject jsonKeys = jsonObject.getJSONObject("relations");
                            // Each key becomes an item's name and its string value the label. For
                            // example, {"2":"Brother"} gives name "2" and label "Brother". Item
                            // order follows the JSONObject's key iteration, which need not match
                            // the server's order.
                            Iterator<String> iterator = jsonKeys.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                RelationItem containerClass = new RelationItem();
                                containerClass.setName(key);
                                containerClass.setLabel(jsonKeys.getString(key));
                                containerClass.setSelected(false);
                                relationItems.add(containerClass);
                            }
                            this.resultView.showContacts(relationItems);
                        }
                    } else {
                        this.resultView.showNotice("Unable to fetch relation list");
                    }
            } catch (JSONException e) {
                // Parse errors are only recorded to Crashlytics, and the user sees no message.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, Throwable throwable) {
        if (throwable instanceof IOException)
            this.resultView.showNotice(MyApplication.getInstance().getString(R.string.network_error));
        else
            this.resultView.showNotice(MyApplication.getInstance().getString(R.string.common_error));
    }
}
