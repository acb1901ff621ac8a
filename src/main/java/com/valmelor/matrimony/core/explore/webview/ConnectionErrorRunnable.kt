/*
 * Switches the fragment's page area to its no-connection state when run. It stops any running
 * pull-to-refresh spinner and hides the two WebView-related views that WebViewFragment2 exposes.
 * It then shows the no-connection layout and replaces the message in noConnectionTV. requireView
 * throws if the fragment has no view, so this must run while that view exists.
 */
package com.valmelor.matrimony.core.explore.webview

import android.view.View
import com.csiskd.christian.matrimony.R
import com.valmelor.matrimony.utils.widgets.OpenSanRegTV

internal class ConnectionErrorRunnable internal constructor(private val holder: PageLoadCallback) : Runnable {

    override fun run() {
        val f = holder.fragment
        if (WebViewFragment2.getSwipeRefresh(f) != null) {
            if (WebViewFragment2.getSwipeRefresh(f)!!.isRefreshing) {
                WebViewFragment2.getSwipeRefresh(f)!!.isRefreshing = false
            }
        }
        // Unlike the other views, this one is dereferenced without a null check.
        WebViewFragment2.getMainWebView(f)!!.visibility = View.GONE
        if (WebViewFragment2.getWebView(f) != null) {
            WebViewFragment2.getWebView(f)!!.visibility = View.GONE
        }
        if (WebViewFragment2.getNoConnectionLayout(f) != null) {
            WebViewFragment2.getNoConnectionLayout(f)!!.visibility = View.VISIBLE
        }
        val view = f.requireView()
        view.findViewById<OpenSanRegTV>(R.id.noConnectionTV)!!.text = "Unable to connect to server.Something seems to be wrong"
    }
}
