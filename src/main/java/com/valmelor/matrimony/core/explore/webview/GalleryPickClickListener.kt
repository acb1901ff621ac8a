/*
 * Dismisses the chooser dialog and opens an ACTION_PICK intent limited to image MIME types. The
 * picked result comes back to the fragment's onActivityResult with request code 101.
 */
package com.valmelor.matrimony.core.explore.webview

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.valmelor.matrimony.utils.PermissionUtils

class GalleryPickClickListener(private val fragment: WebViewFragment2, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        // When isMarshmallowOrLater is true, the picker opens only if checkStoragePermission
        // returns true. When it is false, the picker opens straight away.
        if (PermissionUtils.isMarshmallowOrLater()) {
            if (PermissionUtils.checkStoragePermission(fragment.activity)) {
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                fragment.startActivityForResult(intent, 101)
            }
        } else {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            fragment.startActivityForResult(intent, 101)
        }
    }
}
