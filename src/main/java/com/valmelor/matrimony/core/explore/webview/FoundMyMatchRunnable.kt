/*
 * Opens the found-my-match screen from the web view fragment. For status "0" it first clears the
 * stored user's found-my-match status, chat admin flag and merged chat groups, saving the record.
 * Any other status opens the screen directly.
 */
package com.valmelor.matrimony.core.explore.webview

import android.content.Intent
import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.FoundMyMatchWithGifActivity
import com.valmelor.matrimony.db.DBHelper

class FoundMyMatchRunnable(val owner: WebViewFragment2, val status: String) : Runnable {

    override fun run() {
        if (status == "0") {
            val userObject = DBHelper.getUserObject()
            // With status "0" and no stored user, nothing is saved and no screen opens.
            if (userObject != null) {
                userObject.setFound_mymatch_status("0")
                userObject.setIs_chat_admin(false)
                userObject.setMerge_chat_groups(false)
                userObject.update()

                val intent = Intent(owner.activity, FoundMyMatchWithGifActivity::class.java)
                owner.startActivity(intent)
            }
        } else {
            val intent = Intent(owner.activity, FoundMyMatchWithGifActivity::class.java)
            owner.startActivity(intent)
        }
    }
}
