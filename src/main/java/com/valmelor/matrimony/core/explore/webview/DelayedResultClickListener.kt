/*
 * A dialog button handler that cancels the dialog and then, one second later, runs
 * DelayedResultTask. That task reads this listener's fragment and resultCode.
 */
package com.valmelor.matrimony.core.explore.webview

import android.content.DialogInterface
import android.os.Handler

class DelayedResultClickListener(val fragment: WebViewFragment2, val resultCode: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
        // A Handler built with no arguments uses the current thread's Looper, so the task runs on
        // the thread that handled the click.
        val handler = Handler()
        handler.postDelayed(DelayedResultTask(this), 1000L)
    }
}
