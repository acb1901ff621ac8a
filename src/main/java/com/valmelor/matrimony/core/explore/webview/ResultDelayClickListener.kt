/*
 * A dialog button handler that cancels the dialog and posts DelayedZeroResultTask to run after
 * 1000 ms. The task uses this listener's fragment.
 */
package com.valmelor.matrimony.core.explore.webview

import android.content.DialogInterface
import android.os.Handler

class ResultDelayClickListener(val fragment: WebViewFragment2) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
        // The Handler takes the calling thread's Looper, so the delayed task runs on the same
        // thread as the click.
        val handler = Handler()
        handler.postDelayed(DelayedZeroResultTask(this), 1000L)
    }
}
