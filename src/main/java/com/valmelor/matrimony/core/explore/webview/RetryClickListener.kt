/*
 * Reloads the fragment's page through WebViewFragment2.reload on every click.
 */
package com.valmelor.matrimony.core.explore.webview

import android.view.View

internal class RetryClickListener(private val f: WebViewFragment2) : View.OnClickListener {
    override fun onClick(v: View?) {
        WebViewFragment2.reload(f)
    }
}
