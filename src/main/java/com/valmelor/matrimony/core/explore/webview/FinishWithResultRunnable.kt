package com.valmelor.matrimony.core.explore.webview

import com.valmelor.matrimony.db.DBHelper

class FinishWithResultRunnable(private val fragment: WebViewFragment2) : Runnable {
    override fun run() {
        fragment.loadingDialog!!.dismiss()
        // postData is rebuilt from scratch: user ids first, then candidate ids and relation are
        // appended.
        fragment.postData = "user_id=" + DBHelper.getUserObject()!!.user_id + "&user_rid=" + DBHelper.getUserObject()!!.user_rid
        fragment.postData = fragment.postData + "&candidate_id=" + fragment.candidateId + "&candidate_rid=" + fragment.candidateRid + "&user_relation=" + fragment.userRelation
        // activity is null once the fragment is detached, so finish only while attached.
        if (fragment.activity != null) {
            fragment.activity!!.finish()
        }
    }
}
