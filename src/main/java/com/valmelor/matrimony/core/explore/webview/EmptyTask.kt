/*
 * A Runnable whose run does nothing, shared through the EMPTY singleton.
 */
package com.valmelor.matrimony.core.explore.webview

class EmptyTask : Runnable {
  companion object {
    val EMPTY = EmptyTask()

  }

  override fun run() {
  }
}
