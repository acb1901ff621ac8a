/*
 * Shows a messages web page built for the stored user in a JavaScript-enabled WebView, falling
 * back to a no-connection panel with a retry button. onCreate builds baseUrl from the user's id,
 * URL-encodes the user's rid into encodedUserRid, test-parses the combined address, and loads it
 * when online. The retry handler loads the same baseUrl plus encodedUserRid, but only after
 * onCreate has produced an encoded rid. The nested WebViewClient keeps followed links inside the
 * same WebView.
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
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public class MessagesActivity extends AppCompatActivity implements View.OnClickListener {

    @Bind(R.id.messagessWebView)
    WebView messagessWebView;

    @Bind(R.id.tool_bar)
    Toolbar toolbar;

    @Bind(R.id.noInternetRl)
    RelativeLayout noInternetRl;

    @Bind(R.id.tryBT)
    Button tryBT;

    /**
     * Filled in onCreate only when a stored user exists; otherwise it stays empty.
     */
    String baseUrl = "";
    /**
     * Stays null when there is no user or encoding failed, and the retry handler then does
     * nothing.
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
        centreTextTV.setText("Messages");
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
                // Both conditions are required: the network must be up and onCreate must have
                // produced an encoded rid, otherwise the address would be incomplete.
                if (CommonUtils.isNetworkAvailable(MessagesActivity.this) && encodedUserRid != null) {
                    messagessWebView.setVisibility(View.VISIBLE);
                    noInternetRl.setVisibility(View.GONE);
                    messagessWebView.loadUrl(baseUrl+encodedUserRid);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages2);
        ButterKnife.bind(MessagesActivity.this);
        tryBT.setOnClickListener(MessagesActivity.this);
        // JavaScript and the client are set before any load, so they apply from the first page
        // onward.
        messagessWebView.getSettings().setJavaScriptEnabled(true);
        messagessWebView.setWebViewClient(new MessagesWebViewClient());

        // Setup toolbar.
        setupToolbar();

        if (DBHelper.getUserObject() != null) {
            // Example: a user id of 7 gives a baseUrl ending in user_id=7&user_rid=, to which the
            // encoded rid is appended.
            baseUrl = "https://www.nuptia.example/help_and_feedback/messages?is_app=1&user_id="+ DBHelper.getUserObject().getUser_id()+"&user_rid=";
            try {
                // Encoding makes the rid usable as a query value; for example a b&c becomes
                // a+b%26c.
                encodedUserRid = URLEncoder.encode(DBHelper.getUserObject().getUser_rid(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                FirebaseCrashlytics.getInstance().recordException(e);

            }
            try {
                // Building a URL object only checks that the address parses; the object is thrown
                // away, and a MalformedURLException is just logged, so the load below still goes
                // ahead.
                new URL(baseUrl+encodedUserRid);
            } catch (MalformedURLException e) {
                FirebaseCrashlytics.getInstance().recordException(e);

            }

            // There is no else here, so when the device is offline the panels keep whatever
            // visibility the layout gives them.
            if (CommonUtils.isNetworkAvailable(MessagesActivity.this)) {
                messagessWebView.setVisibility(View.VISIBLE);
                noInternetRl.setVisibility(View.GONE);
                messagessWebView.loadUrl(baseUrl+encodedUserRid);
            }
        } else {
            // The no-user branch always shows the no-connection panel, even when the device is
            // online.
            messagessWebView.setVisibility(View.GONE);
            noInternetRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    public class MessagesWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading into the same view and returning true keeps every navigation inside this
                // WebView rather than opening another app.
                view.loadUrl(url);
                return true;

        }
    }
}
