package com.valmelor.matrimony.core.explore.webview

/**
 * Wraps onRefresh() so it can be posted to a handler.
 */
class RefreshRunnable(private val fragment: WebViewFragment2) : Runnable {
    override fun run() {
        fragment.onRefresh()
    }
}
