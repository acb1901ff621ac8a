package com.valmelor.matrimony.core.otp;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Moves focus to box 2 once box 1 holds its digit.
 */
class OtpDigitWatcher1 implements TextWatcher {
    final OtpManualActivity activity;

    OtpDigitWatcher1(OtpManualActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void afterTextChanged(Editable editable) {
        if (editable.length() == 1) {
            activity.otpET2.requestFocus();
        }
    }
}
