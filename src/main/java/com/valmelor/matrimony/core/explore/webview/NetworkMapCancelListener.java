/*
 * Click handler that closes the network map fragment's loading dialog and then cancels the upload
 * running through its profileUploader.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.view.View;

class NetworkMapCancelListener implements View.OnClickListener {

  final NetworkMapWebViewFragment fragment;

  NetworkMapCancelListener(NetworkMapWebViewFragment networkMapFragment) {
    this.fragment = networkMapFragment;
  }

  @Override
  public void onClick(View v) {
    this.fragment.loadingDialog.cancel();
    this.fragment.profileUploader.cancelUpload();
  }
}
