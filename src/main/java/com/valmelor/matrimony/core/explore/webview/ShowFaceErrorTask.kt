/*
 * Shows a fixed face-detection error message on the fragment's activity through CommonUtils.
 */
package com.valmelor.matrimony.core.explore.webview

import com.valmelor.matrimony.utils.CommonUtils

class ShowFaceErrorTask(val fragment: WebViewFragment2) : Runnable {
  override fun run() {
    CommonUtils.showMessageOnUi(fragment.activity, " Unable to detect face in photo")
  }
}
