package com.valmelor.matrimony.core.suggestion_advisers;

import com.valmelor.matrimony.utils.CommonUtils;

/**
 * Shows the given message on the inner suggestion activity, unchanged.
 */
class ToastRunnable2 implements Runnable {
    final ContactInnerSuggestionActivity activity;
    final String message;

    ToastRunnable2(ContactInnerSuggestionActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(this.activity, message);
    }
}
