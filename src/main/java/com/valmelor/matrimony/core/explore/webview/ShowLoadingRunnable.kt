package com.valmelor.matrimony.core.explore.webview

class ShowLoadingRunnable(private val fragment: WebViewFragment2) : Runnable {
    override fun run() {
        // loadingDialog must already exist; the message is set before onRefresh runs.
        fragment.loadingDialog!!.setMessage("Loading")
        fragment.onRefresh()
    }
}
