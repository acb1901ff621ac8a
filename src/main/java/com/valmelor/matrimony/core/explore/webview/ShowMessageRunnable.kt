package com.valmelor.matrimony.core.explore.webview

import com.valmelor.matrimony.utils.CommonUtils

class ShowMessageRunnable(private val fragment: WebViewFragment2, private val message: String) : Runnable {
    override fun run() {
        // Dismisses loadingDialog first; the !! throws if it is null.
        fragment.loadingDialog!!.dismiss()
        CommonUtils.showMessageOnUi(fragment.activity, message)
    }
}
