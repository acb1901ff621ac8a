/*
 * Runnable that reports through CommonUtils, on the fragment's activity, that no face could be
 * detected in the photo.
 */
package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.utils.CommonUtils;

class FaceDetectionToastTask implements Runnable {
  final WebViewFragment fragment;

  FaceDetectionToastTask(WebViewFragment webViewFragment) {
    this.fragment = webViewFragment;
  }

  @Override
  public void run() {
    CommonUtils.showMessageOnUi(this.fragment.getActivity(), " Unable to detect face in photo");
  }
}
