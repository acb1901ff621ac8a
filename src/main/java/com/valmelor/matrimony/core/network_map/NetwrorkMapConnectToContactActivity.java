/*
 * Shows a remote network-map page in a web view for one connection, which arrives as a serialized
 * intent extra. onCreate reads that extra, builds the toolbar title from it, sets up the web view
 * and registers a JavaScript bridge named "Android". It then loads the page with a header map from
 * buildRequestParams. UrlLoadingWebViewClient handles every later navigation: tel links open the
 * dialer, site links stay in the view and are recorded in currentUrl, and other https links go to
 * an outside app. The bridge reads currentUrl, so its methods act only after a site link has
 * passed through the client.
 */
package com.valmelor.matrimony.core.network_map;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.NetworkMapConnectionObj;
import com.valmelor.matrimony.core.network_map.network_contact.UserProfileSummaryActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.HashMap;
import java.util.Map;

public class NetwrorkMapConnectToContactActivity extends AppCompatActivity {

    @Bind(R.id.networkMapConnectContactView)
    WebView networkMapView;

    /**
     * Stays null when the intent has no "requested_details" extra; then only the token header is
     * sent and the toolbar text is not set.
     */
    NetworkMapConnectionObj connectionObj;

    @Bind(R.id.tool_bar)
    Toolbar toolbar;
    /**
     * Starts empty, and isSiteUrl returns false for it, so the bridge does nothing until the
     * client records a site link here.
     */
    String currentUrl = "";


    /**
     * Builds the extra HTTP headers sent with the first page load. The session token is always
     * included. When a connection is present, the headers also carry the signed-in user's ids (if
     * a user row exists), the connection's fields, and the app's version code and package name.
     */
    private Map<String, String> buildRequestParams() {
        Map<String, String> params = new HashMap<>();

        params.put("token-id", SessionPrefs.getTokenId());

        if (connectionObj != null) {
            if (DBHelper.getUserObject() != null) {
                params.put("user_id", DBHelper.getUserObject().getUser_id());
                params.put("user_rid", DBHelper.getUserObject().getUser_rid());
            }
            params.put("login_rid", connectionObj.getUserRid());
            params.put("login_rid", connectionObj.getUserRid());
            params.put("login_id", connectionObj.getUserId());
            params.put("login_rid", connectionObj.getUserRid());
            params.put("login_gender", connectionObj.getUserGender());
            params.put("login_name", connectionObj.getUserName());
            params.put("login_relation", connectionObj.getUserRelation());
            params.put("candidate_id", connectionObj.getCandidateId());
            params.put("candidate_rid", connectionObj.getCandidateRid());
            params.put("from_contact_id", connectionObj.getFromContactId());
            params.put("from_contact_rid", connectionObj.getFromContactRid());
            params.put("to_contact_id", connectionObj.getToContactId());
            params.put("to_contact_rid", connectionObj.getToContactRid());
            params.put("from_contact_name", connectionObj.getFromContactName());
            params.put("to_contact_name", connectionObj.getToContactName());
            params.put("to_contact_mobile_ccode", connectionObj.getToContactMobileCcode());
            params.put("to_contact_mobile_number", connectionObj.getToContactMobileNumber());
            params.put("match_id", connectionObj.getMatchId());
            params.put("match_rid", connectionObj.getMatchRid());

            PackageManager pmanager = MyApplication.getInstance().getPackageManager();

            // If the package lookup throws, the exception is reported to Crashlytics and the
            // headers carry "0" as the version and an empty application id.
            int appVersionCode = 0;
            String appPackageName = "";
            try {
                PackageInfo pinfo = pmanager.getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
                appVersionCode = pinfo.versionCode;
                appPackageName = pinfo.packageName;
            } catch (PackageManager.NameNotFoundException e) {

                FirebaseCrashlytics.getInstance().recordException( e );

            }

            params.put("version-code", "" + appVersionCode);
            params.put("application-id", "" + appPackageName);
        }

        return params;
    }


    private static boolean isSiteUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return "https".equalsIgnoreCase(uri.getScheme())
                && "www.networkmap.example".equalsIgnoreCase(uri.getHost());
    }


    /**
     * Opens the dialer with the number filled in rather than placing a call; the whole tel: URL
     * becomes the intent data, which is the form ACTION_DIAL reads.
     */
    private void dialNumber(String number) {
        Log.e("number is", number);
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(number));
        startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_netwrork_map_connect_to_contact);
        ButterKnife.bind(this);


        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("requested_details")) {
            connectionObj = (NetworkMapConnectionObj) getIntent().getSerializableExtra("requested_details");
        }

        setupToolbarTitle(connectionObj);

        // JavaScript must be on for both the page and the bridge. File URLs may not read other
        // files or other origins, while file and content access otherwise stay on.
        networkMapView.getSettings().setJavaScriptEnabled(true);

        //Pass class with external call to JavaScript
        networkMapView.addJavascriptInterface(new JavascriptBridge(this), "Android");
        networkMapView.getSettings().setDomStorageEnabled(true);
        networkMapView.getSettings().setSaveFormData(true);
        networkMapView.getSettings().setAllowContentAccess(true);
        networkMapView.getSettings().setAllowFileAccess(true);
        networkMapView.getSettings().setAllowFileAccessFromFileURLs(false);
        networkMapView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        networkMapView.getSettings().setSupportZoom(true);
        networkMapView.setClickable(true);


        // The header map goes only with this first request; the client loads later site links
        // without it and does not record this URL in currentUrl.
        networkMapView.loadUrl("https://www.networkmap.example/network_map/reach_out_relation", buildRequestParams());
        networkMapView.setWebViewClient(new UrlLoadingWebViewClient());

    }

    /**
     * Returns true for every item, so none is passed on; only the up button acts, by closing the
     * screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
        }

        return true;

    }

    /**
     * Hides the action bar's own title and uses the centred text view inside the toolbar instead.
     * With candidate "X" and match "Y" the text reads "X's connection to Y". With no candidate
     * name, the match name is appended to whatever the view already holds.
     */
    private void setupToolbarTitle(NetworkMapConnectionObj networkMapObjObj) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        TextView toolbarCentreText = toolbar.findViewById(R.id.tool_bar_centre_text);
        if (networkMapObjObj != null) {


            if (networkMapObjObj.getCandidateName() != null) {
                toolbarCentreText.setText(networkMapObjObj.getCandidateName() + "'s connection to ");
            }

            if (networkMapObjObj.getMatchName() != null) {
                toolbarCentreText.setText(toolbarCentreText.getText().toString() + networkMapObjObj.getMatchName());
            }
        }
        getSupportActionBar().setTitle("");

    }


    /**
     * Methods the page's JavaScript can call through the "Android" object;
     * they only act while the last navigated URL belongs to the app's site.
     */

    public class JavascriptBridge {

        Context context;

        JavascriptBridge(Context context) {
            this.context = context;
        }


        /**
         * The numeric id is passed on as a string, so 42 becomes "42", which is the form
         * UserProfileSummaryActivity reads for "user_id".
         */
        @JavascriptInterface
        public void showProfileSummary(final int userId, final String userRid) {

            if (isSiteUrl(currentUrl)) {
                Intent intent = new Intent(NetwrorkMapConnectToContactActivity.this, UserProfileSummaryActivity.class);
                intent.putExtra("user_id", "" + userId);
                intent.putExtra("user_rid", userRid);

                startActivity(intent);
            }

        }

        @JavascriptInterface
        public void showSnackbar(final String message) {

            if (isSiteUrl(currentUrl)) {
                CommonUtils.showMessageOnUi(NetwrorkMapConnectToContactActivity.this, message);
            }

        }

        @JavascriptInterface
        public void showToast(final String toast) {
            if (isSiteUrl(currentUrl)) {
                Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
            }

        }


    }


    /**
     * Returns true in every case, so the web view never loads a URL by itself. http links and
     * other schemes that match no branch are simply ignored.
     */
    public class UrlLoadingWebViewClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (url.startsWith("tel:")) {
                dialNumber(url);
            } else if (isSiteUrl(url)) {
                //load the site's own urls in the same view
                currentUrl = url;
                // Recording the URL before loading it is what lets the bridge methods act for the
                // page that follows.
                view.loadUrl(url);
            } else if ("https".equalsIgnoreCase(Uri.parse(url).getScheme())) {
                //open any other urls in the browser
                try {
                    // If no app can open the link, the failure is reported to Crashlytics and the
                    // view stays on its current page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (android.content.ActivityNotFoundException e) {
                    FirebaseCrashlytics.getInstance().recordException( e );
                }
            }
            return true;
        }

    }


}
