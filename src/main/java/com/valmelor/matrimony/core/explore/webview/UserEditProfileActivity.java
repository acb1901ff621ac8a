/*
 * Hosts a WebViewFragment2 under a toolbar. It fills the page URL, post data and title from intent
 * extras and copies the candidate id, rid, gender and name extras into static fields. On first
 * creation it commits the fragment into R.id.container, then resets WebViewModel, sends it the URL
 * and post data, and initialises MatchObjectViewModel. The fragment reports back through
 * InvitationView, where only onTitleReceived changes the UI.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.explore.ExploreObject;

public class UserEditProfileActivity extends AppCompatActivity implements WebViewFragment2.InvitationView {

    @Bind(R.id.tool_bar)
    Toolbar toolbar;
    @Bind(R.id.tool_bar_profile_details)
    TextView mDetails;
    @Bind(R.id.tool_bar_centre_text)
    TextView mTitle;
    /**
     * These fields are static, so their values outlive this activity and are shared by every
     * instance. An extra missing from a later intent leaves the value from the previous launch in
     * place.
     */
    public static String candidateId = "";
    public static String candidateRid = "";
    public static String candidateGender = "";
    public static String candidateName = "";

    private WebViewModel webViewModel;
    private MatchObjectViewModel matchViewModel;
    ExploreObject exploreObject;

    String pageUrl = "";
    String postData = "";
    String pageTitle = "";

    /**
     * The action bar's own title is turned off so that only mTitle shows text, and mDetails stays
     * hidden until onTitleReceived finds text in it.
     */
    private void setupToolbar(String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle("");
        mTitle.setText(title);
        mDetails.setVisibility(View.GONE);
    }

    /**
     * mTitle is written only while it is empty, so a title already set from the intent or by
     * onTitleReceived is not overwritten; super still records the title.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (mTitle.getText().toString().isEmpty()) {
            mTitle.setText(title.toString());
        }
        super.setTitle(title);
    }

    @Override
    public void onLoadingChanged(boolean loading) {

    }

    @Override
    public void onTitleReceived(String pageTitle, String titleText) {
        // Only pageTitle is shown; titleText is not used in this method.
        mTitle.setText(pageTitle);
        // mDetails becomes visible only if it already holds text, and nothing in this class sets
        // that text.
        if (!mDetails.getText().toString().isEmpty()) {
            mDetails.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onProgressChanged(int progressState) {

    }

    @Override
    public void onBackPressed() {
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_user_edit_profile);
        ButterKnife.bind(this);
        // Both ViewModels are scoped to this activity, so they outlive configuration changes, and
        // any caller using this activity as owner gets the same instances.
        webViewModel = androidx.lifecycle.ViewModelProviders.of(this).get(WebViewModel.class);
        matchViewModel = androidx.lifecycle.ViewModelProviders.of(this).get(MatchObjectViewModel.class);
        if (getIntent().getExtras() != null) {
            // containsKey keeps the empty default for absent keys rather than the null that
            // getStringExtra returns.
            if (getIntent().getExtras().containsKey("pageUrl")) {
                pageUrl = getIntent().getStringExtra("pageUrl");
            }
            if (getIntent().getExtras().containsKey("postData")) {
                postData = getIntent().getStringExtra("postData");
            }
            if (getIntent().getExtras().containsKey("pageTitle")) {
                pageTitle = getIntent().getStringExtra("pageTitle");
            }
            if (getIntent().getExtras().containsKey("candidate_id")) {
                candidateId = getIntent().getStringExtra("candidate_id");
            }
            if (getIntent().getExtras().containsKey("candidate_rid")) {
                candidateRid = getIntent().getStringExtra("candidate_rid");
            }
            if (getIntent().getExtras().containsKey("candidate_gender")) {
                candidateGender = getIntent().getStringExtra("candidate_gender");
            }
            if (getIntent().getExtras().containsKey("candidate_name")) {
                candidateName = getIntent().getStringExtra("candidate_name");
            }
        }
        setupToolbar(pageTitle);

        // On a recreated activity, the FragmentManager restores the fragment and the ViewModels
        // keep their state, so this block runs only on first creation.
        if (state == null) {
            androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            WebViewFragment2 webViewFragment = WebViewFragment2.newInstance(pageUrl, postData, "shortlist");

            transaction.replace(R.id.container, webViewFragment);
            // commit() only schedules the transaction, so the ViewModel calls below finish within
            // this onCreate before the fragment is attached.
            transaction.commit();
        webViewModel.clear();
        webViewModel.sendData(pageUrl, postData, "");
        matchViewModel.initMatchObject();
        matchViewModel.setMatchObject(exploreObject);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the Up arrow, finishes the activity.
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
