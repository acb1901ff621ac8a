/*
 * Reacts to MapUpdateState updates for the fragment. A non-empty callback JSON is run as page
 * script, but only inside the profile details or edit profile activities. The activity-scoped
 * WebViewModel is then re-fetched, stored on the fragment and sent three empty strings. With empty
 * JSON inside HomeActivity, a non-empty URL from the state is loaded with its post data.
 */
package com.valmelor.matrimony.core.explore.webview

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.valmelor.matrimony.core.explore.HomeActivity

internal class WebViewDataObserver<T>(private val f: WebViewFragment2) : Observer<MapUpdateState> {

    override fun onChanged(viewModel: MapUpdateState?) {
        Log.i("model called", "onchanges")
        // A null state or null callback JSON is ignored. Empty JSON outside HomeActivity is also
        // ignored.
        if (viewModel != null && viewModel.getCallBackJson() != null) {
            if (viewModel.getCallBackJson().length != 0) {
                if (f.activity is UserProfileDetailsWebViewActivity || f.activity is UserEditProfileActivity) {
                    WebViewFragment2.getWebView(f)!!.loadUrl("javascript:" + viewModel.getCallBackJson())
                    // The model comes from the activity's ViewModelProviders scope, so views in
                    // that activity share the same instance.
                    WebViewFragment2.setWebViewModel(f, ViewModelProviders.of(f.activity!!).get(WebViewModel::class.java))
                    WebViewFragment2.getWebViewModel(f)!!.sendData("", "", "")
                }
            } else if (f.activity is HomeActivity) {
                if (viewModel.getUrl().length != 0) {
                    WebViewFragment2.getWebView(f)!!.visibility = View.VISIBLE
                    f.loadPage(viewModel.getUrl(), viewModel.getPostData())
                }
            }
        }
    }
}
