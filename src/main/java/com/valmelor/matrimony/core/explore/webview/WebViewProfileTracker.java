/*
 * Copies each callback's currentProfile argument into the fragment's facebookEventLogger field;
 * oldProfile is ignored.
 */
package com.valmelor.matrimony.core.explore.webview;

class WebViewProfileTracker extends com.facebook.j {
    final WebViewFragment fragment;

    WebViewProfileTracker(WebViewFragment webViewFragment) {
        fragment = webViewFragment;
    }

    @Override
    protected void a(com.facebook.b_2 oldProfile, com.facebook.b_2 currentProfile) {
        fragment.facebookEventLogger = currentProfile;
    }
}
