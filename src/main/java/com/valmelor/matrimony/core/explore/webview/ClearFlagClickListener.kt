package com.valmelor.matrimony.core.explore.webview

import android.content.DialogInterface
import com.valmelor.matrimony.utils.SessionPrefs

/**
 * A stateless dialog button handler. Whichever button is pressed, it cancels the dialog and sets
 * the advisor-assigned flag in SessionPrefs to false.
 */
object ClearFlagClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
        SessionPrefs.setAdvisorAssigned(false)
    }
}
