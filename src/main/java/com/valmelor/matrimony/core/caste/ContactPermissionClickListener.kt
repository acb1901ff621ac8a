/*
 * Click handler for a dialog button: it closes the dialog and clears the stored contact
 * permission, then reports "contact_and_calls" to the activity unless the user has already denied
 * contact access.
 */
package com.valmelor.matrimony.core.caste

import android.app.Dialog
import android.view.View
import com.valmelor.matrimony.utils.SessionPrefs

class ContactPermissionClickListener(
    val activity: BuildNetworkWalkthroughActivityKotlin,
    val dialog: Dialog
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        SessionPrefs.setContactPermission(false)
        if (!SessionPrefs.getContactPermissionDenied()) {
            SessionPrefs.setMaxPages(2)
            // The activity's contactCallback must be set before the click, or the !! throws.
            activity.contactCallback!!.onResponse("contact_and_calls")
        } else {
            SessionPrefs.getContactPermissionDenied()
        }
    }
}
