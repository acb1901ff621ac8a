/*
 * Sends the restore request for the given user id and owner id through the token service, and
 * queues the call so that RestoreResponseCallback handles the reply and reports errors to the
 * given callback.
 */
package com.valmelor.matrimony.core.restore;

import com.google.gson.JsonElement;
import com.valmelor.matrimony.utils.ApiClient;

public class RestoreRepository implements RestoreDataSource {

    @Override
    public void restore(String userId, String ownerId, RestoreErrorCallback errorCallback) {
        retrofit2.Call<JsonElement> call = ApiClient.getTokenService().restoreUser(userId, ownerId);
        call.enqueue(new RestoreResponseCallback(this, errorCallback));

    }
}
