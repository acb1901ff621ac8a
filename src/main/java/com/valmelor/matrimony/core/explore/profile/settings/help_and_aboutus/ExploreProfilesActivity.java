/*
 * Shows an explore-profiles web page built for the stored user inside a JavaScript-enabled
 * WebView, with a no-connection panel and retry button as the fallback. onCreate builds baseUrl
 * from the stored user's id and keeps the URL-encoded user rid separately; onCreate and the retry
 * handler both load baseUrl followed by encodedUserRid. The custom WebViewClient keeps link
 * navigation inside the same WebView. When no user object is stored, the no-connection panel is
 * shown and retry loads nothing, because encodedUserRid stays null.
 */
package com.valmelor.matrimony.core.explore.profile.settings.help_and_aboutus;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ExploreProfilesActivity extends AppCompatActivity implements View.OnClickListener {

    @Bind(R.id.exploreProfilesWebView)
    WebView exploreProfilesWebView;

    @Bind(R.id.tool_bar)
    Toolbar toolbar;

    @Bind(R.id.noInternetRl)
    RelativeLayout noInternetRl;

    @Bind(R.id.tryBT)
    Button tryBT;

    /**
     * Set in onCreate only when a user object exists; otherwise it stays empty.
     */
    String baseUrl = "";
    /**
     * Null until onCreate encodes the user's rid; the retry handler loads nothing while it is
     * null.
     */
    String encodedUserRid = null;

    /*
     * Setup toolbar.
     * */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        TextView centreTextTV = (TextView) toolbar.findViewById(R.id.tool_bar_centre_text);
        centreTextTV.setText("Explore Profiles");
        getSupportActionBar().setTitle("");
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }



    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        switch (viewId) {
            case R.id.tryBT:
                // A null rid means onCreate found no user or could not encode the rid, so there is
                // no complete address to load even when the network is back.
                if (encodedUserRid != null && CommonUtils.isNetworkAvailable(ExploreProfilesActivity.this)) {
                    exploreProfilesWebView.setVisibility(View.VISIBLE);
                    noInternetRl.setVisibility(View.GONE);
                    exploreProfilesWebView.loadUrl(baseUrl + encodedUserRid);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explore_profiles);
        ButterKnife.bind(ExploreProfilesActivity.this);
        tryBT.setOnClickListener(ExploreProfilesActivity.this);
        // JavaScript and the custom client are set before any loadUrl call, so the first page load
        // already uses them.
        exploreProfilesWebView.getSettings().setJavaScriptEnabled(true);
        exploreProfilesWebView.setWebViewClient(new ExploreProfilesWebViewClient());


        // Setup toolbar.
        setupToolbar();

        if (DBHelper.getUserObject() != null) {
            // Example: a user id of 42 gives a baseUrl ending in user_id=42&user_rid=, and the
            // encoded rid is appended to that to form the full address.
            baseUrl = "https://www.nuptia.example/help_and_feedback/explore_profiles?is_app=1&user_id="+ DBHelper.getUserObject().getUser_id()+"&user_rid=";
            try {
                // URLEncoder makes the rid usable as a query value; for example a+b/c becomes
                // a%2Bb%2Fc, and spaces become +.
                encodedUserRid = URLEncoder.encode(DBHelper.getUserObject().getUser_rid(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Java always supports UTF-8, so this branch only logs to Crashlytics, and
                // encodedUserRid stays null if it is ever reached.
                FirebaseCrashlytics.getInstance().recordException(e);

            }

            // This branch has no else, so when the device is offline the panels keep whatever
            // visibility the layout gives them.
            if (CommonUtils.isNetworkAvailable(ExploreProfilesActivity.this)) {
                exploreProfilesWebView.setVisibility(View.VISIBLE);
                noInternetRl.setVisibility(View.GONE);
                exploreProfilesWebView.loadUrl(baseUrl + encodedUserRid);
            }
        } else {
            // The no-user branch shows the no-connection panel whether or not the device is
            // online.
            exploreProfilesWebView.setVisibility(View.GONE);
            noInternetRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    public class ExploreProfilesWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;

        }
    }
}
