/*
 * Runnable that asks the fragment's profileActionHandler to send a connection request with the
 * fixed first argument "1", followed by the stored explore object and the three stored strings in
 * constructor order.
 */
package com.valmelor.matrimony.core.explore.webview;

import com.valmelor.matrimony.core.explore.ExploreObject;

class ExploreUpdateTask implements Runnable {
   final WebViewFragment fragment;
   final ExploreObject exploreObject;
   final String firstText;
   final String secondText;
   final String thirdText;

   ExploreUpdateTask(WebViewFragment webViewFragment, ExploreObject object, String first, String second, String third) {
    this.fragment = webViewFragment;
    this.exploreObject = object;
    this.firstText = first;
    this.secondText = second;
    this.thirdText = third;
  }

   @Override
   public void run() {
    this.fragment.profileActionHandler.sendConnectionRequest("1", this.exploreObject, this.firstText, this.secondText, this.thirdText);
  }
}
