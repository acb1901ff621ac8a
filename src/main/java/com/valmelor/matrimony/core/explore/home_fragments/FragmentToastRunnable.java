package com.valmelor.matrimony.core.explore.home_fragments;

import com.valmelor.matrimony.utils.CommonUtils;

/**
 * Shows the message captured at construction through the fragment's getActivity() context.
 */
class FragmentToastRunnable implements Runnable {

    final NotificationWebFragment fragment;
    final String message;

    FragmentToastRunnable(NotificationWebFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        CommonUtils.showMessageOnUi(fragment.getActivity(),message);
    }
}
