/*
 * Picks one of two photo-related strings by parsing the captured message as a count, and shows it
 * on the fragment's activity.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.utils.CommonUtils;

class PhotoReminderRunnable implements Runnable {

    final NotificationWebFragment fragment;
    final String message;

    PhotoReminderRunnable(NotificationWebFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        int photoCount = 0;
        // An empty message counts as zero and gives the request-sent text, while "3" gives the
        // reminder text. Non-numeric text makes parseInt throw NumberFormatException, and a null
        // message fails on isEmpty.
        if (!message.isEmpty()) {
            photoCount = Integer.parseInt(message);
        }

        if (photoCount>0){
            CommonUtils.showMessageOnUi(fragment.getActivity(),fragment.getString(R.string.reminder_to_add_photo));
        }else{
            CommonUtils.showMessageOnUi(fragment.getActivity(),fragment.getString(R.string.request_to_add_photo_sent));
        }
    }
}
