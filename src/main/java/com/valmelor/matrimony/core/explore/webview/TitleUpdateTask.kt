/*
 * Makes the toolbar's centre text view visible and sets it to the given title. It touches views,
 * so it must run on the UI thread, as onTitleReceived ensures with runOnUiThread.
 */
package com.valmelor.matrimony.core.explore.webview

import android.util.Log
import android.view.View
import com.csiskd.christian.matrimony.R
import com.valmelor.matrimony.utils.widgets.OpenSansSemiBoldTV

class TitleUpdateTask(val activity: RegistrationWebViewKotlin, val title: String) : Runnable {
  override fun run() {

    Log.i("title is ", title)
    (activity.findViewCached(R.id.tool_bar_centre_text) as OpenSansSemiBoldTV).visibility= View.VISIBLE
    (activity.findViewCached(R.id.tool_bar_centre_text) as OpenSansSemiBoldTV).text =
        title
  }
}
