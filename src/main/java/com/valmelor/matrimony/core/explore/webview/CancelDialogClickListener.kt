/*
 * Handles a click by cancelling the fragment's current dialog and then calling cancelUpload on its
 * profileUploader. The dialog must not be null at click time.
 */
package com.valmelor.matrimony.core.explore.webview

import android.view.View

class CancelDialogClickListener(private val fragment: WebViewFragment2) : View.OnClickListener {
    override fun onClick(v: View) {
        val dialog = fragment.dialog!!
        dialog.cancel()
        fragment.profileUploader.cancelUpload()
    }
}
