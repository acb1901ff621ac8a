/*
 * Sends the user home through the fragment's openHome only when the status is neither "3" nor "4"
 * and the flag equals "1"; otherwise it does nothing.
 */
package com.valmelor.matrimony.core.explore.profile.requests;

class ReloadRunnable implements Runnable {
    final String status;
    final String flag;
    final RequestsFragment fragment;

    ReloadRunnable(RequestsFragment fragment, String str, String str2) {
        this.fragment = fragment;
        this.status = str;
        this.flag = str2;
    }

    @Override
    public void run() {
        if (!this.status.equals("3") && !this.status.equals("4") && this.flag.equals("1")) {
            fragment.openHome();
        }
    }
}
