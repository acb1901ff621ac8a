/*
 * Reacts to MapUpdateState changes for the network map fragment. A non-empty callback string is
 * run as javascript in the fragment's web view, but only inside the profile-details or
 * edit-profile activities, and then the WebViewModel is sent empty values. An empty callback
 * string instead posts the state's data to its URL when the host is HomeActivity.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.valmelor.matrimony.core.explore.HomeActivity;

class NetworkMapModelObserver implements Observer<MapUpdateState> {

  final NetworkMapWebViewFragment fragment;

  NetworkMapModelObserver(NetworkMapWebViewFragment networkMapFragment) {
    this.fragment = networkMapFragment;
  }

  @Override
  public void onChanged(MapUpdateState state) {
    Log.i("model called", "onchanges");
    if (state != null && state.getCallBackJson() != null) {
      if (!state.getCallBackJson().isEmpty()) {
        if (!(fragment.getActivity() instanceof UserProfileDetailsWebViewActivity) && !(fragment.getActivity() instanceof UserEditProfileActivity)) {
          return;
        }

        fragment.mWebView.loadUrl("javascript:" + state.getCallBackJson());
        // The model is scoped to the activity, so this is the same instance other fragments of
        // that activity obtain.
        fragment.matchViewModel = ViewModelProviders.of(fragment.getActivity()).get(WebViewModel.class);
        fragment.matchViewModel.sendData("", "", "");
      } else if (this.fragment.getActivity() instanceof HomeActivity && !state.getUrl().isEmpty()) {
        fragment.mWebView.setVisibility(View.VISIBLE);
        fragment.postToUrl(state.getUrl(), state.getPostData());
        return;
      }
    }

  }
}
