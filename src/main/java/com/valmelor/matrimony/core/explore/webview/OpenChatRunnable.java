/*
 * Captures a profile and candidate details, then sends a connection request through the fragment's
 * profileUploader when run, always with "1" as the first argument. profileUploader is read at run
 * time, not at construction, so it must be set by then.
 */
package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.core.explore.ExploreObject;

class OpenChatRunnable implements Runnable {
    final AdWebViewFragment fragment;
    final ExploreObject exploreObject;
    final String candidateId;
    final String candidateRid;
    final String candidateName;

    OpenChatRunnable(AdWebViewFragment fragment, ExploreObject exploreObject, String candidateId, String candidateRid, String candidateName) {
        this.fragment = fragment;
        this.exploreObject = exploreObject;
        this.candidateId = candidateId;
        this.candidateRid = candidateRid;
        this.candidateName = candidateName;
    }

    @Override
    public void run() {
        fragment.profileUploader.sendConnectionRequest("1", exploreObject, candidateId, candidateRid, candidateName);
    }
}
