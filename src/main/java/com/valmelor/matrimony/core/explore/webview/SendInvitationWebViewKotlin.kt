/*
 * An activity that hosts WebViewFragment2 for sending an invitation. In onCreate it builds a
 * form-encoded query string from the intent extras and the stored user object, then keeps that
 * string and the callback url in the WebViewSessionState singleton. On first creation it clears
 * the shared WebViewModel, sends it the same url and params, and adds a new fragment built from
 * those values. Back presses walk the embedded web view's history before closing the activity.
 */
package com.valmelor.matrimony.core.explore.webview

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.csiskd.christian.matrimony.R
import com.valmelor.matrimony.core.suggestion_advisers.ContactSuggestionObj
import com.valmelor.matrimony.db.DBHelper
import com.valmelor.matrimony.utils.SessionPrefs
import com.valmelor.matrimony.utils.TouchyMyWebView
import java.net.URLEncoder

class SendInvitationWebViewKotlin : AppCompatActivity(), WebViewFragment2.InvitationView {

    override fun onTitleReceived(title: String, subTitle: String) =
        throw NotImplementedError("An operation is not implemented: not implemented") // FIXME: Add body

    override fun onRefresh() =
        throw NotImplementedError("An operation is not implemented: not implemented") // FIXME: Add body

    override fun onLoadingChanged(refreshing: Boolean) { }

    override fun onProgressChanged(status: Int) = throw NotImplementedError("An operation is not implemented: not implemented") // FIXME: Add body

    override fun onBackPressed() {
        // If the web view has history, the back press goes back one page and returns without
        // closing the activity. Otherwise the default back behaviour runs.
        if (findViewById<TouchyMyWebView>(R.id.mWebView1)!!.canGoBack()) {
            findViewById<TouchyMyWebView>(R.id.mWebView1)!!.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration_web_view_kotlin)
        // ViewModelProviders.of(this) returns the same model across configuration changes of this
        // activity. Storing it in the singleton lets other code reach it.
        WebViewSessionState.viewModel = ViewModelProviders.of(this).get(WebViewModel::class.java)
        // If there are no extras, callbackUrl and pendingParams keep whatever values
        // WebViewSessionState already held, because that object lives for the whole process.
        if (intent.extras != null) {
            if (intent.extras!!.containsKey("contactSuggestionObject")) {
                // On the contact-suggestion path, the invitee ids, relation, favourite flag and
                // invite type all come from the serialized object.
                val contactSuggestionObj =
                    intent.extras!!.getSerializable("contactSuggestionObject") as ContactSuggestionObj
                Log.i("contact suggestion api", contactSuggestionObj.candidateName)
                WebViewSessionState.callbackUrl = SessionPrefs.getRecentSearch()
                // Every getUserObject() call here must return non-null, or the !! throws. Names
                // are wrapped in String.valueOf, so a null name is sent as the text "null".
                // invite_to_become reuses inviteType.
                WebViewSessionState.pendingParams = "user_id=" + DBHelper.getUserObject()!!.user_id + "&user_rid=" + DBHelper.getUserObject()!!.user_rid + "&partner_rid=" + DBHelper.getUserObject()!!.partner_rid + "&details_rid=" + DBHelper.getUserObject()!!.details_rid + "&owner_id=" + DBHelper.getUserObject()!!.mobile_number + "&candidate_id=" + DBHelper.getUserObject()!!.candidate_id + "&candidate_rid=" + DBHelper.getUserObject()!!.candidate_rid + "&user_role=" + "2" + "&user_is_admin=" + "1" + "&invitee_id=" + contactSuggestionObj.inviteeId + "&invitee_rid=" + contactSuggestionObj.inviteeRid + "&inviter_relation=" + contactSuggestionObj.inviterRelation + "&message=" + "" + "&invitee_contact_name=" + URLEncoder.encode(java.lang.String.valueOf(contactSuggestionObj.inviteeContactName), "UTF-8") + "&invitee_contact_no=" + contactSuggestionObj.inviteeContactNo + "&page_status=" + "adviser_to_candidate" + "&candidate_name=" + URLEncoder.encode(java.lang.String.valueOf(contactSuggestionObj.candidateName), "UTF-8") + "&favourite=" + contactSuggestionObj.favourite + "&invite_type=" + contactSuggestionObj.inviteType + "&invite_to_become=" + contactSuggestionObj.inviteType + "&tmp_candidate_id=" + DBHelper.getUserObject()!!.candidate_id
            } else {
                // A missing key falls back to "", which encodes to "". A key that is present with
                // a null value makes the !! throw. URLEncoder turns spaces into plus signs, so
                // "Ann Lee" becomes "Ann+Lee".
                val contactName = URLEncoder.encode(
                    if (intent.extras!!.containsKey("contact_name")) intent.getStringExtra("contact_name")!! else "", "UTF-8")
                val contactNumber = URLEncoder.encode(
                    if (intent.extras!!.containsKey("contact_number")) intent.getStringExtra("contact_number")!! else "", "UTF-8")
                WebViewSessionState.callbackUrl = SessionPrefs.getRecentSearch()
                // On this path the invitee ids and favourite are empty, both invite fields are
                // "1", inviter_relation is profile_created_for, and contactName is sent as both
                // the contact name and candidate_name.
                WebViewSessionState.pendingParams = "user_id=" + DBHelper.getUserObject()!!.user_id + "&user_rid=" + DBHelper.getUserObject()!!.user_rid + "&partner_rid=" + DBHelper.getUserObject()!!.partner_rid + "&details_rid=" + DBHelper.getUserObject()!!.details_rid + "&owner_id=" + DBHelper.getUserObject()!!.mobile_number + "&candidate_id=" + DBHelper.getUserObject()!!.candidate_id + "&candidate_rid=" + DBHelper.getUserObject()!!.candidate_rid + "&user_role=" + "2" + "&user_is_admin=" + "1" + "&invitee_id=" + "" + "&invitee_rid=" + "" + "&inviter_relation=" + DBHelper.getUserObject()!!.profile_created_for + "&message=" + "" + "&invitee_contact_name=" + contactName + "&invitee_contact_no=" + contactNumber + "&page_status=" + "adviser_to_candidate" + "&candidate_name=" + contactName + "&favourite=" + "" + "&invite_type=" + "1" + "&invite_to_become=" + "1" + "&tmp_candidate_id=" + DBHelper.getUserObject()!!.candidate_id
            }
        }
        // On recreation, the FragmentManager restores the existing fragment, so the model is
        // neither cleared nor sent data again.
        if (savedInstanceState == null) {
            WebViewSessionState.viewModel!!.clear()
            // The model gets the same url and params as the fragment, with an empty third
            // argument.
            WebViewSessionState.viewModel!!.sendData(
                WebViewSessionState.callbackUrl, WebViewSessionState.pendingParams, ""
            )
            val transaction = supportFragmentManager.beginTransaction()
            // replace removes any fragment already in registrationContainer before adding the new
            // one.
            transaction.replace(
                R.id.registrationContainer,
                WebViewFragment2.newInstance(
                    WebViewSessionState.callbackUrl, WebViewSessionState.pendingParams, ""
                )
            )
            transaction.commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any menu item moves the web view back one page before the default handling runs. The !!
        // throws if mWebView1 is not in the current layout.
        findViewById<TouchyMyWebView>(R.id.mWebView1)!!.goBack()
        return super.onOptionsItemSelected(item)
    }
}
