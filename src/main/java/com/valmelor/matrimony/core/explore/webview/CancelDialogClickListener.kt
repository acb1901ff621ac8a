package com.valmelor.matrimony.core.explore.webview

import android.view.View

class CancelDialogClickListener(private val fragment: WebViewFragment2) : View.OnClickListener {
    override fun onClick(v: View) {
        val dialog = fragment.optionsDialog!!
        // Cancel the dialog before telling the presenter it was cancelled.
        dialog.cancel()
        WebViewFragment2.getInvitationPresenter(fragment)!!.onDialogCancelled()
    }
}
