/*
 * Shows a network-map web page for the current user and an optional match. It reads pageUrl and
 * matchObject from the intent extras and builds a percent-encoded query from the stored user, the
 * match and photo URLs. It then pushes that data into the shared WebViewModel and
 * MatchObjectViewModel on every creation. Only on first creation does it add the
 * NetworkMapWebViewFragment. setupToolbar runs last, since it depends on matchObject.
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
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.PermissionUtils;

public class NetworkMapInWebViewActivity extends AppCompatActivity implements WebViewFragment.FragmentListener, NetworkMapWebViewFragment.ActivityCallback {

    @Bind(R.id.tool_bar)
    Toolbar toolbar;
    @Bind(R.id.tool_bar_centre_text)
    TextView mTitle;    @Bind(R.id.tool_bar_profile_details)
    TextView mDetails;
    /**
     * Both view models are scoped to this activity, so the fragment can read the same instances
     * and they outlive rotation.
     */
    private MatchObjectViewModel matchViewModel;
    private WebViewModel networkViewModel;
    /**
     * Stays null when the intent has no matchObject extra; this drops the match_id and match_rid
     * parameters and leaves the toolbar untouched.
     */
    ExploreObject matchObject;
    /**
     * Stays "" without a pageUrl extra, and that empty URL is still passed on.
     */
    String pageUrl = "";

    /**
     * Default "" keeps enc from producing the text "null" when the user has no photo.
     */
    String candidatePhotoUrl = "";
    String coverPhotoUrl = "";

    /**
     * The title becomes "Routes" only when a match with a user name exists. The details view is
     * hidden whenever a match exists. Without a match both views keep their layout content.
     */
    private void setupToolbar() {

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle("");

        if (matchObject != null) {
            if (matchObject.getUser_name() != null) {
                mTitle.setText("Routes");
            }
            mDetails.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateNavigationBar(String update, String pageTitle) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PartialContactService.startOnGrant(this, permissions, grantResults);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_map_in_web_view);

        ButterKnife.bind(this);
        networkViewModel = ViewModelProviders.of(this).get(WebViewModel.class);

        matchViewModel = ViewModelProviders.of(this).get(MatchObjectViewModel.class);

        NetworkMapWebViewFragment fragment;

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("pageUrl")) {
                pageUrl = getIntent().getStringExtra("pageUrl");
            }
            if (getIntent().getExtras().containsKey("matchObject")) {
                matchObject = (ExploreObject) getIntent().getSerializableExtra("matchObject");
            }
        }
        // The tiny photo is rejected both when null and when it is the literal text "null". The
        // cover photo below is checked only for null.
        if (DBHelper.getUserObject().getTiny_photo_rounded() != null && !DBHelper.getUserObject().getTiny_photo_rounded().equalsIgnoreCase("null")) {
            candidatePhotoUrl = DBHelper.getUserObject().getTiny_photo_rounded();
        }
        if (DBHelper.getUserObject().getCover_photo_rounded() != null) {
            coverPhotoUrl = DBHelper.getUserObject().getCover_photo_rounded();
        }
        // Every value goes through enc, and sort_by is always 0. With no match, candidate_name is
        // followed directly by cover_photo_rounded. Note the pairing: cover_photo_rounded gets the
        // user's cover photo and candidate_cover_photo_rounded gets the tiny photo.
        String appendUrl = "user_id=" + enc(DBHelper.getUserObject().getUser_id()) + "&" + "user_rid=" + enc(DBHelper.getUserObject().getUser_rid()) + "&" +
                "user_name=" + enc(DBHelper.getUserObject().getUser_name()) + "&" +
                "user_gender=" + enc(DBHelper.getUserObject().getGender()) + "&" + "sort_by=" + "0" + "&" +
                "user_relation=" + enc(DBHelper.getUserObject().getCandidateRelation()) + "&candidate_id=" + enc(DBHelper.getUserObject().getCandidate_id()) + "&" +
                "candidate_rid=" + enc(DBHelper.getUserObject().getCandidate_rid()) + "&" +
                "candidate_name=" + enc(DBHelper.getUserObject().getDefaultCandidateName()) + "&" +
                (matchObject != null ? "match_id=" + enc(matchObject.getUser_id()) + "&" +
                "match_rid=" + enc(matchObject.getRid()) + "&" : "") + "cover_photo_rounded=" + enc(coverPhotoUrl) +
                "&candidate_cover_photo_rounded=" + enc(candidatePhotoUrl);

        // Runs on every creation, including after rotation, so the view model always holds this
        // intent's page URL and query.
        networkViewModel.clear();
        networkViewModel.sendData(pageUrl, appendUrl, "");
        // A fresh LiveData is installed before setting the value, so observers registered on the
        // previous instance receive nothing. The value may be null.
        matchViewModel.initMatchObject();
        matchViewModel.setMatchObject(matchObject);
        // A restored fragment is reused after recreation, so a second one is not added.
        if (savedInstanceState == null) {
            fragment = NetworkMapWebViewFragment.newInstance(pageUrl, appendUrl, "shortlist");
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, fragment);
            transaction.commit();
        }
        setupToolbar();
    }

    /**
     * String.valueOf turns null into "null" before encoding, and Uri.encode escapes reserved
     * characters; "a&b" becomes "a%26b".
     */
    private static String enc(Object value) {
        return Uri.encode(String.valueOf(value));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any menu item, including the home arrow, closes the activity.
        finish();

        return super.onOptionsItemSelected(item);
    }
}
