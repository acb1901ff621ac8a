package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.db.DBHelper;

// hides NetworkMapWebViewFragment's progress, builds its post data and finishes its activity
class NetworkMapFinishRunnable implements Runnable {

    final NetworkMapWebViewFragment fragment;

    NetworkMapFinishRunnable(NetworkMapWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadingIndicator.dismiss();

        // Requires a stored user. Example: user 7/r1, candidate 9/c2, relation "self" gives
        // "user_id=7&user_rid=r1&candidate_id=9&candidate_rid=c2&user_relation=self".
        fragment.postData = "user_id=" + DBHelper.getUserObject().getUser_id() + "&user_rid=" + DBHelper.getUserObject().getUser_rid();
        fragment.postData = fragment.postData + "&candidate_id=" + fragment.candidateId + "&candidate_rid=" + fragment.candidateRid + "&user_relation=" + fragment.userRelation;

        // The post data is already set on the fragment before this check runs.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
