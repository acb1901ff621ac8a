/*
 * Once the billing client connects, it asks for details of the single productId as an in-app item
 * and hands the answer to BillingFlowLauncher, which starts the purchase.
 */
package com.valmelor.matrimony.core.explore.webview

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetailsParams

class BillingSetupListener(val owner: WebViewFragment2, val productId: String) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // 0 is the billing library's OK code; any other result makes no query.
        if (billingResult.responseCode == 0) {
            val skuList = ArrayList<String>()
            skuList.add(productId)

            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType("inapp")

            owner.billingClient.querySkuDetailsAsync(params.build(), BillingFlowLauncher(this))
        }
    }

    /**
     * A disconnect is ignored and no reconnect is tried.
     */
    override fun onBillingServiceDisconnected() {
    }
}
