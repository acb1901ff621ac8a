/*
 * Shows the send-code button only while the phone field holds at least seven characters, and
 * checks again on every text change.
 */
package com.valmelor.matrimony.core.mobile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class PhoneTextWatcher implements TextWatcher {
    final MobileNumberActivity activity;

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void afterTextChanged(Editable editable) {
    }

    PhoneTextWatcher(MobileNumberActivity activity) {
        this.activity = activity;
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Length counts every character, not just digits. Six characters hide the button and seven
        // show it, matching the 7-digit minimum that sendOtp enforces.
        if (charSequence.length() >= 7) {
            activity.sendCodeBtn.setVisibility(View.VISIBLE);
        } else {
            activity.sendCodeBtn.setVisibility(View.GONE);
        }
    }
}
