/*
 * Fills the activity's suggestion list from the given profiles and rebuilds its recycler. When the
 * list is empty, it shows an alert that cannot be cancelled, and the alert's OK button finishes
 * the activity.
 */
package com.valmelor.matrimony.core.chat;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;

import com.csiskd.christian.matrimony.R;

import java.util.ArrayList;
import java.util.List;

class ShortlistRunnable implements Runnable {
    final ChatProfileShareActivity activity;
    final List profiles;

    ShortlistRunnable(ChatProfileShareActivity activity, List profiles) {
        this.activity = activity;
        this.profiles = profiles;
    }

    @Override
    public void run() {
        // A new ArrayList replaces the activity's list, so later changes to the passed-in list do
        // not alter activity.suggestions.
        activity.suggestions = new ArrayList<>();
        activity.suggestions.addAll(profiles);
        activity.setupRecycler();

        if (activity.suggestions.size() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Beltabex_PopUpTheme);
            builder.setPositiveButton(android.R.string.ok, new FinishOnClickListener(this, builder));
            builder.setMessage("You have not shortlisted any profiles. Go to ‘matches screen’ to shortlist profiles you wish to share.");
            // Because the alert cannot be cancelled, OK is the only way out, so an empty shortlist
            // ends the screen.
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();

            if (Build.VERSION.SDK_INT < 21) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            dialog.show();
        }
    }
}
