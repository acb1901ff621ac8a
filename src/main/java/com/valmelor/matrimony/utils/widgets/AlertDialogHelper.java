/*
 * Builds a one-button alert dialog in the app's dialog style and renders its title, message and
 * button label in the shared app font through TypefaceSpannableString. show() displays the dialog
 * only when it is not already visible.
 */
package com.valmelor.matrimony.utils.widgets;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.csiskd.christian.matrimony.R;

public class AlertDialogHelper {
    private AlertDialog.Builder builder;
    private AlertDialog dialog;

    public AlertDialogHelper(Activity context, String title, String message) {
        builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        // The Ok listener cancels and then dismisses the dialog. No other button is set.
        builder.setPositiveButton(new TypefaceSpannableString("Ok"), new DialogCancelListener(this));
        builder.setTitle(new TypefaceSpannableString(title));
        builder.setMessage(new TypefaceSpannableString(message));
        dialog = builder.create();
        dialog = builder.create();

    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
