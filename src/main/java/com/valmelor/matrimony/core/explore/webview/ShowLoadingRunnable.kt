package com.valmelor.matrimony.core.explore.webview

class ShowLoadingRunnable(private val fragment: WebViewFragment2) : Runnable {
    override fun run() {
        // progressDialog must already exist; the message is set before refresh runs.
        fragment.progressDialog!!.setMessage("Loading")
        fragment.refresh()
    }
}
