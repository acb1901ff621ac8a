/*
 * Shows the help page for the user's own profile in a WebView, or a no-internet panel with a retry
 * button when the device is offline. onCreate must inflate the layout and bind the views before
 * anything touches the bound fields, because they stay null until then. The same online check,
 * visibility swap and page load run at start-up and again from the retry click.
 * BlockingWebViewClient keeps the loaded page from opening any other address.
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

public class MyProfileActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * These fields are package-private so MyProfileActivity$$ViewBinder, in the same package, can
     * assign them directly.
     */
    @Bind(R.id.myProfileWebView)WebView myProfileWebView;
    @Bind(R.id.tool_bar)Toolbar toolbar;
    @Bind(R.id.noInternetRl) RelativeLayout noInternetRl;
    @Bind(R.id.tryBT) Button tryBT;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile2);
        // Fills the four @Bind fields; a field access placed above this line would hit null.
        ButterKnife.bind(this);
        tryBT.setOnClickListener(this);
        // WebView leaves JavaScript off by default, so without this call scripts on the loaded
        // page would not run.
        myProfileWebView.getSettings().setJavaScriptEnabled(true);
        setupToolbar();
        // Only one of the WebView and the no-internet panel is visible at a time; when offline, no
        // page is requested until the user presses retry.
        if (CommonUtils.isNetworkAvailable(MyProfileActivity.this)) {
            myProfileWebView.setVisibility(View.VISIBLE);
            noInternetRl.setVisibility(View.GONE);
            myProfileWebView.loadUrl("https://www.matrimony.example/help_and_feedback/my_profile?is_app=1");
            myProfileWebView.setWebViewClient(new BlockingWebViewClient());
        }else{
            myProfileWebView.setVisibility(View.GONE);
            noInternetRl.setVisibility(View.VISIBLE);
        }

    }
    // Keeps the page from navigating anywhere else.
    public class BlockingWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webview, String url) {
            // Returning true tells the WebView the app has handled the URL, so any link or
            // redirect started by the page is dropped and the current page stays.
            return true;
        }
    }

    /**
     * Hides the action bar's own title and writes the screen name into the toolbar's centred
     * TextView; the toolbar must contain tool_bar_centre_text, or setText throws
     * NullPointerException.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here only because setSupportActionBar ran on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView toolbarTextView = (TextView) toolbar.findViewById(R.id.tool_bar_centre_text);
        toolbarTextView.setText("My Profile");
        getSupportActionBar().setTitle("");
    }

    /**
     * Any menu item, including the up arrow enabled in setupToolbar, closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // The retry button is the only view routed here, through setOnClickListener in onCreate.
        switch (view.getId()) {
            case R.id.tryBT:
                // If the device is still offline, nothing changes and the panel stays up; once
                // online, the start-up load is repeated.
                if (CommonUtils.isNetworkAvailable(MyProfileActivity.this)) {
                    myProfileWebView.setVisibility(View.VISIBLE);
                    noInternetRl.setVisibility(View.GONE);
                    myProfileWebView.loadUrl("https://www.matrimony.example/help_and_feedback/my_profile?is_app=1");
                    // A new BlockingWebViewClient replaces the earlier one; it holds no state, so
                    // behaviour is the same.
                    myProfileWebView.setWebViewClient(new BlockingWebViewClient());
                }
                break;
            default:
                break;
        }
    }
}
