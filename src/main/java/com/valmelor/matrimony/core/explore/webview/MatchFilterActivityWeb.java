/*
 * Shows the current user's filter results in a web page. On first creation it builds a query
 * string from the stored user, adds a NetworkMapWebViewFragment for the filter_result URL to the
 * container, and clears the shared WebViewModel. On every creation it then loads role-switch data
 * and fills the toolbar with the default candidate name. Contact-permission requests and results
 * go to PermissionUtils and PartialContactService.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.contact.PartialContactService;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.PermissionUtils;

/**
 * Hosts the filter-result page in a NetworkMapWebViewFragment. The FragmentListener methods and
 * onNewMatchCountChanged are left empty.
 */
public class MatchFilterActivityWeb extends AppCompatActivity implements WebViewFragment.FragmentListener, View.OnClickListener, NetworkMapWebViewFragment.ActivityCallback {

    @Bind(R.id.tool_bar)
    Toolbar toolbar;
    WebViewFragment webViewFragment;
    /**
     * WebViewModel scoped to this activity, so it outlives rotation; it is cleared only on first
     * creation.
     */
    private WebViewModel filterViewModel;

    private void loadRoleSwitchObject() {
        if (DBHelper.getUserObject() != null) {
            DBHelper.getUserObject().getDefaultCandidateName();
            if (DBHelper.getUserObject().getCandidate_id() != null) {
                DBHelper.getRoleSwitchObjectWithId(DBHelper.getUserObject().getCandidate_id());
            }

        }
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound toolbar.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView textView = (TextView) toolbar.findViewById(R.id.tool_bar_centre_text);
        getSupportActionBar().setTitle("");
        // When there is no user or no default name, the centre text keeps whatever the layout gave
        // it.
        if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getDefaultCandidateName() != null) {
            textView.setText(DBHelper.getUserObject().getDefaultCandidateName());
        }


    }

    @Override
    public void onClick(View view) {

        // Only the backIV id is acted on; clicks from any other view are ignored.
        switch (view.getId()) {
            case R.id.backIV:
                finish();
                break;
        }
    }

    @Override
    public void updateNavigationBar(String update, String pageTitle) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onContactAccessDenied() {

    }

    @Override
    public void onNewMatchCountChanged() {

    }

    @Override
    public void requestContactsAccess() {
        PermissionUtils.checkContactsPermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // super runs first, then PartialContactService decides from the grant results whether to
        // start.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PartialContactService.startOnGrant(this, permissions, grantResults);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_filter_web);

        ButterKnife.bind(this);
        filterViewModel = ViewModelProviders.of(this).get(WebViewModel.class);
        // After recreation the fragment manager restores the existing fragment. Skipping this
        // block avoids stacking a second fragment and avoids clearing the view model again.
        if (savedInstanceState == null) {
            // Unlike setupToolbar, this assumes a stored user exists. Only user_name and
            // candidate_name are percent-encoded, after String.valueOf; a name "Ann Lee" becomes
            // "Ann%20Lee" and a null name becomes "null". The other values are concatenated raw.
            String appendUrl = "user_id=" + DBHelper.getUserObject().getUser_id() + "&" + "user_rid=" + DBHelper.getUserObject().getUser_rid() + "&" +
                    "user_name=" + Uri.encode(String.valueOf(DBHelper.getUserObject().getUser_name())) + "&" +
                    "user_gender=" + DBHelper.getUserObject().getGender() + "&" +
                    "candidate_id=" + DBHelper.getUserObject().getCandidate_id() + "&" +
                    "candidate_rid=" + DBHelper.getUserObject().getCandidate_rid() + "&" +
                    "candidate_name=" + Uri.encode(String.valueOf(DBHelper.getUserObject().getDefaultCandidateName()));
            NetworkMapWebViewFragment fragment;

            // This instance is never added to a transaction; the fragment actually shown is the
            // one from newInstance below.
            webViewFragment = new WebViewFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            fragment = NetworkMapWebViewFragment.newInstance("https://www.valmelor.com/explore/filter_result", appendUrl,"shortlist");
            transaction.replace(R.id.container, fragment);
            // commit is asynchronous, so the fragment is attached after onCreate returns.
            transaction.commit();
            // clear runs after the transaction is queued, which is still before the fragment is
            // created.
            filterViewModel.clear();
        }
        loadRoleSwitchObject();
        setupToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every menu item, not only the home arrow, closes the activity.
        finish();

        return super.onOptionsItemSelected(item);
    }
}
