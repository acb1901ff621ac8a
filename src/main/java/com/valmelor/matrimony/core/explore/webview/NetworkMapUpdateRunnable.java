package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.core.explore.ExploreObject;

/**
 * Carries a match and three extra strings to updateMatch. The first argument passed is always "1".
 */
class NetworkMapUpdateRunnable implements Runnable {

    final NetworkMapWebViewFragment fragment;
    final ExploreObject matchObject;
    final  String extraOne;
    final String extraTwo;
    final String extraThree;

    NetworkMapUpdateRunnable(NetworkMapWebViewFragment fragment, ExploreObject matchObject, String extraOne, String extraTwo, String extraThree) {
        this.fragment=fragment;
        this.matchObject=matchObject;
        this.extraOne=extraOne;
        this.extraTwo=extraTwo;
        this.extraThree=extraThree;
    }

    @Override
    public void run() {
        fragment.profileUploader.sendConnectionRequest("1", matchObject, extraOne, extraTwo, extraThree);
    }

}
