/*
 * Shows the user's connections help page in a WebView, or a no-internet panel with a retry button.
 * The request carries the stored user's id and URL-encoded rid. onCreate builds urlPrefix and
 * encodedUserRid once from the stored user object, and the retry click reuses both without reading
 * the user again. ShareLinkWebViewClient keeps the page from navigating and turns a share link
 * into a plain-text send intent.
 */
package com.valmelor.matrimony.core.explore.profile.settings.help_and_aboutus;

import android.content.Intent;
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
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MyconnectionsActivity extends AppCompatActivity implements View.OnClickListener {

    @Bind(R.id.myConnectionsWebView)WebView myConnectionsWebView;
    @Bind(R.id.tool_bar)Toolbar toolbar;
    @Bind(R.id.noInternetRl) RelativeLayout noInternetRl;
    @Bind(R.id.tryBT) Button tryBT;
    /**
     * Holds the page address up to the empty user_rid value; it stays empty when no user is
     * stored.
     */
    String urlPrefix="";
    /**
     * Holds the URL-encoded user rid added after urlPrefix; it stays null when no user is stored
     * or encoding throws, which is why onClick checks it.
     */
    String encodedUserRid=null;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myconnections);
        ButterKnife.bind(this);
        tryBT.setOnClickListener(this);
        myConnectionsWebView.getSettings().setJavaScriptEnabled(true);
        // Unlike MyProfileActivity, the client here is set once, before any page is loaded.
        myConnectionsWebView.setWebViewClient(new ShareLinkWebViewClient());
        setupToolbar();
        // Without a stored user no URL can be built, so the no-internet panel is shown even when
        // the device is online.
        if (DBHelper.getUserObject() != null) {
            // user_id is appended as it is, while user_rid is encoded separately below.
            urlPrefix="https://www.matrimony.example/help_and_feedback/my_connections?is_app=1&user_id="+DBHelper.getUserObject().getUser_id() +
                    "&user_rid=";
            try {
                // Encoding escapes reserved characters so the rid can't break the query string;
                // for example "a b/c" becomes "a+b%2Fc".
                encodedUserRid = URLEncoder.encode(DBHelper.getUserObject().getUser_rid(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }
            if (CommonUtils.isNetworkAvailable(MyconnectionsActivity.this)) {
                myConnectionsWebView.setVisibility(View.VISIBLE);
                noInternetRl.setVisibility(View.GONE);
                myConnectionsWebView.loadUrl(urlPrefix+encodedUserRid);
            }
        }else{
            myConnectionsWebView.setVisibility(View.GONE);
            noInternetRl.setVisibility(View.VISIBLE);
        }

    }
    public class ShareLinkWebViewClient extends WebViewClient {
        // Blocks all navigation inside the page
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //Handle the share app link
            if (url.contains("share_app")) {
                // A URL containing share_app anywhere in it becomes an ACTION_SEND intent, so the
                // user can pick an app to share the fixed download message.
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, "Hey, I just downloaded Matchmaker App on my Android.Get it now from https://play.google.com/store/apps/details?id=com.example.matrimony");
                // The text/plain type makes sure only apps that accept plain text are offered.
                share.setType("text/plain");
                startActivity(share);
                return true;
            }
            // Non-share URLs are also consumed, so tapping them does nothing and the WebView keeps
            // the current page.
            return true;
        }
    }

    /**
     * The screen name goes into the centred TextView, because the action bar's own title is hidden
     * and blanked.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView toolbarTextView = (TextView) toolbar.findViewById(R.id.tool_bar_centre_text);
        toolbarTextView.setText("My Connections");
        getSupportActionBar().setTitle("");
    }

    /**
     * Any menu item closes the screen, not only the up arrow.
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
        switch (view.getId()) {
            case R.id.tryBT:
                // encodedUserRid is set only after a user object was found, so this check stops
                // retry from loading when no user is stored or encoding failed.
                if (encodedUserRid != null && CommonUtils.isNetworkAvailable(MyconnectionsActivity.this)) {
                    myConnectionsWebView.setVisibility(View.VISIBLE);
                    noInternetRl.setVisibility(View.GONE);
                    myConnectionsWebView.loadUrl(urlPrefix+encodedUserRid);
                }
                break;
            default:
                break;
        }
    }
}
