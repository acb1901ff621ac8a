package com.valmelor.matrimony.core.caste

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.csiskd.christian.matrimony.R
import com.valmelor.matrimony.core.contact.ContactCallback
import com.valmelor.matrimony.core.contact.ContactSyncCallback
import com.valmelor.matrimony.core.contact.ContactSyncManager
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject

/**
 * Build-network step of the walkthrough: asks for contact access. Allow reads the phone book and
 * the call log, stores the contacts and closes the step; deny closes it at once.
 */
class BuildNetworkWalkthroughActivityKotlin : AppCompatActivity(), ContactSyncCallback {

    var contactCallback: ContactCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_build_network_walkthrough)
        contactCallback = ContactSyncManager(this)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_contact_access)
        dialog.findViewById<View>(R.id.allowBtn)!!.setOnClickListener(ContactPermissionClickListener(this, dialog))
        dialog.findViewById<View>(R.id.denyBtn)!!.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }

    /**
     * Comes on the sync worker thread, so the rows are stored here.
     */
    override fun onContactsReady(contactJson: String, callJson: String, contacts: List<ContactDBObject>) {
        contacts.forEach { it.save() }
        runOnUiThread {
            contactCallback!!.onContactsLoaded(contacts)
            finish()
        }
    }
}
