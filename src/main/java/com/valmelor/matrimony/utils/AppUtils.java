package com.valmelor.matrimony.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.csiskd.christian.matrimony.R;

/**
 * Screen helpers for the chat and suggestion screens; the messages go through CommonUtils.
 */
public class AppUtils {

    public static boolean isNetworkAvailable(Context context) {
        return CommonUtils.isNetworkAvailable(context);
    }

    public static void showMessage(Activity activity, String message) {
        CommonUtils.showMessageOnUi(activity, message);
    }

    public static void showNoInternetMessage(Activity activity) {
        CommonUtils.runOnUiThreadSafely(activity);
    }

    public static void showNoInternetDialog(Activity activity) {
        CommonUtils.showDialog(activity, CommonUtils.getLocalizedString(activity, R.string.network_error),
                "Please check your network settings and try again.");
    }

    /**
     * Hides every progress bar in the activity's content; call on the UI thread.
     */
    public static void hideProgress(Activity activity) {
        hideProgressBars(activity.findViewById(android.R.id.content));
    }

    private static void hideProgressBars(View view) {
        if (view instanceof ProgressBar) {
            view.setVisibility(View.GONE);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hideProgressBars(group.getChildAt(i));
            }
        }
    }
}
