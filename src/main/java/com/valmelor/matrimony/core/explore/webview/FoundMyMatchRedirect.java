/*
 * Updates and persists the stored user for a status of "0", then opens
 * FoundMyMatchWithGifActivity. Any other status opens the same screen without touching the user
 * record.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.content.Intent;

import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.FoundMyMatchWithGifActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;

class FoundMyMatchRedirect implements Runnable {
    final AdWebViewFragment fragment;
    final String status;

    FoundMyMatchRedirect(AdWebViewFragment fragment, String status) {
        this.fragment = fragment;
        this.status = status;
    }
    @Override
    public void run() {
        // status must be non-null, since equals is called on it.
        if (status.equals("0")) {
            User user = DBHelper.getUserObject();
            // With no stored user, the "0" path starts no activity at all.
            if (user != null) {
                user.setFound_mymatch_status("0");
                user.setIs_chat_admin(false);
                user.setMerge_chat_groups(false);
                // Writes the three reset flags before the next screen starts, so that screen reads
                // the updated record.
                user.update();
                Intent intent = new Intent(fragment.getActivity(), FoundMyMatchWithGifActivity.class);
                fragment.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(fragment.getActivity(), FoundMyMatchWithGifActivity.class);
            fragment.startActivity(intent);
        }
    }
}
