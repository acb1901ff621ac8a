package com.valmelor.matrimony.core.otp;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Moves focus to box 5 once box 4 holds its digit.
 */
class OtpDigitWatcher4 implements TextWatcher {
    final OtpManualActivity activity;

    OtpDigitWatcher4(OtpManualActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void afterTextChanged(Editable editable) {
        if (editable.length() == 1) {
            activity.otpET5.requestFocus();
        }
    }
}
