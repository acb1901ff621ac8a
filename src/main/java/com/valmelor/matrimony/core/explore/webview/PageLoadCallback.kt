/*
 * Receives OkHttp results for a page request and hands the HTML to the web view. On success it
 * reads the body as a string and posts an HtmlLoadTask to the web view, so the page is loaded on
 * the view's thread. On failure it runs a ConnectionErrorRunnable on the activity's UI thread.
 */
package com.valmelor.matrimony.core.explore.webview

import android.util.Log
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class PageLoadCallback(val fragment: WebViewFragment2, val baseUrl: String) : Callback {

  override fun onResponse(call: Call, response: Response) {
    // OkHttp calls onResponse for any HTTP status, so an error page body is loaded as well.
    val s = response.body()!!.string()
    WebViewFragment2.getWebView(fragment)!!
        .post(HtmlLoadTask(this, s))
  }

  override fun onFailure(call: Call, e: IOException) {

    Log.i("failure occures", "failure")

    fragment.activity!!
        .runOnUiThread(ConnectionErrorRunnable(this))
  }

}
