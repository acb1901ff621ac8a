/*
 * A deferred connection request. When run, it passes "1", the stored explore object, the candidate
 * ids and the relation to the fragment's profileUploader.sendConnectionRequest. profileUploader is
 * read at run time.
 */
package com.valmelor.matrimony.core.explore.webview

import com.valmelor.matrimony.core.explore.ExploreObject

class SubmitInvitationRunnable(
    private val fragment: WebViewFragment2,
    private val exploreObject: ExploreObject,
    private val candidateId: String,
    private val candidateRid: String,
    private val relation: String
) : Runnable {
    override fun run() {
        fragment.profileUploader.sendConnectionRequest("1", exploreObject, candidateId, candidateRid, relation)
    }
}
