package com.valmelor.matrimony.utils.widgets;

import android.app.Activity;

import androidx.appcompat.app.l;

import com.csiskd.christian.matrimony.R;

/**
 * Alert dialog whose title, message and Ok button use Open Sans; pressing Ok cancels it.
 */
public class AlertDialogHelper {
    private l.a_2 builder;
    private l dialog;

    public AlertDialogHelper(Activity context, String title, String message) {
        builder = new l.a_2(context, R.style.AppCompatAlertDialogStyle);
        builder.b(new TypefaceSpannableString("Ok"), new DialogCancelListener(this));
        builder.b(new TypefaceSpannableString(title));
        builder.a(new TypefaceSpannableString(message));
        dialog = builder.a();
        dialog = builder.a();

    }

    /**
     * Calling show() while the dialog is already open does nothing.
     */
    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
