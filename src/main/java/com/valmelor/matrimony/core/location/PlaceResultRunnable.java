/*
 * Delivers a chosen place back to the caller that started the activity; it runs on the UI thread
 * through returnPlace.
 */
package com.valmelor.matrimony.core.location;

import android.content.Intent;

import com.valmelor.matrimony.core.explore.profile_details.location.EditLocationActivity;

class PlaceResultRunnable implements Runnable {

    final LocationSearchActivity activity;
    final PlaceSearchBean bean;

    PlaceResultRunnable(final LocationSearchActivity activity, final PlaceSearchBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void run() {
        // An empty editType does nothing, so the activity stays open; any value other than the two
        // edit modes matches no case and likewise does nothing.
        switch (activity.editType) {
            case "":
                break;
            case "edit":
                Intent intent = new Intent(activity, EditLocationActivity.class);
                intent.putExtra("place_bean", bean);
                // Both modes set result code 1000 with the bean under "place_bean" and finish; the
                // edit mode's intent also names EditLocationActivity as its component.
                activity.setResult(1000, intent);
                activity.finish();
                break;
            case "edit_preferences":
                Intent intent1 = new Intent();
                intent1.putExtra("place_bean", bean);
                activity.setResult(1000, intent1);
                activity.finish();

                break;
        }
    }
}
