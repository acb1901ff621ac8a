/*
 * A process-wide singleton holding a callback url and a WebViewModel reference. Both keep their
 * values until they are reassigned.
 */
package com.valmelor.matrimony.core.explore.webview

object WebViewStateHolder {
    var callbackUrl: String? = ""
    var viewModel: WebViewModel? = null
}
