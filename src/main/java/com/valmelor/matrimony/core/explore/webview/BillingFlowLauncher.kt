/*
 * Receives the SKU details queried by BillingSetupListener and starts the purchase flow for the
 * first returned SKU, using the billing client and activity of the fragment that owns the setup
 * listener.
 */
package com.valmelor.matrimony.core.explore.webview

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener

internal class BillingFlowLauncher(
    val owner: BillingSetupListener
) : SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(billingResult: BillingResult?, list: MutableList<SkuDetails>?) {
        val billingFlowParams = BillingFlowParams.newBuilder()
        // Throws on a null or empty list.
        billingFlowParams.setSkuDetails(list!![0])
        val flowParams = billingFlowParams.build()
        owner.owner.billingClient.launchBillingFlow(owner.owner.activity, flowParams)

    }
}
