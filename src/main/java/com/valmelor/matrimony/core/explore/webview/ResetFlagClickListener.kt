/*
 * A stateless dialog button handler. It ignores which button was pressed, cancels the dialog and
 * stores false as the advisor-assigned flag in SessionPrefs.
 */
package com.valmelor.matrimony.core.explore.webview

import android.content.DialogInterface
import com.valmelor.matrimony.utils.SessionPrefs

object ResetFlagClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
        SessionPrefs.setAdvisorAssigned(false)
    }
}
