/*
 * Applies the outcome of a role lookup to the stored user and then moves to the home screen. With
 * at least one role, it copies the first role's candidate details onto the user object from
 * DBHelper, sets role to "2", persists the object and stores the retry count. With no roles, it
 * only copies the tiny photo from the passed user. In both cases it sets the page status, finishes
 * the fragment's activity and starts HomeActivity.
 */
package com.valmelor.matrimony.core.explore.webview

import android.content.Intent
import com.valmelor.matrimony.core.explore.HomeActivity
import com.valmelor.matrimony.core.explore.RoleObj
import com.valmelor.matrimony.db.DBHelper
import com.valmelor.matrimony.db.User
import com.valmelor.matrimony.utils.SessionPrefs

class RoleSwitchTask (val fragment: WebViewFragment2, val roles: List<RoleObj>, val user: User) :
    Runnable {


  override fun run() {
    if (roles.isNotEmpty()) {
      with(DBHelper.getUserObject()!!) {
        candidate_id=roles[0].candidate_id
        candidate_rid=roles[0].candidate_rid
        switched_user_local_user_name=roles[0].candidate_name
        switched_user_local_id=roles[0].candidate_id
        switched_user_local_rid=roles[0].candidate_rid
        setIs_candidate_admin(roles[0].isAdminAccount())
        role="2"
        defaultCandidateName=roles[0].candidate_name
        candidateRelation=roles[0].candidateRelation
        adviserRelation=roles[0].adviserRelation
        tiny_photo_rounded=roles[0].tiny_photo_rounded
        candidate_gender=roles[0].gender
        setCandidateFoundMyMatchStatus(roles[0].found_mymatch_status)
        is_temp_reg=roles[0].is_temp_reg
        candidate_profile_status=roles[0].candidateStatus
        // plan_id is written to the passed user, not to the stored object that update() persists.
        user.plan_id=roles[0].plan_id
        update()
      }
      // candidateStatus must be a numeric string, or parseInt throws NumberFormatException.
      SessionPrefs.setRetryCount(Integer.parseInt(roles[0].candidateStatus))
    } else {
      with(DBHelper.getUserObject()!!) {
        tiny_photo_rounded=user.tiny_photo_rounded
        update()
      }

    }

    SessionPrefs.setPageStatus("explore_status_screen")
        fragment.activity!!
            .finish()
        // finish() only requests the close, so fragment.activity is still available to build the
        // intent and start HomeActivity.
        val i = Intent(fragment.activity, HomeActivity::class.java)
    fragment.startActivity(i)

  }

}
