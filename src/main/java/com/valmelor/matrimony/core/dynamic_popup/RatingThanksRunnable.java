/*
 * Runnable that acts on DynamicRatingPopupActivity for a rating of 3 or less by replacing the body
 * text with a thanks message and leaving okBT2 as the only button; higher ratings leave the screen
 * unchanged.
 */
package com.valmelor.matrimony.core.dynamic_popup;

import android.view.View;

import com.csiskd.christian.matrimony.R;

class RatingThanksRunnable implements Runnable {
  final DynamicRatingPopupActivity activity;
  
  RatingThanksRunnable(DynamicRatingPopupActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void run() {
    if (activity.rating <= 3) {
      // if rating is <=3 show a different message.
      activity.bodyTextTV.setText(R.string.thanks_feedback);
  
      activity.ratingRl.setVisibility(View.GONE);
      activity.buttonLL.setVisibility(View.GONE);
      activity.okBT2.setVisibility(View.VISIBLE);
    }
  }
}
