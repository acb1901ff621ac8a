/*
 * Manages popup windows and load progress for the fragment's page. A popup request gets a child
 * WebView whose client turns its first navigation into an activity launch carrying postData. When
 * progress reaches 100, the fragment's getMainWebView view is hidden and its getWebView view is
 * shown.
 */
package com.valmelor.matrimony.core.explore.webview

import android.os.Message
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

class WebViewChromeClient internal constructor(internal val fragment: WebViewFragment2, internal val postData: String) : WebChromeClient() {
    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        val newWebView = WebView(fragment.activity!!)
        // The transport must receive the new WebView and the message must be sent before the popup
        // can start loading. The client is attached afterwards, before any navigation reaches it.
        view.addView(newWebView)
        val transport = resultMsg.obj as WebView.WebViewTransport
        transport.webView = newWebView
        resultMsg.sendToTarget()
        newWebView.webViewClient = ProfileLinkWebViewClient(this)
        return true
    }

    override fun onProgressChanged(view: WebView, progress: Int) {
        Log.e("progress ss", "" + progress)
        if (progress == 100) {
            WebViewFragment2.getMainWebView(fragment)!!.visibility = View.GONE
            WebViewFragment2.getWebView(fragment)!!.visibility = View.VISIBLE
        }
    }
}
