/*
 * Shows a fixed account-help page in a JavaScript-enabled WebView, or a no-connection panel with a
 * retry button when the device is offline. onCreate binds the views, sets up the toolbar, and uses
 * a connectivity check to choose between loading the page and showing the panel. The retry button
 * repeats that check and, once online, swaps the panels and loads the same page. Both loading
 * paths attach a MyAccountHelpWebViewClient, so links stay inside the WebView; back and any menu
 * item close the activity.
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
import com.valmelor.matrimony.utils.CommonUtils;

public class MyAccountHelpActivity extends AppCompatActivity implements View.OnClickListener {

    @Bind(R.id.myAccountWebView)
    WebView myAccountWebView;

    @Bind(R.id.tool_bar)
    Toolbar toolbar;

    @Bind(R.id.noInternetRl)
    RelativeLayout noInternetRl;

    @Bind(R.id.tryBT)
    Button tryBT;

    /*
     * Setup toolbar.
     * */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        TextView centreTextTV = (TextView) toolbar.findViewById(R.id.tool_bar_centre_text);
        centreTextTV.setText("My Account");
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
                // A retry does nothing while the device is still offline, so the panel stays on
                // screen for another try.
                if (CommonUtils.isNetworkAvailable(MyAccountHelpActivity.this)) {
                    myAccountWebView.setVisibility(View.VISIBLE);
                    noInternetRl.setVisibility(View.GONE);
                    // A new client is attached before each successful retry load, so links on the
                    // reloaded page also stay in this WebView.
                    myAccountWebView.setWebViewClient(new MyAccountHelpWebViewClient());
                    myAccountWebView.loadUrl("https://www.nuptia.example/help_and_feedback/account?is_app=1");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account_help);
        ButterKnife.bind(MyAccountHelpActivity.this);
        tryBT.setOnClickListener(MyAccountHelpActivity.this);
        // JavaScript is turned on once here and stays on for every later load, including retries.
        myAccountWebView.getSettings().setJavaScriptEnabled(true);


        //setup tool bar
        setupToolbar();

        if (CommonUtils.isNetworkAvailable(MyAccountHelpActivity.this)) {
            myAccountWebView.setVisibility(View.VISIBLE);
            noInternetRl.setVisibility(View.GONE);
            myAccountWebView.loadUrl("https://www.nuptia.example/help_and_feedback/account?is_app=1");
            // On this launch branch the client is attached after loading has
            // started.
            myAccountWebView.setWebViewClient(new MyAccountHelpWebViewClient());

        } else {
            // Offline at launch, only the panel is shown; the WebView gets its client later, when
            // a retry succeeds.
            myAccountWebView.setVisibility(View.GONE);
            noInternetRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow enabled in setupToolbar, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

    public class MyAccountHelpWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL into the same view keeps every navigation
                // here rather than handing it to another app.
                view.loadUrl(url);
                return true;

        }
    }
}
