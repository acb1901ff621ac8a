/*
 * A process-wide singleton that holds the url, query string and model written by
 * SendInvitationWebViewKotlin.onCreate.
 */
package com.valmelor.matrimony.core.explore.webview

object WebViewSessionState {
    var callbackUrl: String? = ""
    var pendingParams: String = ""
    var viewModel: WebViewModel? = null
}
