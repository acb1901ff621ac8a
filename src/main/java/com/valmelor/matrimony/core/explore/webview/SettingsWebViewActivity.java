/*
 * Hosts a WebViewFragment under a toolbar whose centre title comes from the launching intent.
 * onCreate reads the pageUrl, postData and pageTitle extras, keeping an empty string for any that
 * are absent, and then sets up the toolbar. On a fresh start only, it clears WebViewModel, sends
 * it the URL and post data, initialises MatchObjectViewModel, and places the fragment in
 * R.id.container. The fragment reports back through FragmentListener, whose updateNavigationBar
 * shows a message and replaces the title.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.utils.CommonUtils;

public class SettingsWebViewActivity extends AppCompatActivity implements WebViewFragment.FragmentListener{

    @Bind(R.id.tool_bar)
    Toolbar toolbar;
    @Bind(R.id.tool_bar_profile_details)
    TextView mDetails;
    @Bind(R.id.tool_bar_centre_text)
    TextView mTitle;
    private WebViewModel webViewModel;
    private MatchObjectViewModel matchViewModel;
    ExploreObject exploreObject;

    String pageUrl = "";
    String postData = "";
    String pageTitle = "";

    /**
     * The built-in action bar title is hidden so that only mTitle shows text. mDetails starts
     * hidden until updateNavigationBar finds text in it.
     */
    private void setupToolbar(String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle("");
        mTitle.setText(title);
        mDetails.setVisibility(View.GONE);
    }

    @Override
    public void onContactAccessDenied() {

    }

    @Override
    public void updateNavigationBar(String pageTitle, String titleText) {
        // titleText is logged and shown as a message, while pageTitle becomes the toolbar title.
        Log.e("title is", titleText);
        CommonUtils.showMessageOnUi(this, titleText);
        mTitle.setText(pageTitle);
        // mDetails is shown only if it already holds text; nothing in this class writes to it.
        if (!mDetails.getText().toString().isEmpty()) {
            mDetails.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading(){}

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_settings_web_view);
        ButterKnife.bind(this);
        // Both ViewModels are scoped to this activity, so they survive configuration changes, and
        // any caller using this activity as owner gets the same instances.
        webViewModel = androidx.lifecycle.ViewModelProviders.of(this).get(WebViewModel.class);
        matchViewModel = androidx.lifecycle.ViewModelProviders.of(this).get(MatchObjectViewModel.class);
        if (getIntent().getExtras() != null) {
            // containsKey keeps the empty default when a key is missing, instead of the null that
            // getStringExtra would return.
            if (getIntent().getExtras().containsKey("pageUrl")) {
                pageUrl = getIntent().getStringExtra("pageUrl");
            }
            if (getIntent().getExtras().containsKey("postData")) {
                postData = getIntent().getStringExtra("postData");
            }
            if (getIntent().getExtras().containsKey("pageTitle")) {
                pageTitle = getIntent().getStringExtra("pageTitle");
            }
        }
        setupToolbar(pageTitle);

        // state is null only on first creation. After a rotation, the FragmentManager restores the
        // fragment and the ViewModels keep their data, so repeating this block would reset them
        // and replace the restored fragment.
        if (state == null) {
            webViewModel.clear();
            webViewModel.sendData(pageUrl, postData, "");
            matchViewModel.initMatchObject();
            matchViewModel.setMatchObject(exploreObject);
            androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // The third argument is "shortlist" for every page opened here.
            WebViewFragment webViewFragment = WebViewFragment.newInstance(pageUrl, postData, "shortlist");

            transaction.replace(R.id.container, webViewFragment);
            transaction.commit();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the Up arrow enabled in setupToolbar, closes the activity.
        finish();
        return super.onOptionsItemSelected(item);
    }

}
