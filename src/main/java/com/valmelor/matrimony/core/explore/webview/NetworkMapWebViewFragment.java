/*
 * Shows pages rendered by a server inside a WebView and carries out the native actions those pages
 * ask for through a JavaScript bridge named "Android". postToUrl fetches each page as an OkHttp
 * form POST that carries session and app-version headers, and MapResponseCallback takes the
 * response. Links on the same host are reloaded in the WebView with a header map, while phone,
 * message and mail schemes and links to other hosts are handed to outside apps. Page script calls
 * jsHandler with a JSON message, and the function name in it picks one action: opening a native
 * screen, sending a chat or connection request, uploading a photo or document, or updating stored
 * session data. Many fields hold state that one bridge message sets and a later step reads, such
 * as the photo options dialog, the camera or gallery result and onPhotoSelected. Most
 * WebViewCallback methods here post a helper runnable to the UI thread and drop the call when no
 * activity is attached.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beltabex.mobicomkit.api.account.user.User;
import com.beltabex.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.csiskd.christian.matrimony.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmelor.matrimony.core.beltabex_share.BeltabexShareActivity;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.NewMatchCountObj;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.explore.explore_photo_gallery.FullScreenImageActivity;
import com.valmelor.matrimony.core.explore.new_work.matches.AdvertisementWebViewActivity;
import com.valmelor.matrimony.core.explore.profile.settings.MyAccountActivity;
import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.MatchGroupCreationService;
import com.valmelor.matrimony.core.explore.profile_details.photo_gallery.PhotoObject;
import com.valmelor.matrimony.core.explore.tab_fragment.ChatTab;
import com.valmelor.matrimony.core.fb.FacebookGalleryActivity;
import com.valmelor.matrimony.core.fb.FbAlbum;
import com.valmelor.matrimony.core.fb.FbAlbumGroup;
import com.valmelor.matrimony.core.fb.FbAlbumObject;
import com.valmelor.matrimony.core.fb.FbExtraObject;
import com.valmelor.matrimony.core.fb.ImageObj;
import com.valmelor.matrimony.core.profile_pic.RegistrationAddProfilePicActivity;
import com.valmelor.matrimony.core.suggestion_advisers.ContactInnerSuggestionActivity;
import com.valmelor.matrimony.core.welcome.AdviserObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ActivityRequestCodes;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.PermissionUtils;
import com.valmelor.matrimony.utils.PreferenceKeys;
import com.valmelor.matrimony.utils.SessionPrefs;
import com.valmelor.matrimony.utils.TouchyMyWebView;
import com.valmelor.matrimony.utils.UriPathHelper;
import com.valmelor.matrimony.utils.widgets.ChatRequestMessenger;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that renders server pages in a WebView and acts on requests sent from them through
 * JsBridge. The host activity must implement ActivityCallback, or onAttach throws. The
 * WebViewCallback methods below are the entry points through which other objects call back into
 * this fragment.
 */
public class NetworkMapWebViewFragment extends Fragment implements WebViewCallback {

    /**
     * Main page view, bound by ButterKnife in onCreateView. It receives the JavaScript bridge and
     * the URL client, and loadPage keeps it hidden while gifWebView shows the loading animation.
     */
    @Bind(R.id.mWebView)
    TouchyMyWebView mWebView;

    /**
     * Second WebView that shows only a bundled loading page on a transparent background. loadPage
     * makes it visible, and the page_loading bridge message switches between it and mWebView.
     */
    @Bind(R.id.gifWebView)
    WebView gifWebView;

    @Bind(R.id.parentRL)
    FrameLayout baseRL;

    /**
     * Progress indicator created in onCreateView. The camera result path sets its message before
     * the upload task runs, and onPhotoSelected dismisses it once a photo check result arrives.
     */
    LoadingDialog loadingIndicator;
    /**
     * Handler for server calls made for this fragment: connection requests, adviser lists,
     * tracking, horoscope and document uploads, and the matched-status update. It is created in
     * onCreateView, so none of those calls can run before the view exists.
     */
    ProfileUploader profileUploader;

    /**
     * Host activity as cast in onAttach. It is used to update the navigation bar, to report a
     * changed new-match count and to ask for contacts access.
     */
    ActivityCallback activityCallback;
    /**
     * Match that the last bridge message picked from matchResults. It starts with no user id, and
     * the match handlers treat a null user id as meaning that no match has been picked yet.
     */
    ExploreObject exploreObject = new ExploreObject();
    /**
     * Matches collected from match_results bridge messages. Entries are only appended, so the same
     * id can appear more than once; the lookup loops do not stop at the first hit, so the last
     * entry with a matching id wins.
     */
    ArrayList<ExploreObject> matchResults = new ArrayList<>();
    /**
     * Set in onCreateView. onActivityResult hands it every result before checking its own request
     * codes.
     */
    private com.facebook.k callbackManager;

    com.facebook.j loginCallback;
    com.facebook.b_2 loginManager;

    /**
     * Absolute path of the picture file that createImageFile made for the camera, or the path
     * resolved from a gallery pick in onActivityResult.
     */
    String imagePath = "";
    Bitmap profileBitmap = null;
    /**
     * Sent as the "photo_path" extra when the profile picture screen opens from onPhotoSelected,
     * and as the file argument to the horoscope and document uploads.
     */
    String photoPath = "";
    /**
     * Set to "IMG" by createImageFile and passed to the profile picture screen as the "image_path"
     * extra.
     */
    String imagePrefix = "";
    /**
     * Permission results recorded by onRequestPermissionsResult. All four start true and become
     * false after a denial. Only cameraPermissionGranted is reset to true before it is checked
     * again, so the other three stay false for the life of this instance once a denial is seen.
     */
    private boolean contactsPermissionGranted = true;
    private boolean cameraPermissionGranted = true;
    private boolean writeStoragePermissionGranted = true;
    private boolean readStoragePermissionGranted = true;
    /**
     * Title chosen by the bridge message that opened the photo options dialog: one string for a
     * profile picture and another for horoscope or credential uploads.
     */
    String dialogTitle = "";
    /**
     * Candidate and relation values taken from bridge messages or from a selected photo. They are
     * read later when this fragment builds post data and intent extras, so each one keeps its last
     * value until a newer message overwrites it.
     */
    String candidateId = "";
    String candidateRid = "";
    String userRelation = "";
    String credentialName = "";
    String candidateName = "";
    String candidateGender = "";
    /**
     * Callback function name from refresh_user_details. It is stored in SessionPrefs so a later
     * screen can find it.
     */
    String callbackFn = "";
    /**
     * URL of the current page. loadPage sets it on the parameter path, and bridge messages set it
     * through page.current_url or data.current_url. The photo_gallery case in onPhotoSelected
     * posts to it again.
     */
    String currentUrl = "";
    /**
     * Form body of the last page request built here. loadPage, the photo_gallery case and
     * open_edit_details overwrite it; notification_settings builds a local of the same name and
     * leaves this field unchanged.
     */
    String postData = "";
    String currentScreen = "";
    /**
     * Popup status and message that the page hands over through updatePopupStatus.
     */
    int popupStatus = 0;
    String popupMessage = "";
    /**
     * Match id and rid from show_options_upload_photo, forwarded as extras to the profile picture
     * screen.
     */
    String matchId = "";
    String matchRid = "";
    /**
     * Caption and base64 image held back by the share messages when storage permission has not
     * been granted yet.
     */
    String shareCaption = "";
    String shareImage = "";
    int extraCount = 0;
    /**
     * Vendor id and rid from show_vendor_details or connect_vendor. A message without these keys
     * leaves the earlier values in place, and they are also sent with link-click tracking.
     */
    String vendorId = "";
    String vendorRid = "";
    /**
     * Section names wrapped in single quotes, for example section "s1" and subsection "s2" give
     * "'s1','s2'". A message that has a subsection but no section appends to whatever value was
     * stored before.
     */
    String sectionNames = "";
    /**
     * Callback function name from the horoscope and credential upload messages.
     */
    String callbackFnName = "";
    String extraText = "";
    /**
     * Package data that postToUrl reads again before each request so the version headers stay
     * current.
     */
    PackageInfo packageInfo = null;
    int versionCode = 0;
    String packageName = "";
    /**
     * Rounded cover photo of the user. postToUrl copies it only when the stored value is
     * non-empty.
     */
    String coverPhotoRounded = "";
    WebViewModel matchViewModel;
    PackageManager packageManager;
    /**
     * HTTP client used by postToUrl. onCreateView creates it only when mWebView is bound, and
     * postToUrl uses it only under the same check.
     */
    okhttp3.OkHttpClient httpClient;

    /**
     * Dialog from the most recent showLoadingDialog call. Each call replaces it with a new dialog.
     */
    Dialog loadingDialog;
    /**
     * Empty file created before the camera opens; the camera app writes the captured image into
     * it.
     */
    File cameraImageFile;
    /**
     * Host of the URL most recently posted by postToUrl. isRequestHost compares link hosts against
     * it to decide whether a link stays in the WebView.
     */
    private String requestHost = "";

    List<FbAlbum> fbAlbums;

    /**
     * Sends a page request for url with postData as a form-encoded POST and hands the response to
     * MapResponseCallback asynchronously. It first refreshes the version, package and cover photo
     * fields, then records the URL's host so that later clicks on links to that host reload inside
     * the WebView. postData is sent exactly as given, so callers must already have encoded the
     * values in it. Nothing happens while the WebView is not bound.
     */
    protected void postToUrl(String url, String postData) {
        if (mWebView != null) {
            packageManager = MyApplication.getInstance().getPackageManager();

            try {
                packageInfo = packageManager.getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
                // The version code is a long and is narrowed to int for the header; a code outside
                // int range would wrap.
                versionCode = (int) androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(packageInfo);
                packageName = packageInfo.packageName;
                // An empty or null cover photo leaves the earlier value in the field rather than
                // clearing it.
                if (DBHelper.getUserObject().getCover_photo_rounded() != null && !DBHelper
                        .getUserObject().getCover_photo_rounded().isEmpty()) {
                    coverPhotoRounded = DBHelper.getUserObject().getCover_photo_rounded();
                }
            } catch (PackageManager.NameNotFoundException e) {
                // If the package lookup fails, the request is still built below from whatever
                // version and package values the fields held before.
                com.google.firebase.crashlytics.d_2.b().a(e);
            }

            Log.e("post data is", postData);

            // The host is taken from the raw url before ApiClient.webPageUrl rewrites it, and
            // isRequestHost later compares link hosts against this raw host.
            requestHost = Uri.parse(url).getHost();

            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
            requestBuilder.url(ApiClient.webPageUrl(url));
            requestBuilder.addHeader("token_id", SessionPrefs.getTokenId());
            requestBuilder.addHeader("user_id", DBHelper.getUserObject().getUser_id());
            // The request reuses the WebView's own user agent, so the server sees the same agent
            // here as on later in-WebView loads.
            requestBuilder.addHeader("User-Agent", mWebView.getSettings().getUserAgentString());
            requestBuilder.addHeader("device_os", "android");
            requestBuilder.addHeader("version-code", "" + versionCode);
            requestBuilder.addHeader("app_id", "" + packageName);
            // The body is the postData string unchanged, for example "user_id=10&user_rid=r1",
            // labelled as url-encoded form data.
            requestBuilder.post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/x-www-form-urlencoded"), postData));

            okhttp3.Request request = requestBuilder.build();
            // enqueue returns at once and the callback runs later on an OkHttp worker thread. The
            // callback receives the original url, not the rewritten one.
            httpClient.newCall(request).enqueue(new MapResponseCallback(this, url));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * If a premium popup has been shown and an offer URL is stored, posts the user, candidate and
     * match details to that URL. The stored offer is then cleared, so the post happens once and
     * not on every resume.
     */
    @Override
    public void onResume() {
        if (SessionPrefs.isPremiumPopupShown() && !SessionPrefs.getOfferCode().isEmpty()) {
            String isAdminValue = "0";
            // Looks up the role for candidateId. A missing role leaves the admin flag at "0" and
            // leaves the stored name and relation unchanged.
            RoleObj roleSwitchObjectWithId = DBHelper.getRoleSwitchObjectWithId(candidateId);
            if (roleSwitchObjectWithId != null) {
                if (roleSwitchObjectWithId.isAdmin()) {
                    isAdminValue = "1";
                }
                if (roleSwitchObjectWithId.getCandidate_name() != null && roleSwitchObjectWithId
                        .getCandidateRelation() != null) {
                    // Stored as "name,relation", the same comma form that getSortOrder is split on
                    // below.
                    SessionPrefs.setCandidateNameRelation(roleSwitchObjectWithId.getCandidate_name() + "," +
                            roleSwitchObjectWithId.getCandidateRelation());
                }
            }
            // Both preference strings are comma lists whose first two parts are used. For example,
            // a sort order of "Anu,sister" gives sortName "Anu" and sortRelation "sister". With
            // fewer than two parts both stay empty.
            String[] avatarUrls = SessionPrefs.getAvatarUrl().split(",");
            String[] sortOrders = SessionPrefs.getSortOrder().split(",");
            String sortName = "";
            String sortRelation = "";
            if (sortOrders.length > 1) {
                sortName = sortOrders[0];
                sortRelation = sortOrders[1];
            }
            String queryString = "";
            // Choice of query string: with at least two avatar parts, the full query is built with
            // match id and rid, access_contact and the admin flag, using the userRelation field.
            // Otherwise, if the sort order has two parts, a shorter query without match data is
            // built using sortRelation. If neither holds, the query stays empty and an empty body
            // is posted.
            if (avatarUrls.length > 1) {
                String matchIdValue = avatarUrls[0];
                String matchRidValue = avatarUrls[1];
                queryString =
                        "user_id=" + DBHelper.getUserObject().getUser_id() + "&user_rid=" +
                                DBHelper
                                        .getUserObject().getUser_rid() + "&user_name=" + Uri.encode(String.valueOf(DBHelper
                                .getUserObject().getUser_name())) + "&user_gender=" + DBHelper
                                .getUserObject().getGender() + "&user_relation=" + userRelation +
                                "&candidate_id" +
                                "=" + candidateId +
                                "&candidate_rid=" + candidateRid + "&candidate_name=" + Uri.encode(String.valueOf(sortName)) +
                                "&match_id=" +
                                matchIdValue + "&match_rid=" + matchRidValue + "&access_contact=" +
                                SessionPrefs.getPageLimit() + "&" +
                                "is_candidate_admin=" + isAdminValue;
            } else if (sortOrders.length > 1) {
                // Only user and candidate values go in here; the relation is the second part of
                // the sort order.
                queryString = "user_id=" + DBHelper.getUserObject().getUser_id() + "&user_rid=" +
                        DBHelper
                                .getUserObject().getUser_rid() +
                        "&user_name=" + Uri.encode(String.valueOf(DBHelper.getUserObject().getUser_name())) + "&user_gender=" +
                        DBHelper.getUserObject().getGender()
                        + "&candidate_id=" + candidateId + "&candidate_rid=" + candidateRid +
                        "&candidate_name" +
                        "=" + Uri.encode(String.valueOf(sortName)) + "&user_relation=" + sortRelation;
            }
            // Checked again right before posting; clearing the offer afterwards stops the next
            // onResume from posting it a second time.
            if (!SessionPrefs.getOfferCode().isEmpty()) {
                postToUrl(SessionPrefs.getOfferCode(), queryString);
                SessionPrefs.setOfferCode("");
            }
        }
        super.onResume();
    }

    /**
     * Passes the message to NetworkMapMessageRunnable on the UI thread so any view work happens on
     * the main thread.
     */
    @Override
    public void onPageOpen(String message) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new NetworkMapMessageRunnable(this, message));
        }
    }

    /**
     * Posts NetworkMapReloadRunnable to the UI thread; the call is dropped when no activity is
     * attached.
     */
    @Override
    public void showProgress() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new NetworkMapReloadRunnable(this));
        }
    }

    /**
     * The failure reason is not passed on; only NetworkMapFinishRunnable is posted to the UI
     * thread.
     */
    @Override
    public void onLoadFailed(String reason) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new NetworkMapFinishRunnable(this));
        }
    }

    /**
     * Posts NetworkMapCancelDialogRunnable to the UI thread while an activity is attached.
     */
    @Override
    public void hideProgress() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new NetworkMapCancelDialogRunnable(this));
        }
    }

    /**
     * Forwards the status to NetworkMapFoundMyMatchRunnable on the UI thread.
     */
    @Override
    public void onUrlLoaded(String status) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new NetworkMapFoundMyMatchRunnable(this, status));
        }
    }

    /**
     * Builds the fragment with url, postData and pageType arguments. Once arguments exist,
     * loadPage posts the argument URL instead of its own parameters unless the post data contains
     * one of the keys it checks.
     */
    public static NetworkMapWebViewFragment newInstance(String pageUrl, String postData, String
            pageType) {

        NetworkMapWebViewFragment fragment = new NetworkMapWebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", pageUrl);
        args.putString("postData", postData);
        args.putString("pageType", pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Hides the page view, shows the loading animation and then picks what to post. Post data
     * containing "keyword_text" or "from_age" is posted to the given URL. Otherwise the fragment's
     * arguments win whenever they exist. The given URL is used only when there are no arguments
     * and it is non-empty. For example, loadPage("", "") from onCreateView posts the argument URL,
     * or posts nothing for a fragment without arguments.
     */
    public void loadPage(String pageUrl, String postData) {

        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
        }

        if (gifWebView != null) {
            gifWebView.setVisibility(View.VISIBLE);
        }

        // postData must not be null, because contains is called on it directly. An empty pageUrl
        // on this path posts nothing.
        if (postData.contains("keyword_text") || postData.contains("from_age")) {
            if (!pageUrl.isEmpty()) {
                currentUrl = pageUrl;
                this.postData = postData;
                postToUrl(pageUrl, postData);
            }
        } else {
            // The argument path leaves currentUrl and the postData field unchanged; only the
            // parameter paths record what was posted.
            if (getArguments() != null) {
                postToUrl(getArguments().getString("url"),
                        getArguments().getString("postData"));
            } else if (!pageUrl.isEmpty()) {
                currentUrl = pageUrl;
                this.postData = postData;
                postToUrl(pageUrl, postData);
            }
        }
    }

    /**
     * Requires the host to implement ActivityCallback. Any other host fails with a
     * RuntimeException at attach time rather than later when a callback is needed.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ActivityCallback) {
            activityCallback = (ActivityCallback) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement listener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates and binds the views, configures the WebView and its bridge, creates the HTTP
     * client, loader and ProfileActionHandlerImpl, and then calls loadPage. The order matters:
     * postToUrl needs httpClient and the WebView settings, so loadPage must come after them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentRoot = inflater.inflate(R.layout.web_view_fragment_layout1, container, false);
        ButterKnife.bind(this, fragmentRoot);

        if (mWebView != null) {
            // The client is created only when the WebView is bound, which matches the guard in
            // postToUrl.
            httpClient = new okhttp3.OkHttpClient();
            WebSettings settings = mWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            // Page script can call the bridge's @JavascriptInterface methods as window.Android.
            // The WebView calls these methods on its own background thread, not the main thread.
            mWebView.addJavascriptInterface(new JsBridge(getActivity()), "Android");
            settings.setDomStorageEnabled(true);
            settings.setSaveFormData(true);
            settings.setAllowContentAccess(true);
            settings.setAllowFileAccess(true);
            // Scripts in file URLs cannot read other file URLs or other origins, even though file
            // access itself is on.
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setSupportZoom(true);
            settings.setAppCacheEnabled(false);
            // Together with clearCache, this makes each page load go to the network instead of a
            // cached copy.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // With multiple windows on, pages that open a new window go to the chrome client set
            // below instead of replacing the current page.
            settings.setSupportMultipleWindows(true);
            mWebView.setClickable(true);
            mWebView.clearCache(true);
            mWebView.clearHistory();
            // Every link click in the page passes through UrlWebViewClient, which decides whether
            // it stays in this view.
            mWebView.setWebViewClient(new UrlWebViewClient());
            mWebView.setWebChromeClient(new NetworkMapChromeClient(this));
        }

        // A zero colour with zero alpha makes the loader's background transparent over the layout
        // beneath it.
        gifWebView.setBackgroundColor(0x00000000);
        gifWebView.getSettings().setJavaScriptEnabled(true);
        gifWebView.loadUrl("file:///android_asset/webview_loading.html");
        loadingIndicator = new LoadingDialog(getActivity());
        // The handler keeps a reference to this fragment; it is created before loadPage so later
        // calls can use it.
        profileUploader = new ProfileActionHandlerImpl(this);

        if (DBHelper.getUserObject().getTiny_photo_rounded() != null && !DBHelper.getUserObject()
                .getTiny_photo_rounded().equalsIgnoreCase("null")) {
            DBHelper.getUserObject().getTiny_photo_rounded();
        }

        // Empty parameters make the fragment arguments decide the first page; a fragment without
        // arguments loads nothing here.
        loadPage("", "");

        if (getActivity() != null) {
            // The model is scoped to the activity, so its state is shared with other fragments of
            // the same activity, and the observer lives as long as the activity does.
            androidx.lifecycle.ViewModelProviders.of(getActivity()).get(WebViewModel.class).getState()
                    .observe(getActivity(), new NetworkMapModelObserver(this));
        }

        // Setting a long-click listener marks the view long-clickable, so setLongClickable(false)
        // must come after it to turn that off again.
        mWebView.setOnLongClickListener(new NetworkMapLongClickListener(this));
        mWebView.setLongClickable(false);

        // callbackManager must exist before onActivityResult runs, because every result is
        // forwarded to it without a null check.
        callbackManager = com.facebook.k.a_2.a();
        loginCallback = new AccessTokenChangeTracker(this);
        loginManager = com.facebook.b_2.m();

        // callbackManager and a FacebookLoginCallback2 bound to this fragment are passed together
        // to com.facebook.login.F.a().a.
        com.facebook.login.F.a().a(callbackManager, new FacebookLoginCallback2(this));

        return fragmentRoot;
    }

    /**
     * Builds and shows a new blocking dialog each time. It cannot be dismissed by back or by an
     * outside touch, so only its cancel button, wired to NetworkMapCancelListener, closes it. An
     * activity must be attached.
     */
    public void showLoadingDialog() {

        loadingDialog = new Dialog(getActivity());
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window lets the layout's own background shape show instead of the
        // default dialog frame.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable((Color.TRANSPARENT)));
        loadingDialog.setContentView(R.layout.loading_dialog_with_close_button);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);

        ProgressBar progressBar =
                (ProgressBar) loadingDialog.findViewById(R.id.progressBarCircularIndeterminate);
        TextView loadingText = (TextView) loadingDialog.findViewById(R.id.progressLoadingText);
        Button cancelButton = (Button) loadingDialog.findViewById(R.id.cancelBtn);

        // SRC_IN tints only the spinner's drawn pixels with the colour and leaves the transparent
        // areas alone.
        progressBar.getIndeterminateDrawable().setColorFilter(getActivity().getResources().getColor(R
                .color
                .hint_view_color_pink), PorterDuff.Mode.SRC_IN);
        progressBar.setIndeterminate(true);

        cancelButton.setOnClickListener(new NetworkMapCancelListener(this));

        loadingDialog.show();
    }

    /**
     * Headers for GET loads of same-host links inside the WebView. Besides the token, user, OS,
     * version code and app id, this map also carries version-name and app_name. Without a stored
     * user object it returns an empty map.
     */
    private Map<String, String> buildRequestHeaders() {

        String appName = MyApplication.getInstance().getResources().getString(R.string.app_name);

        Map headers = new HashMap<String, String>();

        // Without a user object no header is added, and the link loads with the WebView's defaults
        // only.
        if (DBHelper.getUserObject() != null) {
            headers.put("token-id", SessionPrefs.getTokenId());
            headers.put("user_id", DBHelper.getUserObject().getUser_id());
            headers.put("device_os", "android");
            PackageManager packageManager = MyApplication.getInstance().getPackageManager();
            String packageName = "";
            int versionCode = 0;
            String versionName = "";
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(MyApplication.getInstance()
                        .getPackageName(), 0);
                versionCode = packageInfo.versionCode;
                packageName = packageInfo.packageName;
                versionName = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                com.google.firebase.crashlytics.d_2.b().a(e);
            }

            // When the package lookup fails these headers carry "0" and empty strings.
            headers.put("version-code", "" + versionCode);
            headers.put("app_id", "" + packageName);
            headers.put("version-name", "" + versionName);
            headers.put("app_name", appName);

        }

        return headers;
    }

    /**
     * Returns true only for http or https links whose host equals the last posted host, ignoring
     * case. For example, a link to that host over HTTPS stays in the WebView, while the same host
     * over ftp, or any other host, returns false. A null host or a null requestHost also returns
     * false.
     */
    private boolean isRequestHost(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        return host != null && requestHost != null && host.equalsIgnoreCase(requestHost)
                && ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme));
    }

    /**
     * Lowers the stored new-match count of the current candidate by one, saves it and tells the
     * activity. It runs only when show_profile_details finds a match whose viewed status is 2. A
     * missing count row makes the call do nothing.
     */
    private void decrementNewMatchCount() {
        NewMatchCountObj newMatchCountWithRole = DBHelper.getNewMatchCountWithRole(DBHelper
                .getUserObject().getCandidate_id());
        if (newMatchCountWithRole != null) {
            // Example: a stored count of 5 becomes 4 and is saved at once by update.
            newMatchCountWithRole.setNewMatchCount(newMatchCountWithRole.getNewMatchCount() - 1);
            newMatchCountWithRole.update();
            // The activity is told only after the row is saved, so it reads the new count.
            activityCallback.onNewMatchCountChanged();
        }
    }

    @Override
    public void showLoading() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new NetworkMapLoadingRunnable(this));
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new NetworkMapDismissLoadingRunnable(this));
        }
    }

    /**
     * Opens the camera with the output set to a file made by createImageFile and waits for request
     * code 102. If no camera app resolves the intent, nothing happens.
     */
    final void openCamera() {
        if (PermissionUtils.isAboveMarshmallow()) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                // Create the File where the photo should go
                try {
                    cameraImageFile = createImageFile();
                } catch (IOException ex) {
                    com.google.firebase.crashlytics.d_2.b().a(ex);
                    return;
                }
                // Continue only if the File was successfully created
                if (cameraImageFile != null) {
                    // The authority string must match the provider declared in the manifest, or
                    // getUriForFile throws.
                    Uri photoURI = FileProvider.getUriForFile(getActivity(),
                            "com.csiskd.christian.matrimony.provider",
                            cameraImageFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // onActivityResult picks up code 102 and starts the upload; the image itself
                    // is in cameraImageFile, not in the result intent.
                    startActivityForResult(takePictureIntent, 102);
                }
            }
        } else {
            // The older path adds orientation and camera-facing extras and hands over a plain file
            // URI.
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra("android.intent.extra.screenOrientation", 0);
            takePictureIntent.putExtra("android.intent" +
                    ".extras.CAMERA_FACING", 1);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                // Create the File where the photo should go
                try {
                    cameraImageFile = createImageFile();
                } catch (IOException ex) {
                    com.google.firebase.crashlytics.d_2.b().a(ex);
                }
                // After a failed file creation, cameraImageFile still holds whatever it held
                // before, and the next check looks at that value.
                File photoFile = cameraImageFile;
                // Continue only if a file is available
                if (photoFile != null) {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    startActivityForResult(takePictureIntent, 102);
                }
            }
        }
    }

    /**
     * Creates an empty temp file named IMG followed by random digits and .jpg, and records its
     * path in imagePath and the prefix in imagePrefix. It uses the public Pictures folder when
     * that exists, otherwise a folder under external storage that is created if needed. Failures
     * are thrown to the caller as IOException.
     */
    private File createImageFile() throws IOException {
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        if (storageDir != null && storageDir.exists()) {
            // createTempFile puts random digits between the prefix and the suffix, so repeated
            // captures never overwrite each other.
            File pictureFile =
                    File.createTempFile("IMG", ".jpg", storageDir);
            imagePrefix = "IMG";
            if (pictureFile.getAbsolutePath() != null) {
                imagePath = pictureFile.getAbsolutePath();
            }
            return pictureFile;
        } else {
            // If the fallback folder cannot be created, createTempFile throws an IOException,
            // which openCamera handles.
            File storageDirectory = new File(Environment.getExternalStorageDirectory(),
                    "nuptio images");
            if (!storageDirectory.exists()) {
                storageDirectory.mkdirs();
            }
            File pictureFile =
                    File.createTempFile("IMG", ".jpg", storageDirectory);
            imagePrefix = "IMG";
            if (pictureFile.getAbsolutePath() != null) {
                imagePath = pictureFile.getAbsolutePath();
            } else {
                if (!storageDirectory.mkdirs()) {
                    Log.d("App", "failed to create directory");
                }
            }

            return pictureFile;
        }
    }

    /**
     * Handles gallery picks (code 101) and camera captures (code 102). Every result is first
     * forwarded to callbackManager. Other request codes started from this fragment, such as 103,
     * 506, 508 and 1, get no further handling here.
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.e("onActiivty called", "called");
        // Forwarding comes first and is not filtered by request code, so that object sees every
        // result.
        callbackManager.onActivityResult(requestCode, resultCode, intent);
        if (intent != null) {
            intent.getExtras();
        }
        // A gallery pick needs a data URI; a cancelled pick or a result without data is ignored.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && intent !=
                null && intent.getData() != null) {
            try {
                Uri uri = intent.getData();
                imagePath = UriPathHelper.getPath(getActivity(), uri);
                // The path and the URI are both kept: imagePath for later uploads and the URI for
                // the thumbnail task.
                new ThumbnailLoadTask(this, uri).execute();
            } catch (Exception e) {
                com.google.firebase.crashlytics.d_2.b().a(e);
            }
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            // A camera result carries no data URI, because the image is already in the file passed
            // as EXTRA_OUTPUT; the upload task works from that file.
            loadingIndicator.setMessage("Loading");
            new ImageUploadTask2(this).execute();
        }
    }

    /**
     * Flattens the albums of all groups into one list and opens FacebookGalleryActivity with it,
     * expecting result 103. For example, two groups holding 3 and 1 albums give four entries. Each
     * entry has the album picture and, when the album has images, the first image's source as its
     * high-resolution link.
     */
    void openFacebookGallery(List<FbAlbumGroup> albumGroups) {

        List<FbAlbumObject> albumObjects = new ArrayList<>();
        for (int i = 0; i < albumGroups.size(); i++) {
            FbAlbumGroup fbAlbumGroup = albumGroups.get(i);
            for (int j = 0; j < fbAlbumGroup.getAlbums().size(); j++) {
                FbAlbum fbAlbum = (FbAlbum) fbAlbumGroup.getAlbums().get(j);

                FbAlbumObject fbAlbumObject = new FbAlbumObject();
                fbAlbumObject.setPictureLink(fbAlbum.getPicture());

                // An album without images keeps only its picture link; no high-resolution link is
                // set.
                if (fbAlbum.getImages().size() > 0) {
                    fbAlbumObject.setHighResolutionLink(((ImageObj) fbAlbum.getImages().get(0)).getSource());
                }
                albumObjects.add(fbAlbumObject);
            }
        }

        FbExtraObject fbExtraObject = new FbExtraObject();
        fbExtraObject.setTempObjects(albumObjects);

        Intent galleryIntent = new Intent(getActivity(), FacebookGalleryActivity.class);
        galleryIntent.putExtra("albums", fbExtraObject);
        startActivityForResult(galleryIntent, 103);
    }

    /**
     * Passes the connection details to NetworkMapUpdateRunnable on the UI thread.
     */
    @Override
    public void onConnectionRequested(ExploreObject object, String pageUrl, String name, String caption) {

        if (getActivity() != null) {
            getActivity().runOnUiThread(new NetworkMapUpdateRunnable(this, object, pageUrl, name, caption));
        }
    }

    /**
     * Sends a chat request to the match in object after filling the chat settings with ids of the
     * user, candidate and match. It needs a stored user and an attached activity. The receiver ids
     * come from object, while the name and the remaining ids come from exploreObject, the match
     * most recently picked by a bridge message. It also marks the match as requested in the local
     * chat list.
     */
    @Override
    public void onChatExists(String postData, ExploreObject object, String pageUrl) {
        if (DBHelper.getUserObject() != null && getActivity() != null) {
            com.beltabex.mobicomkit.api.account.user.b_2 userSettings =
                    com.beltabex.mobicomkit.api.account.user.b_2.a(getActivity());

            // The first value set is "1" when the user is also the candidate and "2" otherwise.
            if (DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject()
                    .getCandidate_id())) {
                userSettings.Sa("1");
            } else {
                userSettings.Sa("2");
            }

            userSettings.lb(DBHelper.getUserObject().getUser_id());
            userSettings.mb(DBHelper.getUserObject().getUser_rid());
            userSettings.eb(DBHelper.getUserObject().getCandidate_id());
            userSettings.gb(DBHelper.getUserObject().getCandidate_rid());
            userSettings.jb(object.getUser_id());
            userSettings.kb(object.getRid());
            userSettings.fb(DBHelper.getUserObject().getCandidate_id());
            userSettings.Ea(exploreObject.getUser_id());
            userSettings.Fa(exploreObject.getRid());
            userSettings.S(exploreObject.getUser_name());
            userSettings.o(exploreObject.getUser_id());
            userSettings.pb(postData);
            userSettings.Ta("1");
            userSettings.m("1");
            userSettings.q("1");
            userSettings.g(true);

            // An existing chat row takes its send count from object; a new row starts at "1". Both
            // are marked as requested.
            if (DBHelper.containsInChatList(object.getUser_id()) != null) {
                ChatTab chatTab = DBHelper.containsInChatList(object.getUser_id());
                chatTab.setRequest_sent_times(object.getRequest_sent_times());
                chatTab.setRequestDisplayType(PreferenceKeys.requested);
                chatTab.update();
            } else {
                ChatTab chatTab = new ChatTab();
                chatTab.setProfileId(object.getUser_id());
                chatTab.setRequest_sent_times("1");
                chatTab.setRequestDisplayType(PreferenceKeys.requested);
                chatTab.save();
            }

            // The success message is shown right after the send call, without any check of its
            // result.
            ChatRequestMessenger.sendChatRequest(getActivity(), userSettings.ia());
            CommonUtils.showMessageOnUi(getActivity(), "Request sent successfully");
        }
    }

    @Override
    public void onUserLoaded(com.valmelor.matrimony.db.User userObject, List<RoleObj> rolesList) {

    }

    /**
     * For each adviser, sends a connection request of type "1" when the user's chat-invite
     * subscription is "1" and the network is up. The subscription and the network are checked
     * again on each pass, and an empty list does nothing.
     */
    @Override
    public void onAdvisersLoaded(List<AdviserObject> adviserObjectList, String pageUrl, String name, String
            caption) {
        for (int i = 0; i < adviserObjectList.size(); i++) {
            if (DBHelper.getUserObject() != null && DBHelper.getUserObject()
                    .getSubscription_chat_invite() != null && DBHelper.getUserObject()
                    .getSubscription_chat_invite().equalsIgnoreCase("1")) {
                // While offline, runOnUiThreadSafely runs once for each adviser in the list rather
                // than once for the whole list.
                if (CommonUtils.isNetworkAvailable(getActivity())) {
                    ExploreObject object = new ExploreObject();
                    object.setUser_id(adviserObjectList.get(i).getAdviser_id());
                    object.setRid(adviserObjectList.get(i).getAdviser_rid());

                    profileUploader.sendConnectionRequest("1", object, pageUrl, name, caption);

                } else {
                    CommonUtils.runOnUiThreadSafely(getActivity());
                }
            }
        }
    }

    /**
     * Sends a connection request to the given user, then asks for the adviser list for the user,
     * the candidate and that target. The second call depends only on the network being up, not on
     * whether an activity is attached.
     */
    private void sendConnectRequest(String userId, String rid) {
        if (DBHelper.getUserObject() != null) {
            if (getActivity() != null) {
                if (CommonUtils.isNetworkAvailable(getActivity())) {
                    ExploreObject object = new ExploreObject();
                    object.setRid(rid);
                    object.setUser_id(userId);
                    // The target's id and rid are passed again in the page URL and name positions,
                    // and the caption is empty.
                    profileUploader.sendConnectionRequest("1", object, userId,
                            rid, "");
                } else {
                    CommonUtils.runOnUiThreadSafely(getActivity());
                }
            }
            // The adviser list request uses the stored user's ids and candidate ids together with
            // the target's id and rid.
            if (CommonUtils.isNetworkAvailable(getActivity()) && DBHelper.getUserObject() != null) {
                profileUploader.fetchAdviserList(DBHelper.getUserObject().getUser_id(), DBHelper
                                .getUserObject().getUser_rid(),
                        DBHelper.getUserObject().getCandidate_id(),
                        DBHelper.getUserObject().getCandidate_rid(), userId, rid, "");
            }
        }
    }

    /**
     * Opens the dialer with the number filled in. ACTION_DIAL does not place the call, so no call
     * permission is needed. A stored user object is required for the bundle.
     */
    private void dialPhone(String phoneNumber) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", DBHelper.getUserObject().getUser_id());
        FirebaseAnalytics.getInstance(MyApplication.getInstance()).a("Call_and_remind", bundle);
        // The "tel:" prefix makes the dialer read the rest of the string as the number.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(dialIntent);
    }

    /**
     * Shows a full-width dialog with camera, gallery and import rows, showing only the sources
     * listed in SessionPrefs. For example, "camera,gallery" sets a weight sum of 2 and shows those
     * two rows. Names are matched ignoring case, unknown names are skipped, and an empty list
     * still splits to one blank entry, which gives a weight of 1 and shows no row.
     */
    private void showPhotoOptionsDialog() {
        Dialog photoOptionsDialog = new Dialog(getActivity());
        photoOptionsDialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wmlp = photoOptionsDialog.getWindow().getAttributes();
        // Window features must be requested before content is added, which is why this comes
        // before setContentView.
        photoOptionsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        wmlp.gravity = Gravity.FILL_HORIZONTAL;
        photoOptionsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        photoOptionsDialog.getWindow().setAttributes(wmlp);
        photoOptionsDialog.setContentView(R.layout.take_photo);

        photoOptionsDialog.show();

        LinearLayout imagesLL = (LinearLayout) photoOptionsDialog.findViewById(R.id.imageLL);

        RelativeLayout cameraRL = (RelativeLayout) photoOptionsDialog.findViewById(R.id.cameraRL);
        RelativeLayout galleryRL = (RelativeLayout) photoOptionsDialog.findViewById(R.id
                .galleryRL);
        RelativeLayout facebookRL = (RelativeLayout) photoOptionsDialog.findViewById(R.id
                .facebookRL);

        String[] uploadOptions = SessionPrefs.getUploadSources().split(",");
        // One source gives weight 1, and two or three sources give weight 2. Any other count keeps
        // the weight from the layout.
        switch (uploadOptions.length) {
            case 1:
                imagesLL.setWeightSum(1);
                break;
            case 2:
                imagesLL.setWeightSum(2);
                break;
            case 3:
                imagesLL.setWeightSum(2);
                break;
            default:
                break;
        }

        for (String option : uploadOptions) {
            if (option.equalsIgnoreCase("camera")) {
                cameraRL.setVisibility(View.VISIBLE);
            } else if (option.equalsIgnoreCase("gallery")) {
                galleryRL.setVisibility(View.VISIBLE);
            } else if (option.equalsIgnoreCase("facebook")) {
                facebookRL.setVisibility(View.VISIBLE);
            }
        }

        // Click listeners are set on all three rows, including rows left hidden.
        cameraRL.setOnClickListener(new NetworkMapPermissionClickListener(this,
                photoOptionsDialog));
        galleryRL.setOnClickListener(new NetworkMapGalleryClickListener(this, photoOptionsDialog));
        facebookRL.setOnClickListener(new NetworkMapFacebookClickListener(this,
                photoOptionsDialog));
    }

    /**
     * Called from refresh_user_details when the user's own name changes. Puts the user id, the
     * cover photo when non-empty, the chat password (empty when null) and the new first name onto
     * a User, then runs the h task with NetworkMapRegistrationListener for this fragment.
     */
    private void registerBeltabexUser(String firstName) {
        NetworkMapRegistrationListener listener = new NetworkMapRegistrationListener(this);
        User user = new User();
        user.j(DBHelper.getUserObject().getUser_id());

        String chatPassword = DBHelper.getUserObject().getChat_password() != null ? DBHelper
                .getUserObject().getChat_password() : "";

        if (DBHelper.getUserObject().getCover_photo() != null && !DBHelper.getUserObject()
                .getCover_photo().isEmpty()) {
            user.f(DBHelper.getUserObject().getCover_photo());
        }

        user.g(chatPassword);
        user.b(User.AuthenticationType.BELTABEX.a());
        user.d(firstName);

        new com.beltabex.mobicomkit.api.account.user.h(user, listener, MyApplication.getInstance())
                .execute((Void) null);
    }

    /**
     * Shows a cancelable dialog with the message, a CONTINUE button bound to
     * RetryDialogClickListener2 and a LATER button bound to DialogDismissListener.
     * access_user_contacts uses it when the page asks for a prompt.
     */
    private void showMessageDialog(final String message) {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(getActivity(),
                R.style.MyDialogTheme);
        alertDialogBuilder.setCancelable(true);

        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton("CONTINUE ", new RetryDialogClickListener2(this));
        alertDialogBuilder.setNegativeButton("LATER", new DialogDismissListener(this));

        Dialog alertDialog = alertDialogBuilder.create();
        // The window background is made transparent only below Lollipop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            alertDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));

        }
        alertDialog.show();
    }

    /**
     * Starts MatchGroupCreationService for a vendor chat with the route "explore", sets chat
     * values for that vendor, sends a tracking call and records in SessionPrefs that a group chat
     * was started. It does nothing without an attached activity and is reached from the
     * connect_vendor message.
     */
    public void startGroupChat(String vendorId, String vendorRid) {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), MatchGroupCreationService.class);
            intent.putExtra("vendor_chat", "vendor");
            intent.putExtra("message", "Hello");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // The vendor extras are added only for a non-empty id; the service is still started
            // without them.
            if (vendorId != null && !vendorId.isEmpty()) {
                intent.putExtra("vendor_id", vendorId);
                intent.putExtra("vendor_rid", vendorRid);
            }

            intent.putExtra("chat_route", "explore");

            if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getUser_name() !=
                    null) {
                intent.putExtra("sender_user_name", DBHelper.getUserObject().getUser_name());
            }
            com.beltabex.mobicomkit.api.account.user.b_2 userSettings =
                    com.beltabex.mobicomkit.api.account.user.b_2.a(getActivity());
            userSettings.q("2");
            userSettings.L("true");
            userSettings.K("true");
            userSettings.a(vendorId);

            getActivity().startService(intent);

            // The candidate's rounded tiny photo is sent with the tracking call, and an empty
            // string is sent when no candidate record or photo exists.
            RoleObj candidateObject = DBHelper.getCandidatePhoto(DBHelper.getUserObject()
                    .getCandidate_id());
            String tinyPhoto = "";
            if (candidateObject != null) {
                if (candidateObject.getTiny_photo_rounded() != null) {
                    tinyPhoto = candidateObject.getTiny_photo_rounded();
                }
            }

            // The vendor id and rid go in the vendor positions, and the URL and last values are
            // empty for this event.
            profileUploader.sendTracking(SessionPrefs.getTokenId(),
                    DBHelper.getUserObject().getUser_id(),
                    DBHelper.getUserObject().getUser_rid(),
                    DBHelper.getUserObject().getUser_name(),
                    DBHelper.getUserObject().getCandidateRelation(),
                    DBHelper.getUserObject().getCandidate_id(),
                    DBHelper.getUserObject().getCandidate_rid(),
                    DBHelper.getUserObject().getDefaultCandidateName(),
                    DBHelper.getUserObject().getGender(),
                    DBHelper.getUserObject().getCover_photo_rounded(),
                    DBHelper.getUserObject().getCandidate_gender(),
                    DBHelper.getUserObject().is_candidate_admin(),
                    tinyPhoto,
                    vendorId,
                    vendorRid, "", "");
            SessionPrefs.setGroupChatStarted(true);
        }
    }

    /**
     * Records the permission results, opens the camera or continues a pending import or gallery
     * pick when the needed permissions are granted, and then forwards everything to the activity.
     * Each permission check scans every grant result, not just the one at the same index. For
     * example, if camera and contacts are requested together and contacts is denied, the camera
     * counts as denied too and does not open.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions.length > 0) {
            for (int i = 0; i < permissions.length; i++) {

                // contains on the full permission name matches only that permission; the READ and
                // WRITE storage names do not match each other.
                if (permissions[i].contains(Manifest.permission.READ_CONTACTS)) {
                    for (int permissionStatus : grantResults) {
                        if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                            contactsPermissionGranted = false;
                            break;
                        }
                    }
                }

                if (permissions[i].contains(Manifest.permission.CAMERA)) {
                    // The camera flag is reset first so an earlier denial does not block a later
                    // grant.
                    cameraPermissionGranted = true;
                    for (int permissionStatus : grantResults) {
                        if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                            cameraPermissionGranted = false;
                            break;
                        }
                    }

                    if (cameraPermissionGranted) {
                        openCamera();
                    }
                }

                // Unlike the camera flag, the write flag is never reset, so one denial keeps the
                // branch below from running later.
                if (permissions[i].contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    for (int permissionStatus : grantResults) {
                        if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                            writeStoragePermissionGranted = false;
                            break;
                        }
                    }
                }

                if (permissions[i].contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    for (int permissionStatus : grantResults) {
                        if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                            readStoragePermissionGranted = false;
                            break;
                        }
                    }

                    // After a pending import request the flag is cleared before the call so it
                    // does not fire again. Otherwise an image picker opens with code 101, which
                    // onActivityResult handles.
                    if (writeStoragePermissionGranted && readStoragePermissionGranted) {
                        if (SessionPrefs.isFacebookLoginPending()) {
                            SessionPrefs.setFacebookLoginPending(false);
                            com.facebook.login.F.a().b(getActivity(),
                                    Arrays.asList("public_profile", "email",
                                            "user_photos"));
                        } else {
                            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                            photoPickerIntent.setType("image/*");
                            startActivityForResult(photoPickerIntent, 101);
                        }
                    }
                }
            }
        }

        // Forwarding lets the activity's own handler see results for requests this fragment made.
        if (getActivity() != null) {
            getActivity().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Checks a selected photo and routes it. Exactly one face is required; for example, a face
     * count of 2 shows the no-face toast. The photo's gender must also equal candidateGender.
     * After that, status 1 opens the next step for the current screen, status 12 shows the
     * celebrity message and any other status shows the invalid-photo message.
     */
    @Override
    public void onPhotoSelected(PhotoObject object, String status) {

        // Non-null candidate values from the photo replace the fields; null values keep the ones
        // set by the earlier bridge message.
        if (object.getCandidateId() != null) {
            candidateId = object.getCandidateId();
        }

        if (object.getCandidateRid() != null) {
            candidateRid = object.getCandidateRid();
        }

        if (object.getCandidateGender() != null) {
            candidateGender = object.getCandidateGender();
        }

        // The loader is dismissed before any check, so every outcome below starts with the loader
        // closed.
        loadingIndicator.dismiss();

        if (object != null) {
            int isFace = object.getFaces();
            if (isFace != 1) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new NoFaceToastRunnable(this));
                }
            } else if (!object.getGender().equals(candidateGender)) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new GenderMismatchToastRunnable(this));
                }
            } else {

                int approved = object.getPhotoStatus();
                switch (approved) {
                    case 1:
                        if (getActivity() != null) {

                            // The screen name maps user_profile to 0, explore to 1, match_profile
                            // to 2 and photo_gallery to 3. Any other value, including the initial
                            // empty string, does nothing.
                            String screen = currentScreen;
                            int screenDefinition = -1;
                            switch (screen) {
                                case "user_profile": {
                                    screenDefinition = 0;
                                }
                                break;
                                case "explore": {
                                    screenDefinition = 1;
                                }
                                break;
                                case "match_profile": {
                                    screenDefinition = 2;
                                }
                                break;
                                case "photo_gallery": {
                                    screenDefinition = 3;
                                }
                                break;
                                default:
                                    break;
                            }

                            // Cases 0 to 2 open the same profile picture screen with the same
                            // extras, including the photo path saved to SessionPrefs just before.
                            switch (screenDefinition) {
                                case 0:
                                    String selectedPhotoPath = object.getPhotoPath();
                                    String imageId = String.valueOf(object.getImageId());
                                    SessionPrefs.setProfilePhotoPath(selectedPhotoPath);

                                    Intent intent = new Intent(getActivity(),
                                            RegistrationAddProfilePicActivity.class);
                                    intent.putExtra("image_pic", object.getPhotoPath());
                                    intent.putExtra("image_path", imagePrefix);
                                    intent.putExtra("candidate_id", candidateId);
                                    intent.putExtra("candidate_rid", candidateRid);
                                    intent.putExtra("candidate_gender", candidateGender);
                                    intent.putExtra("current_screen", currentScreen);
                                    intent.putExtra("current_url", currentUrl);
                                    intent.putExtra("match_id", matchId);
                                    intent.putExtra("match_rid", matchRid);
                                    intent.putExtra("candidate_name", candidateName);
                                    intent.putExtra("user_relation", userRelation);
                                    intent.putExtra("imageId", imageId);
                                    intent.putExtra("page_type", "profile");
                                    intent.putExtra("isProfile", "1");
                                    intent.putExtra("photo_path", photoPath);
                                    getActivity().startActivity(intent);

                                    break;
                                case 1:
                                    String photoPath2 = object.getPhotoPath();
                                    String imageId2 = String.valueOf(object.getImageId());
                                    SessionPrefs.setProfilePhotoPath(photoPath2);

                                    Intent intent2 = new Intent(getActivity(),
                                            RegistrationAddProfilePicActivity.class);
                                    intent2.putExtra("image_pic", object.getPhotoPath());
                                    intent2.putExtra("image_path", imagePrefix);
                                    intent2.putExtra("candidate_id", candidateId);
                                    intent2.putExtra("candidate_rid", candidateRid);
                                    intent2.putExtra("candidate_gender", candidateGender);
                                    intent2.putExtra("current_screen", currentScreen);
                                    intent2.putExtra("current_url", currentUrl);
                                    intent2.putExtra("match_id", matchId);
                                    intent2.putExtra("match_rid", matchRid);
                                    intent2.putExtra("candidate_name", candidateName);
                                    intent2.putExtra("user_relation", userRelation);
                                    intent2.putExtra("imageId", imageId2);
                                    intent2.putExtra("page_type", "profile");
                                    intent2.putExtra("isProfile", "1");
                                    intent2.putExtra("photo_path", photoPath);
                                    getActivity().startActivity(intent2);
                                    break;
                                case 2:
                                    String photoPath3 = object.getPhotoPath();
                                    String imageId3 = String.valueOf(object.getImageId());
                                    SessionPrefs.setProfilePhotoPath(photoPath3);

                                    Intent intent3 = new Intent(getActivity(),
                                            RegistrationAddProfilePicActivity.class);
                                    intent3.putExtra("image_pic", object.getPhotoPath());
                                    intent3.putExtra("image_path", imagePrefix);
                                    intent3.putExtra("candidate_id", candidateId);
                                    intent3.putExtra("candidate_rid", candidateRid);
                                    intent3.putExtra("candidate_gender", candidateGender);
                                    intent3.putExtra("current_screen", currentScreen);
                                    intent3.putExtra("current_url", currentUrl);
                                    intent3.putExtra("match_id", matchId);
                                    intent3.putExtra("match_rid", matchRid);
                                    intent3.putExtra("candidate_name", candidateName);
                                    intent3.putExtra("user_relation", userRelation);
                                    intent3.putExtra("imageId", imageId3);
                                    intent3.putExtra("page_type", "profile");
                                    intent3.putExtra("isProfile", "1");
                                    intent3.putExtra("photo_path", photoPath);
                                    getActivity().startActivity(intent3);
                                    break;
                                // The gallery screen does not open a new activity. It reposts the
                                // current page with user and candidate values, for example
                                // "user_id=10&user_rid=r1&candidate_id=20&candidate_rid=c2&user_relation=self".
                                case 3:
                                    loadingIndicator.dismiss();

                                    postData = "user_id=" + DBHelper.getUserObject().getUser_id() +
                                            "&user_rid=" + DBHelper.getUserObject().getUser_rid();
                                    postData += "&candidate_id=" + candidateId + "&candidate_rid=" +
                                            candidateRid + "&user_relation=" + userRelation;
                                    // currentUrl must already be set by loadPage or a bridge
                                    // message; an empty URL is still posted.
                                    postToUrl(currentUrl, postData);
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    // Status 12 has its own localized message; every other status apart from 1
                    // gets the generic invalid-photo text.
                    case 12:
                        CommonUtils.showMessageOnUi(getActivity(), CommonUtils.getLocalizedString(getActivity(), R.string.celebrity_photo));
                        break;
                    default:
                        CommonUtils.showMessageOnUi(getActivity(), CommonUtils.getLocalizedString(getActivity(), R.string
                                .uploaded_photo_invalid));
                        break;
                }
            }
        }
    }

    /**
     * Link handler for the main WebView. shouldOverrideUrlLoading always returns true, so the
     * WebView never follows a link by itself; each allowed load is an explicit loadUrl with
     * headers.
     */
    public class UrlWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Inside AdWebViewActivity, every link opens in a new AdvertisementWebViewActivity and
            // none of the checks below run.
            if (getActivity() instanceof AdWebViewActivity) {
                Intent webIntent = new Intent(getActivity(), AdvertisementWebViewActivity.class);
                webIntent.putExtra("pageUrl", url);
                getActivity().startActivity(webIntent);
            } else {
                // Inside AdvertisementWebViewActivity, each clicked URL is sent with the tracking
                // call before the normal routing below.
                if (getActivity() instanceof AdvertisementWebViewActivity) {

                    profileUploader.sendTracking(SessionPrefs.getTokenId(),
                            DBHelper.getUserObject().getUser_id(),
                            DBHelper.getUserObject().getUser_rid(),
                            DBHelper.getUserObject().getUser_name(),
                            DBHelper.getUserObject().getCandidateRelation(),
                            DBHelper.getUserObject().getCandidate_id(),
                            DBHelper.getUserObject().getCandidate_rid(),
                            DBHelper.getUserObject().getDefaultCandidateName(),
                            DBHelper.getUserObject().getGender(),
                            DBHelper.getUserObject().getCover_photo_rounded(),
                            DBHelper.getUserObject().getCandidate_gender(),
                            DBHelper.getUserObject().is_candidate_admin(),
                            DBHelper.getUserObject().getTiny_photo_rounded(),
                            vendorId,
                            vendorRid, url, "");
                }

                // Phone, SMS, MMS and mail schemes open in an outside app through ACTION_VIEW.
                if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:") ||
                        url.startsWith(
                                "mailto:") || url
                        .startsWith("mms:") || url.startsWith("mmsto:")) {
                    Intent callIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(callIntent);
                    return true;
                }
                // Only links on the host of the last posted page stay in the WebView, loaded by
                // GET with the header map; any other link opens in an outside browser.
                if (isRequestHost(url)) {
                    mWebView.loadUrl(url, buildRequestHeaders());
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }
            return true;
        }

        /**
         * Copies the page title to the activity title whenever a page finishes loading.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            Log.i("title is", view.getTitle());
            if (getActivity() != null) {
                getActivity().setTitle(view.getTitle());
            }
        }

    }

    /**
     * Callbacks the host activity must provide: updateNavigationBar for fill_navigation_bar,
     * onNewMatchCountChanged after a new match is viewed, and requestContactsAccess when the page
     * wants contacts without a prompt.
     */
    public interface ActivityCallback {
        void updateNavigationBar(String title, String subtitle);

        void onNewMatchCountChanged();

        void requestContactsAccess();

    }

    public class JsBridge {

        Context context;
        /**
         * Holds the outer fragment, so helper objects built with the bridge as their argument have
         * a direct handle on the fragment.
         */
        final NetworkMapWebViewFragment fragment = NetworkMapWebViewFragment.this;

        JsBridge(Context context) {
            this.context = context;
        }

        /**
         * Stores the status and message sent by the page; nothing else happens here.
         */
        @JavascriptInterface
        public void updatePopupStatus(int status, String message) {
            popupStatus = status;
            popupMessage = message;
        }

        /**
         * Decodes the base64 image, inserts it into the shared image store with the message as its
         * title, and opens a chooser to share it together with the message. It is not annotated,
         * so page script cannot call it directly; only the share messages reach it.
         */
        private void shareImage(String message, String img_base_64) {

            // Base64.DEFAULT accepts the standard alphabet with line breaks.
            byte[] decodedString = Base64.decode(img_base_64, Base64.DEFAULT);
            Bitmap img = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/jpeg");

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            img.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

            // insertImage writes the bitmap to shared storage and returns a content URI string,
            // which is why the share messages check storage permission first.
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage
                    (getActivity().getContentResolver(), img, message, null)));
            share.putExtra(Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(share, "Select"));

        }

        /**
         * Entry point for page messages. The JSON has an optional "page" object with url,
         * current_url and name, a "function" object whose name chooses the action, and a "data"
         * object with that action's values. For example,
         * {"function":{"name":"tab_list_update"},"data":{"list_type":2}} stores 2 as the tab list
         * type. Unknown names are ignored.
         */
        @JavascriptInterface
        public void jsHandler(String jsonString) {
            Log.e("json object isss", jsonString);
            try {

                // Text that is not valid JSON throws here, and the whole message is dropped by the
                // catch below.
                JSONObject jsonObject = new JSONObject(jsonString);

                String eventTitle = "";
                String eventName = "";
                String requestTitle = "";

                // The page URL becomes the target of screens opened below, and page.name becomes
                // requestTitle, which open_edit_details checks.
                boolean containsNet = jsonObject.has("page");

                if (containsNet) {
                    JSONObject dataObject = jsonObject.getJSONObject("page");
                    eventTitle = dataObject.has("url") && dataObject.get("url") != null ?
                            dataObject.getString
                                    ("url") : "";

                    if (dataObject.has("current_url") && dataObject.get("current_url") != null) {
                        currentUrl = dataObject.getString("current_url");
                    }

                    if (dataObject.has("name") && dataObject.get("name") != null) {
                        requestTitle = dataObject.getString("name");
                    }
                }

                // Without a non-null function object, only the page fields above take effect.
                if (jsonObject.has("function") && !jsonObject.isNull("function")) {

                    JSONObject object = jsonObject.getJSONObject("function");

                    if (object.has("name")) {
                        eventName = object.getString("name");

                        switch (eventName) {
                            // Passes the parsed filter back as result 1002 with a "filter_data"
                            // extra and closes the host. The education levels are joined with
                            // commas, for example ["A","B"] gives "A,B" and an empty array gives
                            // "".
                            case "filter_match_result":
                                if (jsonObject.has("data")) {
                                    JSONObject filterObject = jsonObject.getJSONObject("data");

                                    MatchFilterWebViewObject filterData =
                                            JsonMapper.parseMatchFilterWebView(filterObject);

                                    String[] partnerEducationLevels = filterData.getPartnerEducationLevel();
                                    StringBuilder commaSepValueBuilder = new StringBuilder();

                                    // Join the values with commas
                                    for (int i = 0; i < partnerEducationLevels.length; i++) {
                                        commaSepValueBuilder.append(partnerEducationLevels[i]);

                                        if (i != partnerEducationLevels.length - 1) {
                                            commaSepValueBuilder.append(",");
                                        }
                                    }

                                    filterData.setPartnerEducationLevelString(commaSepValueBuilder.toString());
                                    if (getActivity() != null) {
                                        Intent filterIntent = new Intent();
                                        filterIntent.putExtra("filter_data", filterData);
                                        getActivity().setResult(1002, filterIntent);
                                        getActivity().finish();
                                    }
                                }
                                break;
                            // Adds the parsed basic_info entries to matchResults, which the later
                            // match messages search by id.
                            case "match_results": {
                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");

                                    if (dataObject.has("basic_info")) {
                                        JSONArray jsonArray = dataObject.getJSONArray("basic_info");
                                        List<ExploreObject> exploreObjectList =
                                                JsonMapper.parseExplore(jsonArray);
                                        matchResults.addAll(exploreObjectList);
                                    }
                                }
                            }
                            break;
                            // Saves the chosen photo path to SessionPrefs and opens the profile
                            // picture screen with page_type "gallery". image_data and its
                            // photo_path, id and gender, plus the candidate ids, are all required;
                            // a missing one ends handling before the screen opens.
                            case "set_profile_photo": {
                                if (getActivity() != null) {

                                    if (jsonObject.has("data")) {
                                        JSONObject dataObject = jsonObject.getJSONObject("data");

                                        JSONObject imageObject = dataObject.getJSONObject
                                                ("image_data");

                                        // This local photoPath hides the field, so the extra below
                                        // gets the page's path, not the field's value.
                                        String photoPath = imageObject.getString("photo_path");

                                        String imageId = String.valueOf(imageObject.getString("id"));
                                        SessionPrefs.setProfilePhotoPath(photoPath);

                                        candidateId = dataObject.getString("candidate_id");
                                        candidateRid = dataObject.getString("candidate_rid");
                                        candidateGender = imageObject.getString("gender");

                                        Intent intent = new Intent(getActivity(),
                                                RegistrationAddProfilePicActivity.class);
                                        intent.putExtra("image_path", "");
                                        intent.putExtra("imageId", imageId);
                                        intent.putExtra("page_type", "gallery");
                                        intent.putExtra("isProfile", "1");
                                        intent.putExtra("photo_path", photoPath);
                                        intent.putExtra("current_url", currentUrl);
                                        getActivity().startActivity(intent);
                                    }
                                }
                            }
                            break;
                            // Opens UserProfileDetailsWebViewActivity with the parsed role and the
                            // page URL from page.url.
                            case "show_user_profile_details": {
                                if (jsonObject.has("data")) {

                                    JSONObject roleDataObject = jsonObject.getJSONObject("data");

                                    RoleObj roleObject = JsonMapper.parseRole(roleDataObject);

                                    if (getActivity() != null) {
                                        Intent intent = new Intent(getActivity(),
                                                UserProfileDetailsWebViewActivity.class);
                                        intent.putExtra("roleObject", roleObject);
                                        intent.putExtra("pageUrl", eventTitle);
                                        startActivity(intent);
                                    }
                                }
                            }
                            break;
                            // Finds the match by match_id in matchResults and opens its full
                            // profile for FULL_PROFILE_REQUEST when a page URL was given. A match
                            // still marked with viewed status 2 is set to 1, and the new-match
                            // count goes down by one.
                            case "show_profile_details": {
                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");

                                    if (dataObject.has("match_id")) {
                                        String targetMatchId = dataObject.getString("match_id");

                                        for (int i = 0; i < matchResults.size(); i++) {
                                            if (matchResults.get(i).getUser_id().equals(targetMatchId)) {
                                                exploreObject = matchResults.get(i);
                                                if (!eventTitle.isEmpty()) {
                                                    Intent intent = new Intent(getActivity(),
                                                            FullProfileWebViewActivity.class);
                                                    intent.putExtra("pageUrl", eventTitle);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putSerializable("matchObject",
                                                            exploreObject);
                                                    intent.putExtras(bundle);
                                                    startActivityForResult(intent,
                                                            ActivityRequestCodes.FULL_PROFILE_REQUEST);

                                                    if (exploreObject.getViewedStatus() == 2) {
                                                        exploreObject.setViewedStatus(1);
                                                        decrementNewMatchCount();
                                                    }
                                                }
                                            }
                                        }

                                        // With no match picked yet, the handler waits for
                                        // MatchObjectViewModel to supply one. LiveData.observe
                                        // must run on the main thread, hence runOnUiThread.
                                        if (exploreObject.getUser_id() == null) {
                                            getActivity().runOnUiThread(() -> androidx.lifecycle.ViewModelProviders.of(getActivity())
                                                    .get(MatchObjectViewModel.class).getMatchObject()
                                                    .observe(getActivity(), new NetworkMapObjectObserver(this)));
                                        }
                                    }
                                }
                            }
                            break;
                            // Opens NetworkMapInWebViewActivity for the match with match_id, first
                            // searching matchResults and otherwise waiting on
                            // MatchObjectViewModel.
                            case "show_network_map": {
                                String targetMatchId = "";
                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");
                                    if (dataObject.has("match_id")) {
                                        targetMatchId = dataObject.getString("match_id");
                                        for (int i = 0; i < matchResults.size(); i++) {
                                            if (matchResults.get(i).getUser_id().equals(targetMatchId)) {
                                                exploreObject = matchResults.get(i);
                                            }
                                        }
                                    }
                                }

                                // The observer is registered only when no match has ever been
                                // picked; an earlier pick from another message stops this
                                // fallback.
                                if (exploreObject.getUser_id() == null) {
                                    getActivity().runOnUiThread(() -> androidx.lifecycle.ViewModelProviders.of(getActivity())
                                            .get(MatchObjectViewModel.class).getMatchObject()
                                            .observe(getActivity(), new NetworkMapObjectObserverFour(this)));
                                }

                                // The id comparison keeps a match left over from an earlier
                                // message from being used when the requested id was not found.
                                if (targetMatchId.equals(exploreObject.getUser_id())) {
                                    Intent networkMapIntent = new Intent(getActivity(),
                                            NetworkMapInWebViewActivity
                                                    .class);
                                    networkMapIntent.putExtra("matchObject", exploreObject);
                                    networkMapIntent.putExtra("pageUrl", eventTitle);
                                    startActivity(networkMapIntent);
                                }
                            }
                            break;
                            // Opens BeltabexShareActivity to share the match with match_id in a
                            // single chat, using the same lookup and fallback as the other match
                            // messages.
                            case "share_match_profile": {
                                String targetMatchId = "";
                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");
                                    if (dataObject.has("match_id")) {
                                        targetMatchId = dataObject.getString("match_id");
                                        for (int i = 0; i < matchResults.size(); i++) {
                                            if (matchResults.get(i).getUser_id().equals(targetMatchId)) {
                                                exploreObject = matchResults.get(i);
                                            }
                                        }
                                    }
                                }
                                if (exploreObject.getUser_id() == null) {
                                    getActivity().runOnUiThread(() -> androidx.lifecycle.ViewModelProviders.of(getActivity())
                                            .get(MatchObjectViewModel.class).getMatchObject()
                                            .observe(getActivity(), new NetworkMapObjectObserverTwo(this)));
                                }
                                // As in the other match messages, the screen opens only when the
                                // picked match is the one requested.
                                if (targetMatchId.equals(exploreObject.getUser_id())) {
                                    Intent share = new Intent(getActivity(),
                                            BeltabexShareActivity.class);
                                    share.putExtra("share_profile", exploreObject);
                                    share.putExtra("single_chat", "single_chat");
                                    startActivity(share);
                                }
                            }
                            break;
                            // Sends a connection request to the match with match_id, then requests
                            // its adviser list through sendConnectRequest.
                            case "connect_match_profile": {
                                String targetMatchId = "";
                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");
                                    if (dataObject.has("match_id")) {
                                        targetMatchId = dataObject.getString("match_id");
                                        for (int i = 0; i < matchResults.size(); i++) {
                                            if (matchResults.get(i).getUser_id().equals(targetMatchId)) {
                                                exploreObject = matchResults.get(i);
                                            }
                                        }
                                    }
                                }

                                if (exploreObject.getUser_id() == null) {
                                    getActivity().runOnUiThread(() -> androidx.lifecycle.ViewModelProviders.of(getActivity())
                                            .get(MatchObjectViewModel.class).getMatchObject()
                                            .observe(getActivity(), new NetworkMapObjectObserverThree(this)));
                                }
                                if (targetMatchId.equals(exploreObject.getUser_id())) {
                                    sendConnectRequest(exploreObject.getUser_id(),
                                            exploreObject.getRid());
                                }
                            }
                            break;
                            // Opens the full-screen viewer with the photo URLs at photo_index,
                            // which defaults to 0. For example, three photos with index 1 open on
                            // the second. Without a photos array nothing opens.
                            case "show_user_photo": {
                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");

                                    int position = dataObject.has("photo_index") ? dataObject
                                            .getInt("photo_index") : 0;
                                    String title = dataObject.has("title") ? dataObject.getString
                                            ("title") : "";
                                    String subTitle = dataObject.has("subtitle") ? dataObject
                                            .getString("subtitle") : "";
                                    if (dataObject.has("photos")) {
                                        JSONArray photosArray = dataObject.getJSONArray("photos");
                                        List<String> photoList = new ArrayList<>();
                                        for (int i = 0; i < photosArray.length(); i++) {
                                            photoList.add(photosArray.getString(i));
                                        }

                                        // The list is copied into an array because the viewer
                                        // reads the extra as a String array.
                                        String[] photoArray = new String[photoList.size()];
                                        for (int i = 0; i < photoList.size(); i++) {
                                            photoArray[i] = photoList.get(i);
                                        }

                                        Intent fullscreenIntent = new Intent(getActivity(),
                                                FullScreenImageActivity.class);
                                        fullscreenIntent.putExtra("galleryData", photoArray);
                                        fullscreenIntent.putExtra("position", position);
                                        fullscreenIntent.putExtra("title", title);
                                        fullscreenIntent.putExtra("subTitle", subTitle);
                                        startActivity(fullscreenIntent);
                                    }
                                }
                            }
                            break;
                            // Opens UserEditProfileActivity with user post data, the page URL and
                            // data.title. This postData is local, so the field of the same name
                            // keeps its value.
                            case "notification_settings": {
                                // The user name goes into this post data without URL encoding.
                                String postData = "user_id=" + DBHelper.getUserObject().getUser_id()
                                        + "&user_rid=" + DBHelper.getUserObject().getUser_rid()
                                        + "&user_name=" + DBHelper.getUserObject().getUser_name();
                                String pageTitle = "";

                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");

                                    pageTitle = dataObject.has("title") ? dataObject.getString
                                            ("title") : "";
                                }

                                Intent intent = new Intent(getActivity(),
                                        UserEditProfileActivity.class);
                                intent.putExtra("postData", postData);
                                intent.putExtra("pageUrl", eventTitle);
                                intent.putExtra("pageTitle", pageTitle);
                                startActivity(intent);
                            }
                            break;
                            // Saves the notification status on the stored user and flags the
                            // profile for refresh; nothing is saved without a stored user.
                            case "update_notification_settings": {
                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");

                                    if (dataObject.has("notification_status")) {
                                        String notificationStatus = dataObject.getString
                                                ("notification_status");

                                        com.valmelor.matrimony.db.User userObject =
                                                DBHelper.getUserObject();

                                        if (userObject != null) {
                                            userObject.setNotification_status(notificationStatus);
                                            userObject.update();
                                            SessionPrefs.setProfileRefreshNeeded(true);
                                        }
                                    }
                                }
                            }
                            break;
                            // Opens MyAccountActivity; no data is read.
                            case "account_settings": {
                                Intent accountIntent = new Intent(getActivity(), MyAccountActivity.class);
                                startActivity(accountIntent);
                            }
                            break;
                            // Sends the message text through ACTION_SEND without a chooser, so the
                            // system decides how to pick the target app.
                            case "open_message_app": {
                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");
                                    if (dataObject.has("message")) {
                                        String message = dataObject.getString("message");
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_SEND);
                                        intent.putExtra(Intent.EXTRA_TEXT, message);
                                        intent.setType("text/plain");
                                        startActivity(intent);
                                    }
                                }
                                break;
                            }
                            // Records the vendor, sends tracking with the page URL and opens it in
                            // AdWebViewActivity. Links clicked there are routed to
                            // AdvertisementWebViewActivity by UrlWebViewClient.
                            case "show_vendor_details": {
                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");

                                    // A message without vendor keys reuses the ids from the last
                                    // vendor message.
                                    if (dataObject.has("vendor_id")) {
                                        vendorId = dataObject.getString("vendor_id");
                                    }

                                    if (dataObject.has("vendor_rid")) {
                                        vendorRid = dataObject.getString("vendor_rid");
                                    }
                                }
                                profileUploader.sendTracking(SessionPrefs.getTokenId(),
                                        DBHelper.getUserObject().getUser_id(),
                                        DBHelper.getUserObject().getUser_rid(),
                                        DBHelper.getUserObject().getUser_name(),
                                        DBHelper.getUserObject().getCandidateRelation(),
                                        DBHelper.getUserObject().getCandidate_id(),
                                        DBHelper.getUserObject().getCandidate_rid(),
                                        DBHelper.getUserObject().getDefaultCandidateName(),
                                        DBHelper.getUserObject().getGender(),
                                        DBHelper.getUserObject().getCover_photo_rounded(),
                                        DBHelper.getUserObject().getCandidate_gender(),
                                        DBHelper.getUserObject().is_candidate_admin(),
                                        DBHelper.getUserObject().getTiny_photo_rounded(),
                                        vendorId,
                                        vendorRid, eventTitle, "");

                                // requestTitle from page.name becomes the screen's "name" extra.
                                Intent intent = new Intent(getActivity(),
                                        AdWebViewActivity.class);
                                intent.putExtra("pageUrl", eventTitle);
                                intent.putExtra("name", requestTitle);
                                getActivity().startActivity(intent);
                                break;
                            }
                            // Closes the host activity, which is how the page asks to go back.
                            case "screen_goback":
                                getActivity().finish();
                                break;
                            // Updates the vendor ids from the message when present and starts a
                            // group chat with them.
                            case "connect_vendor": {
                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");
                                    if (dataObject.has("vendor_id")) {
                                        vendorId = dataObject.getString("vendor_id");
                                    }
                                    if (dataObject.has("vendor_rid")) {
                                        vendorRid = dataObject.getString("vendor_rid");
                                    }
                                }
                                startGroupChat(vendorId, vendorRid);
                                break;
                            }
                            // Opens the suggestion screen for adding a candidate with request code
                            // 508.
                            case "add_candidate": {
                                Intent intent = new Intent(getActivity(), ContactInnerSuggestionActivity
                                        .class);
                                intent.putExtra("yc_candidate_request", "yc_candidate_request");
                                startActivityForResult(intent, 508);
                                break;
                            }
                            // Sends title and subtitle to the host's navigation bar. The subtitle
                            // is checked with isNull because getString on a JSON null returns the
                            // text "null".
                            case "fill_navigation_bar": {
                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");
                                    String title = dataObject.has("title") ? dataObject.getString
                                            ("title") : "";
                                    String subtitle = dataObject.has("subtitle") && !dataObject
                                            .isNull("subtitle") ? dataObject.getString("subtitle") : "";
                                    activityCallback.updateNavigationBar(title, subtitle);
                                }
                                break;
                            }
                            // Opens the suggestion screen with code 506: as an adviser request
                            // when the role's candidate is the user, or as a referral carrying the
                            // role object otherwise.
                            case "add_my_valmelor":
                                if (jsonObject.has("data")) {

                                    JSONObject roleDataObject = jsonObject.getJSONObject("data");

                                    RoleObj roleObject = JsonMapper.parseRole(roleDataObject);

                                    if (roleObject != null) {
                                        // getCandidate_id must be non-null on a parsed role,
                                        // because equals is called on it.
                                        if (roleObject.getCandidate_id().equals(DBHelper
                                                .getUserObject().getUser_id())) {
                                            Intent intent2 = new Intent(getActivity(),
                                                    ContactInnerSuggestionActivity
                                                            .class);
                                            intent2.putExtra("yc_adviser_request",
                                                    "yc_adviser_request");
                                            startActivityForResult(intent2,
                                                    506);
                                        } else {
                                            Intent intent2 = new Intent(getActivity(),
                                                    ContactInnerSuggestionActivity
                                                            .class);
                                            intent2.putExtra("yc_refer_request", "yc_refer_request");
                                            intent2.putExtra("yc_refer_object", roleObject);
                                            startActivityForResult(intent2, 506);
                                        }
                                    }
                                }
                                break;
                            // Stores the candidate, screen and match values the later photo steps
                            // need, then shows the photo options dialog. candidate_id and
                            // candidate_rid are required and the rest are optional.
                            case "show_options_upload_photo":

                                dialogTitle = getString(R.string.profile_pic_upload);
                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");
                                    // A missing optional key leaves the earlier value in its
                                    // field, so values from an older message can carry over.
                                    candidateId = dataObject.getString("candidate_id");
                                    candidateRid = dataObject.getString("candidate_rid");

                                    if (dataObject.has("current_url") && dataObject.get
                                            ("current_url") != null) {
                                        currentUrl = dataObject.getString("current_url");
                                    }

                                    if (dataObject.has("candidate_name")) {
                                        candidateName = dataObject.getString("candidate_name");
                                    }

                                    if (dataObject.has("user_relation")) {
                                        userRelation = dataObject.getString("user_relation");
                                    }

                                    if (dataObject.has("candidate_gender")) {
                                        candidateGender = dataObject.getString("candidate_gender");
                                    }

                                    if (dataObject.has("current_screen")) {
                                        currentScreen = dataObject.getString("current_screen");
                                    }

                                    if (dataObject.has("match_id")) {
                                        matchId = dataObject.getString("match_id");
                                    }

                                    if (dataObject.has("match_rid")) {
                                        matchRid = dataObject.getString("match_rid");
                                    }
                                }

                                // With no gender known, the stored role's gender for this
                                // candidate is used so that onPhotoSelected has something to
                                // compare against.
                                if (candidateGender.isEmpty()) {
                                    RoleObj roleObj = DBHelper.getRoleSwitchObjectWithId
                                            (candidateId);
                                    if (roleObj != null) {
                                        if (roleObj.getGender() != null) {
                                            candidateGender = roleObj.getGender();
                                        }
                                    }
                                }
                                // The dialog must be built on the main thread, while this handler
                                // runs on the bridge thread.
                                getActivity().runOnUiThread(NetworkMapWebViewFragment.this::showPhotoOptionsDialog);

                                break;
                            // Reports the user as matched with status "1" when online and a stored
                            // user exists; nothing else is updated here.
                            case "marriage_fixed":

                                if (CommonUtils.isNetworkAvailable(getActivity()) && DBHelper.getUserObject() != null) {
                                    profileUploader.updateFoundMyMatch(DBHelper.getUserObject().getUser_id(),
                                            DBHelper.getUserObject().getUser_rid(), "1");
                                }
                                break;
                            // Starts MatchGroupCreationService with route "fab_feedback" and the
                            // message as feedback. The vendor id and rid extras come from
                            // SessionPrefs display name and location name.
                            case "send_chat_assistant": {
                                String message = "";
                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");
                                    if (dataObject.has("message")) {
                                        message = dataObject.getString("message");
                                    }
                                }
                                Intent intentService = new Intent(getActivity(),
                                        MatchGroupCreationService
                                                .class);
                                intentService.putExtra("vendor_chat", "vendor");
                                // These values are read from SessionPrefs as they are and are not
                                // checked for emptiness before the service starts.
                                intentService.putExtra("vendor_id", SessionPrefs.getDisplayName());
                                intentService.putExtra("vendor_rid", SessionPrefs.getLocationName());

                                intentService.putExtra("chat_route", "fab_feedback");
                                intentService.putExtra("feedback", message);

                                if (DBHelper.getUserObject() != null && DBHelper.getUserObject()
                                        .getUser_name() != null) {
                                    intentService.putExtra("sender_user_name",
                                            DBHelper.getUserObject().getUser_name());
                                }

                                com.beltabex.mobicomkit.api.account.user.b_2 userSettings =
                                        com.beltabex.mobicomkit.api.account.user.b_2.a(getActivity());
                                userSettings.q("3");
                                userSettings.ob(com.beltabex.mobicomkit.uiwidgets.k.oa);
                                userSettings.L("true");
                                userSettings.a(SessionPrefs.getDisplayName());

                                if (getActivity() != null) {
                                    getActivity().startService(intentService);
                                }
                                break;
                            }

                            // Both share messages take an optional caption and base64 image.
                            case "share_image_via":
                            case "share_horo_image_via": {
                                String message = "";
                                String base64Image = "";
                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");
                                    if (dataObject.has("caption")) {
                                        message = dataObject.getString("caption");
                                    }

                                    if (dataObject.has("image")) {
                                        base64Image = dataObject.getString("image");
                                    }
                                }
                                // From Marshmallow on, sharing needs storage permission at
                                // runtime. Without it, the image and caption are stored in fields
                                // instead of being shared.
                                if (PermissionUtils.isMarshmallowOrLater()) {
                                    if (PermissionUtils.checkStoragePermission(getActivity())) {
                                        shareImage(message, base64Image);
                                    } else {
                                        // The field shareImage holds the data here, while
                                        // shareImage(...) is the bridge method of the same name.
                                        shareImage = base64Image;
                                        shareCaption = message;
                                    }
                                } else {
                                    shareImage(message, base64Image);
                                }

                                break;
                            }
                            // Stores the credential, section and callback values for a horoscope
                            // or credential upload and shows the photo options dialog with its own
                            // title. candidate_id, candidate_rid and user_relation are required.
                            case "select_upload_img": {
                                dialogTitle = getString(R.string.upload_horoscope_or_credentials);
                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");
                                    if (dataObject.has("credential_name")) {
                                        credentialName = dataObject.getString("credential_name");
                                    }

                                    // Example: section "s1" with subsection "s2" gives
                                    // "'s1','s2'".
                                    if (dataObject.has("section")) {
                                        sectionNames = "'" + dataObject.getString("section") + "'";
                                    }

                                    // With no section key, the subsection is appended to the value
                                    // left by the previous message.
                                    if (dataObject.has("subsection")) {
                                        sectionNames += ",'" + dataObject.getString("subsection") +
                                                "'";
                                    }

                                    if (dataObject.has("callback_fn_nm")) {
                                        callbackFnName = dataObject.getString("callback_fn_nm");
                                    }

                                    // A missing key throws here and ends handling before the
                                    // dialog is shown.
                                    candidateId = dataObject.getString("candidate_id");
                                    candidateRid = dataObject.getString("candidate_rid");
                                    userRelation = dataObject.getString("user_relation");

                                }
                                getActivity().runOnUiThread(NetworkMapWebViewFragment.this::showPhotoOptionsDialog);
                                break;
                            }

                            // Parses the same values as select_upload_img and then uploads right
                            // away, with no dialog. The upload runs only when data is present.
                            case "upload_horoscope": {
                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");
                                    if (dataObject.has("credential_name")) {
                                        credentialName = dataObject.getString("credential_name");
                                    }

                                    if (dataObject.has("section")) {
                                        sectionNames = "'" + dataObject.getString("section") + "'";
                                    }

                                    if (dataObject.has("subsection")) {
                                        sectionNames += ",'" + dataObject.getString("subsection") +
                                                "'";
                                    }

                                    if (dataObject.has("callback_fn_nm")) {
                                        callbackFnName = dataObject.getString("callback_fn_nm");
                                    }

                                    candidateId = dataObject.getString("candidate_id");
                                    candidateRid = dataObject.getString("candidate_rid");
                                    userRelation = dataObject.getString("user_relation");

                                    // The candidate name comes from UserEditProfileActivity's
                                    // static field, and the file from the photoPath field.
                                    profileUploader.uploadHoroscope(DBHelper.getUserObject().getUser_id(),
                                            DBHelper.getUserObject().getUser_rid(),
                                            DBHelper.getUserObject().getUser_name(),
                                            DBHelper.getUserObject().getGender(), userRelation,
                                            candidateId,
                                            candidateRid,
                                            UserEditProfileActivity.candidateName, photoPath);
                                }
                                break;
                            }
                            // Uploads a credential document with the given proof name, which
                            // defaults to "". The upload runs even without data, using the
                            // candidate fields left by earlier messages.
                            case "add_credentials_doc": {
                                String proofName = "";
                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");
                                    if (dataObject.has("credential_name")) {
                                        credentialName = dataObject.getString("credential_name");
                                    }

                                    String sectionString = "";
                                    if (dataObject.has("section")) {
                                        sectionString = "'" + dataObject.getString("section") + "'";
                                    }

                                    if (dataObject.has("subsection")) {
                                        sectionString += ",'" + dataObject.getString("subsection")
                                                + "'";
                                    }

                                    if (dataObject.has("callback_fn_nm")) {
                                        dataObject.getString("callback_fn_nm");
                                    }

                                    // proof_name is optional; the credential name falls back to
                                    // the field's last value.
                                    if (dataObject.has("proof_name")) {
                                        proofName = dataObject.getString("proof_name");
                                    }

                                    candidateId = dataObject.getString("candidate_id");
                                    candidateRid = dataObject.getString("candidate_rid");
                                    userRelation = dataObject.getString("user_relation");
                                }

                                // The candidate name and gender come from
                                // UserEditProfileActivity's static fields, not from this fragment.
                                profileUploader.uploadDocument(DBHelper.getUserObject().getUser_id(),
                                        DBHelper.getUserObject().getUser_rid(),
                                        DBHelper.getUserObject().getUser_name(),
                                        DBHelper.getUserObject().getGender(), userRelation,
                                        candidateId,
                                        candidateRid,
                                        UserEditProfileActivity.candidateName,
                                        UserEditProfileActivity.candidateGender, photoPath,
                                        credentialName, proofName);
                                break;
                            }
                            case "open_edit_details": {
                                // Only handled when the page itself is the edit-details page
                                if (!"show_edit_details".equals(requestTitle)) {
                                    // Without the matching page name this message is ignored, and
                                    // postData keeps its previous value.
                                    break;
                                }
                                // The field postData is rebuilt here; the candidate values are
                                // appended below only when data is present.
                                postData = "user_id=" + DBHelper.getUserObject().getUser_id() +
                                        "&user_rid=" + DBHelper.getUserObject().getUser_rid();
                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");
                                    candidateId = dataObject.getString("candidate_id");
                                    candidateRid = dataObject.getString("candidate_rid");
                                    userRelation = dataObject.getString("user_relation");
                                    if (dataObject.has("candidate_gender")) {
                                        candidateGender = dataObject.getString("candidate_gender");
                                    }
                                    if (dataObject.has("candidate_name")) {
                                        candidateName = dataObject.getString("candidate_name");
                                    }

                                    // title is required; a missing title ends handling before the
                                    // screen opens.
                                    String title = dataObject.getString("title");
                                    postData += "&candidate_id=" + candidateId + "&candidate_rid="
                                            + candidateRid +
                                            "&user_relation=" + userRelation + "&candidate_gender="
                                            + candidateGender;

                                    // candidate_name is added only when non-empty, so a page that
                                    // sent none leaves it out.
                                    if (!candidateName.isEmpty()) {
                                        postData += "&candidate_name=" + candidateName;
                                    }

                                    Intent intent2 = new Intent(getActivity(),
                                            UserEditProfileActivity.class);
                                    intent2.putExtra("postData", postData);
                                    intent2.putExtra("candidate_id", candidateId);
                                    intent2.putExtra("candidate_rid", candidateRid);
                                    intent2.putExtra("candidate_gender", candidateGender);
                                    intent2.putExtra("candidate_name", candidateName);
                                    intent2.putExtra("postData", postData);
                                    intent2.putExtra("pageUrl", eventTitle);
                                    intent2.putExtra("pageTitle", title);
                                    startActivityForResult(intent2, 1);
                                }
                                break;
                            }

                            // show_prompt 1 shows an explanation dialog before contacts are
                            // requested; any other value asks the host for access at once, and a
                            // missing key does nothing.
                            case "access_user_contacts": {

                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");
                                    if (dataObject.has("show_prompt")) {
                                        if (dataObject.getInt("show_prompt") == 1) {
                                            showMessageDialog(
                                                    "To show routes through your circle of family " +
                                                            "and friends, allow Nuptio access to" +
                                                            " your contacts");
                                        } else {
                                            // The host activity, not this fragment, asks for the
                                            // contacts permission.
                                            activityCallback.requestContactsAccess();
                                        }
                                    }
                                }
                                break;
                            }
                            // Opens ConversationActivity for match_id and closes the host. A
                            // missing id is sent as an empty userId.
                            case "open_chat_conversation": {
                                String userId = "";
                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");

                                    if (dataObject.has("match_id")) {
                                        userId = dataObject.getString("match_id");
                                    }
                                }

                                Intent chatListActivity = new Intent(getActivity(),
                                        ConversationActivity.class);
                                chatListActivity.putExtra("userId", userId);
                                startActivity(chatListActivity);
                                // The host is closed right after the chat screen starts, so going
                                // back does not return to this page.
                                getActivity().finish();
                                break;
                            }

                            // Dials phone_number from the message, or falls back to the owner id
                            // of the candidate's filled data. If both are empty, nothing happens.
                            case "open_dialpad": {
                                String phoneNumber = "";
                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");

                                    if (dataObject.has("phone_number")) {
                                        phoneNumber = dataObject.getString("phone_number");
                                    }
                                }

                                if (phoneNumber.isEmpty()) {
                                    if (DBHelper.getCandidateFilledData() != null && DBHelper
                                            .getCandidateFilledData().getOwner_id() != null) {
                                        phoneNumber = DBHelper.getCandidateFilledData()
                                                .getOwner_id();
                                    }
                                }

                                if (!phoneNumber.isEmpty()) {
                                    dialPhone(phoneNumber);
                                }
                                break;
                            }
                            // Refreshes the stored user data after the page edited it. The message
                            // is handled only when it carries callback_fn, which is then stored
                            // for later use.
                            case "refresh_user_details": {
                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");
                                    if (dataObject.has("callback_fn")) {
                                        callbackFn = dataObject.getString("callback_fn");

                                        // Without candidate_id, the id from an earlier message
                                        // decides whose name is updated below.
                                        if (dataObject.has("candidate_id")) {
                                            candidateId = dataObject.getString("candidate_id");
                                        }

                                        String mainTab = "";
                                        if (dataObject.has("main_tab")) {
                                            mainTab = dataObject.getString("main_tab");
                                        }

                                        String section = "";
                                        if (dataObject.has("section")) {
                                            section = dataObject.getString("section");
                                        }

                                        if (dataObject.has("edit_data")) {
                                            JSONObject editDataObject = dataObject.getJSONObject
                                                    ("edit_data");

                                            if (editDataObject.has("user_name")) {
                                                String userName = editDataObject.getString
                                                        ("user_name");

                                                com.valmelor.matrimony.db.User userObject =
                                                        DBHelper.getUserObject();

                                                // When the edited candidate is the user, the new
                                                // name is stored on the user. A name that differs
                                                // other than by case is also re-registered first;
                                                // for example, "Anu" to "anu" is stored without
                                                // re-registering.
                                                if (candidateId.equals(userObject.getUser_id())) {
                                                    if (userName != null && userObject != null) {

                                                        if (userObject.getUser_name() != null) {
                                                            if (!userName.equalsIgnoreCase
                                                                    (userObject.getUser_name())) {
                                                                registerBeltabexUser(userName);
                                                            }
                                                        }
                                                        userObject.setUser_name(userName);
                                                        userObject.update();
                                                    }
                                                } else {
                                                    // For another candidate the name is saved on that
                                                    // candidate's role record.
                                                    RoleObj candidateRole =
                                                            DBHelper.getRoleSwitchObjectWithId
                                                                    (candidateId);
                                                    candidateRole.setCandidate_name(userName);
                                                    candidateRole.update();
                                                }
                                            }
                                        }

                                        // Substring checks: for example, main_tab "my_preference"
                                        // or section "basic_info" set the refresh flag.
                                        if (mainTab.contains("preference") || section.contains
                                                ("basic")) {
                                            SessionPrefs.setProfileRefreshNeeded(true);
                                        }
                                        // The callback name is stored even when no edit data was
                                        // sent.
                                        SessionPrefs.setCallbackFunction(callbackFn);
                                    }
                                }
                                break;
                            }
                            // Logs out and tells the user the session has expired.
                            case "session_out_user": {
                                CommonUtils.logoutAndShowSessionExpired(getActivity());
                                break;
                            }
                            // Button text, script and duration are read only when text is present;
                            // otherwise empty values and duration 0 are posted.
                            case "show_snack_bar": {
                                if (jsonObject.has("data")) {
                                    String text = "";
                                    String buttonText = "";
                                    String buttonJs = "";
                                    int snackDuration = 0;
                                    JSONObject dataObject = jsonObject.getJSONObject("data");
                                    if (dataObject.has("text")) {
                                        text = dataObject.getString("text");
                                        if (dataObject.has("button1_txt")) {
                                            buttonText = dataObject.getString("button1_txt");
                                        }

                                        if (dataObject.has("button1_js")) {
                                            buttonJs = dataObject.getString("button1_js");
                                        }

                                        if (dataObject.has("duration")) {
                                            snackDuration = dataObject.getInt("duration");
                                        }
                                    }
                                    // The snack bar is posted even when text is empty, as long as
                                    // data was present.
                                    CommonUtils.postFragmentAction(getActivity(), text,
                                            buttonText, buttonJs, snackDuration);
                                }
                                break;
                            }
                            // Stores list_type in SessionPrefs; without it nothing changes.
                            case "tab_list_update": {
                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");
                                    if (dataObject.has("list_type")) {
                                        int listType = dataObject.getInt("list_type");
                                        SessionPrefs.setTabListType(listType);
                                    }
                                }
                                break;
                            }
                            // begin shows the loading animation and end shows the page view again,
                            // mirroring what loadPage does before a request. Other progress values
                            // are ignored.
                            case "page_loading": {
                                if (jsonObject.has("data")) {

                                    JSONObject jsonObject2 = jsonObject.getJSONObject("data");

                                    if (jsonObject2.has("progress")) {
                                        String page_progress = jsonObject2.getString
                                                ("progress");
                                        // Both toggles are posted to the UI thread, because views
                                        // cannot be changed from the bridge thread.
                                        switch (page_progress) {
                                            case "begin":
                                                if (getActivity() != null) {
                                                    getActivity().runOnUiThread(new ShowNetworkGifWebViewTask
                                                            (this));
                                                }
                                                break;
                                            case "end":
                                                if (getActivity() != null) {
                                                    getActivity().runOnUiThread(new ShowWebViewRunnable
                                                            (this));

                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
            } catch (JSONException e) {
                // Only JSONException is caught here. A missing required key stops this message
                // after any steps it has already carried out.
                e.printStackTrace();
            }
        }
    }
}
