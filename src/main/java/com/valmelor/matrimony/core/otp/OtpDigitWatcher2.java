package com.valmelor.matrimony.core.otp;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Moves focus to box 3 once box 2 holds its digit.
 */
class OtpDigitWatcher2 implements TextWatcher {
    final OtpManualActivity activity;

    OtpDigitWatcher2(OtpManualActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void afterTextChanged(Editable editable) {
        if (editable.length() == 1) {
            activity.otpET3.requestFocus();
        }
    }
}
