/*
 * A Runnable that shows a fixed gender-mismatch message through CommonUtils.showMessageOnUi, using
 * the fragment's activity.
 */
package com.valmelor.matrimony.core.explore.webview

import com.valmelor.matrimony.utils.CommonUtils

class GenderMismatchToast3(private val fragment: WebViewFragment2) : Runnable {
    override fun run() {
        CommonUtils.showMessageOnUi(fragment.activity, "Sorry, image does not match with gender")
    }
}
