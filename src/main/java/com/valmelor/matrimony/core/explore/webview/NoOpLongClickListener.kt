/*
 * Consumes every long click by returning true, so no default action follows.
 */
package com.valmelor.matrimony.core.explore.webview

import android.view.View

internal object NoOpLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = true
}
