/*
 * Dismisses the owner fragment's loading dialog when run, and does nothing if it is null.
 */
package com.valmelor.matrimony.core.explore.webview

class DismissProgressRunnable(val owner: WebViewFragment2) : Runnable {
    override fun run() {
        if (null != owner.loadingDialog) {
            owner.loadingDialog!!.dismiss()
        }
    }
}
