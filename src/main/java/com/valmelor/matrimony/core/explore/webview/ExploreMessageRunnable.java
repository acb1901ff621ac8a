/*
 * Shows a message through CommonUtils.showMessageOnUi. The fragment's activity is read when the
 * task runs, not when it is built, so it is null if the fragment has been detached by then.
 */
package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.utils.CommonUtils;

// shows a message on ExploreFragment's activity
class ExploreMessageRunnable implements Runnable {

    final ExploreFragment fragment;
    final String message;

    ExploreMessageRunnable(ExploreFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(fragment.getActivity(), message);
    }
}
