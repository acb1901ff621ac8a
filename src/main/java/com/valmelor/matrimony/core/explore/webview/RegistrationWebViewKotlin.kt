/*
 * Registration screen that hosts a WebViewFragment2 and answers its InvitationView callbacks.
 * onCreate builds a form-encoded parameter string from the stored user object and puts the
 * register URL in WebViewStateHolder. On first creation only, it clears the shared view model,
 * sends it the URL and parameters, and adds a fragment built from the same values. Titles from the
 * fragment reach the toolbar through TitleUpdateTask, and Back walks the web view's history before
 * leaving. Views are looked up through findViewCached, which memoizes findViewById.
 */
package com.valmelor.matrimony.core.explore.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import butterknife.ButterKnife
import com.csiskd.christian.matrimony.R
import com.valmelor.matrimony.db.DBHelper
import com.valmelor.matrimony.utils.SessionPrefs
import com.valmelor.matrimony.utils.TouchyMyWebView
import java.net.URLEncoder
import java.util.HashMap

class RegistrationWebViewKotlin: AppCompatActivity(), WebViewFragment2.InvitationView{


  /**
   * Map from view id to view, created on the first findViewCached call and null until then.
   */
  private var viewCache: HashMap<Int, View?>? = null

    private fun initToolbar() {
        // initializing toolbar
        val mToolBar = findViewCached(R.id.tool_bar) as Toolbar
        // setting tool bar as our actionbar
        setSupportActionBar(mToolBar)

        // configure the support action bar
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The built-in title is off; TitleUpdateTask shows the title in tool_bar_centre_text
        // instead.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setTitle("")
    }

    override fun onLoadingChanged(enabled: Boolean) {
        if (enabled) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        } else {
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        }
    }

    override fun onRefresh() {
        TODO("not implemented")
    }

    override fun onProgressChanged(i: Int) {
        TODO("not implemented")
    }

    @SuppressLint("StaticFieldLeak")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        Log.e("on activity called", "called")
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back goes through the web view's history first, and only when there is none does the
     * activity close normally.
     */
    override fun onBackPressed() {
        if ((findViewCached(R.id.mWebView1) as TouchyMyWebView).canGoBack()) {
            (findViewCached(R.id.mWebView1) as TouchyMyWebView).goBack()
        } else {
            super.onBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration_web_view_kotlin)
        ButterKnife.bind(this)
        // Kept in a static holder so other classes can reach the activity-scoped WebViewModel;
        // ViewModelProviders returns the same instance across configuration changes.
        WebViewStateHolder.viewModel = ViewModelProviders.of(this).get(WebViewModel::class.java)


        if (intent.extras != null) {
            if (intent.extras!!.containsKey("pageUrl")) {

                val pageUrl = intent.getStringExtra("pageUrl")!!

                WebViewStateHolder.callbackUrl = pageUrl
            }
        }

        initToolbar()

        // Marks registration as the current page; RoleSwitchTask later sets it to
        // explore_status_screen.
        SessionPrefs.setPageStatus("registration")


        // Each of these nullable fields falls back to an empty string, so a null candidate_rid,
        // for example, yields candidate_rid= with no value rather than the text null.
        val can_id = if (DBHelper.getUserObject()!!.candidate_id != null) DBHelper.getUserObject()!!.candidate_id else ""
        val can_rid = if (DBHelper.getUserObject()!!.candidate_rid != null) DBHelper.getUserObject()!!.candidate_rid else ""
        val can_ge = if (DBHelper.getUserObject()!!.candidate_gender != null) DBHelper.getUserObject()!!.candidate_gender else ""
        val candidate_name = if (DBHelper.getUserObject()!!.candidate_name != null) DBHelper.getUserObject()!!.candidate_name else ""
        val user_name = if (DBHelper.getUserObject()!!.user_name != null) DBHelper.getUserObject()!!.user_name else ""
        val user_ge = if (DBHelper.getUserObject()!!.gender != null) DBHelper.getUserObject()!!.gender else ""
        val user_role = if (DBHelper.getUserObject()!!.profile_created_for != null) DBHelper.getUserObject()!!.profile_created_for else ""
        var url1 = SessionPrefs.getRegisterUrl()
        WebViewStateHolder.callbackUrl = url1

        // Builds a form-encoded body in which only user_name and candidate_name pass through
        // URLEncoder, so a name "A B" becomes A+B, while the other values go in as they are.
        var postParam = "user_id=" + DBHelper.getUserObject()!!.user_id +
                "&user_rid=" + DBHelper.getUserObject()!!.user_rid +
                "&partner_rid=" + DBHelper.getUserObject()!!.partner_rid +
                "&details_rid=" + DBHelper.getUserObject()!!.details_rid +
                "&owner_id=" + DBHelper.getUserObject()!!.mobile_number +
                "&candidate_id=" + can_id +
                "&candidate_rid=" + can_rid +
                "&user_name=" + URLEncoder.encode(user_name, "UTF-8") +
                "&is_candidate=" + DBHelper.getUserObject()!!.is_candidate +
                "&is_adviser=" + DBHelper.getUserObject()!!.is_adviser +
                "&user_gender=" + user_ge +
                "&candidate_gender=" + can_ge +
                "&candidate_name=" + URLEncoder.encode(candidate_name, "UTF-8") +
                "&profile_created_for=" + user_role
        // Only on first creation: after a configuration change the fragment manager restores the
        // existing fragment and the view model keeps its state, so resending the data or replacing
        // the fragment would reload the page.
        if (savedInstanceState == null) {
            WebViewStateHolder.viewModel!!.clear()
            WebViewStateHolder.viewModel!!.sendData(
                WebViewStateHolder.callbackUrl,
                postParam,
                ""
            )
            // replace swaps out whatever fragment is in registrationContainer; the empty third
            // argument matches the one passed to sendData.
            supportFragmentManager.beginTransaction().replace(
                R.id.registrationContainer,
                WebViewFragment2.newInstance(
                    WebViewStateHolder.callbackUrl, postParam, ""
                )
            ).commit()
        }



    }
    /**
     * Every menu item, the up arrow included, steps the web view back before the default handling
     * runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        (findViewCached(R.id.mWebView1) as TouchyMyWebView).goBack()

        return super.onOptionsItemSelected(item)

    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Log.i("request permission", "permission")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * TitleUpdateTask touches views, so it is posted with runOnUiThread, which runs it at once
     * when already on the UI thread.
     */
    override fun onTitleReceived(title: String, subTitle: String) {
        runOnUiThread(
            TitleUpdateTask(
                this,
                title
            )
        )
        // Handler() binds to the calling thread's Looper, so this call needs a thread that has
        // one.
        Handler().postDelayed(EmptyTask.EMPTY, 500)
    }

  /**
   * On the first call for an id, findViewById is run and its result is stored; later calls return
   * the stored view. A null result is not cached, so a missing id is searched again on every call.
   */
  fun findViewCached(i: Int): View? {
    if(viewCache==null) {
      viewCache= HashMap<Int, View?>()
    }
    var res=viewCache!![i]
    if(res==null){
      res=findViewById(i)
      viewCache!![i] =res
    }
    return res
  }

}
