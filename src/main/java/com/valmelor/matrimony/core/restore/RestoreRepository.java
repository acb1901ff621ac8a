package com.valmelor.matrimony.core.restore;

import com.google.gson.r;
import com.valmelor.matrimony.utils.ApiClient;

public class RestoreRepository implements RestoreDataSource {

    @Override
    public void restore(String userId, String ownerId, RestoreErrorCallback errorCallback) {
        // The restore request is sent with both ids. Its reply goes to RestoreResponseCallback,
        // which reports failures to errorCallback.
        f.b_2<r> call = ApiClient.getTokenService().restore(userId, ownerId);
        call.a(new RestoreResponseCallback(this, errorCallback));

    }
}
