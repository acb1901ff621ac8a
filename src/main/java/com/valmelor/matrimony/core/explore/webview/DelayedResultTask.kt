/*
 * Runs one second after a DelayedResultClickListener click. It marks the advisor as assigned and
 * then reports the listener's resultCode to the fragment's invitation view.
 */
package com.valmelor.matrimony.core.explore.webview

import com.valmelor.matrimony.utils.SessionPrefs

class DelayedResultTask(private val owner: DelayedResultClickListener) : Runnable {
    override fun run() {
        // The flag is set before the callback, so onProgressChanged already sees it as true.
        SessionPrefs.setAdvisorAssigned(true)
        // If getInvitationView returns null, the !! throws.
        WebViewFragment2.getInvitationView(owner.fragment)!!.onProgressChanged(owner.resultCode)
    }
}
