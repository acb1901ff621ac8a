/*
 * Applies a search result message to NotificationWebFragment's views, so it must run on the UI
 * thread. It stops the refresh spinner if it is active and hides the progress loader when one
 * exists. It then shows or hides the no-data views depending on the message.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.view.View;

import com.csiskd.christian.matrimony.R;

class SearchResultRunnable implements Runnable {
    final NotificationWebFragment fragment;
    final String resultMessage;

    SearchResultRunnable(NotificationWebFragment fragment, String resultMessage) {
        this.fragment = fragment;
        this.resultMessage = resultMessage;
    }

    public void run() {
        if (fragment.swipeRefreshLayout.isRefreshing()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }

        if(fragment.progressLoader != null) {
            fragment.progressLoader.setVisibility(View.GONE);
        }

        // The no-data views appear only when the message matches the no_result_found string,
        // ignoring case. Any other message hides them and, if the fragment is attached, posts
        // ActivityToastRunnable.
        if (resultMessage.equalsIgnoreCase(fragment.getString(R.string.no_result_found))) {
            fragment.noDataTV.setVisibility(View.VISIBLE);
            fragment.noAlertRl.setVisibility(View.VISIBLE);
        }  else  {
            fragment.noDataTV.setVisibility(View.GONE);
            fragment.noAlertRl.setVisibility(View.GONE);

            // The follow-up runs only when getActivity() returns non-null.
            if(fragment.getActivity() != null){
                fragment.getActivity().runOnUiThread(new ActivityToastRunnable(this));
            }
        }
    }
}
