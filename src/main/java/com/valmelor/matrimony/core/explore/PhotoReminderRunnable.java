/*
 * Runnable that shows one of two localized messages depending on a count given as a string.
 */
package com.valmelor.matrimony.core.explore;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.utils.CommonUtils;

class PhotoReminderRunnable implements Runnable {
  final HomeActivity activity;
  final String count;
  
  PhotoReminderRunnable(HomeActivity activity, String count) {
    this.activity = activity;
    this.count = count;
  }
  
  @Override
  public void run() {
    int countVal = 0;
    // An empty count is treated as 0 and shows the request-sent text; "2" shows the reminder;
    // non-numeric text makes parseInt throw.
    if (!count.isEmpty()) {
      countVal = Integer.parseInt(count);
    }
    
    if (countVal > 0) {
      CommonUtils.showMessageOnUi(
          activity, CommonUtils.getLocalizedString(activity, R.string.reminder_to_add_photo));
    } else {
      CommonUtils.showMessageOnUi(
          activity,
          CommonUtils.getLocalizedString(activity, R.string.request_to_add_photo_sent));
    }
  }
}
