/*
 * Runnable that, when run, asks CommonUtils to hide the keyboard for the stored inner suggestion
 * activity. It changes no other state.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import com.valmelor.matrimony.utils.CommonUtils;

class HideProgressRunnable implements Runnable {
    final ContactInnerSuggestionActivity activity;

    HideProgressRunnable(ContactInnerSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CommonUtils.hideKeyboard(this.activity);
    }
}
