// Stand-in for Play Billing's SkuDetails: a product the store listed, by its SKU and type.
package com.android.billingclient.api;

public class SkuDetails {

    private final String sku;
    private final String type;

    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }
}
