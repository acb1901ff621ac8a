/*
 * Sends the vendor profile request through ApiClient's token service. The request pairs the
 * logged-in user's id and rid with the requested vendor's ids, and VendorDetailsCallback delivers
 * the outcome asynchronously.
 */
package com.valmelor.matrimony.core.vendor;

import android.util.Log;

import com.google.gson.JsonElement;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ApiClient;

import retrofit2.Call;

class VendorRepositoryImpl implements VendorRepository {

    @Override
    public void fetchVendorDetails(String userId, String userRid, VendorListener listener) {
        Log.e("user id", userId);
        Log.e("user rid", userRid);
        // With no stored user, nothing is sent and the listener is never called, so the screen
        // keeps its initial content.
        if (DBHelper.getUserObject() != null) {
            Call<JsonElement> call = ApiClient.getTokenService().getVendorProfileDetails(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), userId, userRid);
            call.enqueue(new VendorDetailsCallback(this, listener));
        }
    }

}
