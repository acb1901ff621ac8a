/*
 * Reacts to MapUpdateState changes for the ad WebView fragment. A non-empty callBackJson is run in
 * the page as JavaScript, but only when the host is UserProfileDetailsWebViewActivity or
 * UserEditProfileActivity. An empty one means the state carries a url, which only HomeActivity
 * loads after showing the WebView. A null state or null callBackJson is ignored.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.valmelor.matrimony.core.explore.HomeActivity;

class ModelChangeObserver implements Observer<MapUpdateState> {
    final AdWebViewFragment fragment;

    ModelChangeObserver(AdWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(MapUpdateState data) {

        Log.i("model called", "onchanges");

        if (data != null && data.getCallBackJson() != null) {

            if (!data.getCallBackJson().isEmpty()) {
                if (fragment.getActivity() instanceof UserProfileDetailsWebViewActivity || fragment.getActivity() instanceof UserEditProfileActivity) {
                    fragment.mWebView.loadUrl("javascript:" + data.getCallBackJson());
                    // The activity-scoped WebViewModel replaces the fragment's viewModel field and
                    // is then sent three empty strings.
                    fragment.viewModel = ViewModelProviders.of(fragment.getActivity()).get(WebViewModel.class);
                    fragment.viewModel.sendData("", "", "");
                }
            } else {


                // getUrl must be non-null here, and only HomeActivity makes the page
                // visible and loads.
                if (fragment.getActivity() instanceof HomeActivity && !data.getUrl().isEmpty()) {
                    fragment.mWebView.setVisibility(View.VISIBLE);
                    fragment.loadWebPage(data.getUrl(), data.getPostData());

                }
            }
        }
    }
}
