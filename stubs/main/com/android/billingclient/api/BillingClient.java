// Stand-in for the Play Billing client: there is no store here and it answers unpaid. A query
// lists the SKUs it asks for, and a purchase flow ends as cancelled; only test code (in this
// package, among the tests) may set paid, which makes a purchase flow end as paid.
package com.android.billingclient.api;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    static final int OK = 0;
    static final int USER_CANCELED = 1;

    static boolean paid;

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            details.add(new SkuDetails(sku, params.getType()));
        }
        listener.onSkuDetailsResponse(new BillingResult(OK), details);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new BillingResult(paid ? OK : USER_CANCELED);
    }
}
