/*
 * Long-click handler that returns true without acting, so every long press is consumed and the
 * view's default handling is skipped.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.view.View;

class NetworkMapLongClickListener implements View.OnLongClickListener {
  final NetworkMapWebViewFragment fragment;

  NetworkMapLongClickListener(NetworkMapWebViewFragment networkMapFragment) {
    this.fragment = networkMapFragment;
  }

  @Override
  public boolean onLongClick(View v) {
    return true;
  }
}
