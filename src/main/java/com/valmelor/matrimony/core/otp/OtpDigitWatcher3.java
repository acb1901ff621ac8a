package com.valmelor.matrimony.core.otp;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Moves focus to box 4 once box 3 holds its digit.
 */
class OtpDigitWatcher3 implements TextWatcher {
    final OtpManualActivity activity;

    OtpDigitWatcher3(OtpManualActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void afterTextChanged(Editable editable) {
        if (editable.length() == 1) {
            activity.otpET4.requestFocus();
        }
    }
}
