/*
 * Wraps a borderless, title-less Dialog holding an indeterminate progress bar tinted pink and a
 * text line. A constructor builds the dialog, setMessage is the only method that shows it, and
 * dismiss hides it. Exceptions inside setMessage or dismiss are recorded to Crashlytics rather
 * than thrown.
 */
package com.valmelor.matrimony.utils.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class LoadingDialog {

    private Activity activity;
    private ProgressBar progressBar;
    private TextView loadingText;
    private Dialog dialog;

    /***
     * Loading dialog with a tinted progress indicator.
     * */
    public LoadingDialog(Activity activity, String message) {
        this.activity = activity;
        // A null activity leaves the dialog and both views null. A later setMessage then throws on
        // loadingText, the exception is recorded, and nothing appears.
        if (activity != null) {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.loading_dialog);
            // This constructor lets the back key cancel the dialog, but taps outside it do not.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            progressBar = dialog.findViewById(R.id.progressBarCircularIndeterminate);
            loadingText = dialog.findViewById(R.id.progressLoadingText);
            if (progressBar != null && activity.getResources() != null) {
                // The color is read through ResourcesCompat with a null theme. SRC_IN keeps the
                // drawable's shape and replaces its colors with that tint.
                int color = ResourcesCompat.getColor(activity.getResources(), R.color.hint_view_color_pink, null);
                progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
                progressBar.setIndeterminate(true);
            }
        }
    }

    public void setMessage(String s) {
        try {
            loadingText.setText(s);
            // The text is set before showing, so the dialog first appears with the new message. A
            // call made while it is already showing only updates the text.
            if (dialog != null && !dialog.isShowing() && activity != null) {
                dialog.show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void dismiss() {
        try {
            // cancel runs before dismiss, so any cancel listener fires. A dialog that is not
            // showing is left untouched.
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
                dialog.dismiss();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);

        }
    }

    public LoadingDialog(Activity activity) {
        this.activity = activity;


        dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.loading_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        progressBar = dialog.findViewById(R.id.progressBarCircularIndeterminate);
        loadingText = dialog.findViewById(R.id.progressLoadingText);
        progressBar.getIndeterminateDrawable().setColorFilter(this.activity.getResources().getColor(R.color.hint_view_color_pink), android.graphics.PorterDuff.Mode.SRC_IN);
        progressBar.setIndeterminate(true);
    }

}
