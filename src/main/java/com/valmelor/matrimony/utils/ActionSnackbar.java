package com.valmelor.matrimony.utils;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;

/**
 * Posted by CommonUtils.postFragmentAction: shows the action text for the given duration with a
 * tryAgain button that dismisses it; the snackbar's view carries snackbarTag.
 */
class ActionSnackbar implements Runnable, View.OnClickListener {

    final FragmentActivity activity;
    final String action;
    final String tryAgain;
    final String snackbarTag;
    final int duration;

    ActionSnackbar(FragmentActivity activity, String action, String tryAgain, String snackbarTag, int duration) {
        this.activity = activity;
        this.action = action;
        this.tryAgain = tryAgain;
        this.snackbarTag = snackbarTag;
        this.duration = duration;
    }

    @Override
    public void run() {
        CommonUtils.snackbar = Snackbar.make(activity.findViewById(android.R.id.content), action, duration);
        CommonUtils.snackbar.getView().setTag(snackbarTag);
        CommonUtils.snackbar.setAction(tryAgain, this);
        CommonUtils.snackbar.show();
    }

    @Override
    public void onClick(View v) {
        CommonUtils.snackbar.dismiss();
    }
}
