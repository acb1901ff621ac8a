/*
 * Shows the stored message through CommonUtils.showMessageOnUi, reading the fragment's activity
 * when the runnable runs rather than when it is built.
 */
package com.valmelor.matrimony.core.explore.profile.requests;

import com.valmelor.matrimony.utils.CommonUtils;

class ShowAlertRunnable implements Runnable {
    final RequestsFragment fragment;
    final String message;

    ShowAlertRunnable(RequestsFragment requestsFragment, String str) {
        this.fragment = requestsFragment;
        this.message = str;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(fragment.getActivity(), this.message);
    }
}
