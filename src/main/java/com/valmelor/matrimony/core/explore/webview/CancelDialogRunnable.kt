/*
 * Cancels the owner fragment's dialog when run, doing nothing if it is null.
 */
package com.valmelor.matrimony.core.explore.webview

class CancelDialogRunnable(val owner: WebViewFragment2) : Runnable {
    override fun run() {
        if (null != owner.dialog)
            owner.dialog!!.cancel()
    }
}
