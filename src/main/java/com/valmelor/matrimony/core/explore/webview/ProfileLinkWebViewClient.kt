/*
 * Opens every URL that a popup WebView tries to load in UserEditProfileActivity, forwarding the
 * chrome client's postData and an empty title. Returning true stops the popup from loading the URL
 * itself.
 */
package com.valmelor.matrimony.core.explore.webview

import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient

class ProfileLinkWebViewClient internal constructor(private val chromeClient: WebViewChromeClient) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val i = Intent(chromeClient.fragment.activity, UserEditProfileActivity::class.java)
        i.putExtra("postData", chromeClient.postData)
        i.putExtra("pageUrl", url)
        i.putExtra("pageTitle", "")
        chromeClient.fragment.startActivity(i)
        return true
    }
}
