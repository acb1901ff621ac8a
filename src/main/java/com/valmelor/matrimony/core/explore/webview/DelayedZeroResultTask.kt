/*
 * Runs one second after a ResultDelayClickListener click. It marks the advisor as assigned and
 * then reports a status of 0 to the fragment's invitation view.
 */
package com.valmelor.matrimony.core.explore.webview

import com.valmelor.matrimony.utils.SessionPrefs

class DelayedZeroResultTask(private val parent: ResultDelayClickListener) : Runnable {
    override fun run() {
        SessionPrefs.setAdvisorAssigned(true)
        // If getInvitationView returns null, the !! throws.
        WebViewFragment2.getInvitationView(parent.fragment)!!.onProgressChanged(0)
    }
}
