/*
 * Dismisses the chooser dialog, then calls F.a().b with the fragment's activity and the strings
 * public_profile, email and user_photos.
 */
package com.valmelor.matrimony.core.explore.webview

import android.app.Dialog
import android.view.View
import com.facebook.login.F
import com.valmelor.matrimony.utils.PermissionUtils

class FacebookLoginClickListener(private val fragment: WebViewFragment2, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        // When isMarshmallowOrLater is true, the call is made only if checkWriteStoragePermission
        // returns true. If that check returns false, the click just closes the dialog.
        if (PermissionUtils.isMarshmallowOrLater()) {
            if (PermissionUtils.checkWriteStoragePermission(fragment.activity)) {
                F.a().b(fragment.activity, listOf("public_profile", "email", "user_photos"))
            }
        } else {
            F.a().b(fragment.activity, listOf("public_profile", "email", "user_photos"))
        }
    }
}
