/*
 * Dismisses the chooser dialog, then calls WebViewFragment2.openCamera on the fragment.
 */
package com.valmelor.matrimony.core.explore.webview

import android.app.Dialog
import android.view.View
import com.valmelor.matrimony.utils.PermissionUtils

class PermissionThenActionClickListener(private val fragment: WebViewFragment2, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        // When isMarshmallowOrLater is true, the camera opens only if checkCameraPermission
        // returns true. A false result leaves the click doing nothing beyond closing the dialog.
        if (PermissionUtils.isMarshmallowOrLater()) {
            if (PermissionUtils.checkCameraPermission(fragment.activity)) {
                WebViewFragment2.openCamera(fragment)
            }
        } else {
            WebViewFragment2.openCamera(fragment)
        }
    }
}
