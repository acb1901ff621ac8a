/*
 * Handles a pull-to-refresh on the fragment. When online, it shows the progress area, hides the
 * no-connection layout and clears exploreList. It also hides mWebView1, stops the spinner and
 * reloads the page. When offline, it stops the spinner, hides both page views and shows the
 * no-connection layout.
 */
package com.valmelor.matrimony.core.explore.webview

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.csiskd.christian.matrimony.R
import com.valmelor.matrimony.utils.CommonUtils
import com.valmelor.matrimony.utils.TouchyMyWebView

internal class PullToRefreshListener(private val f: WebViewFragment2) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        if (CommonUtils.isNetworkAvailable(f.activity)) {
            WebViewFragment2.getMainWebView(f)!!.visibility = View.VISIBLE
            WebViewFragment2.getNoConnectionLayout(f)!!.visibility = View.GONE
            f.exploreList.clear()
            f.requireView().findViewById<TouchyMyWebView>(R.id.mWebView1)!!.visibility = View.GONE
            if (WebViewFragment2.getSwipeRefresh(f) != null) {
                if (WebViewFragment2.getSwipeRefresh(f)!!.isRefreshing) {
                    WebViewFragment2.getSwipeRefresh(f)!!.isRefreshing = false
                }
            }

            // The fragment arguments take precedence. Their "url" and "postData" are used even if
            // the fragment has a stored load URL. Without arguments, the stored URL and post data
            // are reloaded, but only when the URL is non-empty.
            if (f.arguments != null) {
                f.loadPage(
                        f.arguments!!.getString("url"),
                        f.arguments!!.getString("postData")
                )
            } else {
                if (!f.getLoadUrl().isEmpty()) {
                    f.loadPage(f.getLoadUrl(), f.getPostData())
                }
            }
        } else {
            // Unlike the online path, this path assumes the swipe-refresh view exists.
            if (WebViewFragment2.getSwipeRefresh(f)!!.isRefreshing) {
                WebViewFragment2.getSwipeRefresh(f)!!.isRefreshing = false
            }
            WebViewFragment2.getMainWebView(f)!!.visibility = View.GONE
            f.requireView().findViewById<TouchyMyWebView>(R.id.mWebView1)!!.visibility = View.GONE
            WebViewFragment2.getNoConnectionLayout(f)!!.visibility = View.VISIBLE
        }
    }
}
