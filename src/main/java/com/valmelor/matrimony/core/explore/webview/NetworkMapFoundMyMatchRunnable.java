package com.valmelor.matrimony.core.explore.webview;

import android.content.Intent;

import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.FoundMyMatchWithGifActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;

/**
 * Status "0" resets the stored user's found-match and chat flags, then opens
 * FoundMyMatchWithGifActivity. Without a stored user, nothing opens. Any other status opens it
 * straight away.
 */
class NetworkMapFoundMyMatchRunnable implements Runnable {

    final String status;
    final NetworkMapWebViewFragment fragment;

    NetworkMapFoundMyMatchRunnable(NetworkMapWebViewFragment fragment, String status) {
        this.fragment=fragment;
        this.status=status;

    }

    @Override
    public void run() {
        // status must not be null, because equals is called on it.
        if(status.equals("0")){
            User user= DBHelper.getUserObject();
            if(user!=null){
                user.setFound_mymatch_status("0");
                user.setIs_chat_admin(false);
                user.setMerge_chat_groups(false);
                user.update();

                Intent intent= new Intent(fragment.getActivity(),FoundMyMatchWithGifActivity.class);
                fragment.startActivity(intent);
            }
        }
        else {
            Intent intent= new Intent(fragment.getActivity(),FoundMyMatchWithGifActivity.class);
            fragment.startActivity(intent);
        }
    }
}
