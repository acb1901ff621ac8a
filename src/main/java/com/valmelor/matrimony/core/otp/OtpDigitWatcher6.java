package com.valmelor.matrimony.core.otp;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmelor.matrimony.utils.CommonUtils;

/**
 * The last box hides the keyboard once its digit is typed.
 */
class OtpDigitWatcher6 implements TextWatcher {
    final OtpManualActivity activity;

    OtpDigitWatcher6(OtpManualActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void afterTextChanged(Editable editable) {
        if (editable.length() == 1) {
            CommonUtils.hideKeyboard(activity);
        }
    }
}
