/*
 * Loads an HTML string into the fragment's web view as text/html, resolving relative links against
 * the callback's baseUrl.
 */
package com.valmelor.matrimony.core.explore.webview

class HtmlLoadTask(private val owner: PageLoadCallback, private val html: String) : Runnable {
  override fun run() {
    WebViewFragment2.getWebView(owner.fragment)!!
        .loadDataWithBaseURL(owner.baseUrl, html, "text/html", "utf-8", null)
  }
}
