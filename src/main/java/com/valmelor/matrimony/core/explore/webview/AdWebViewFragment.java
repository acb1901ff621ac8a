/*
 * Shows server-rendered pages in a WebView and turns messages from those pages into native
 * screens, uploads and chat actions. loadPage and loadWebPage POST form data with OkHttp, keep the
 * page hidden behind a local loading view, and hand the response to HttpResponseCallback. A
 * JsBridge registered as "Android" receives JSON messages, and the function name in each message
 * selects a case in jsHandler. Those messages write shared fields such as the candidate ids,
 * currentUrl, matchList and matchObject, which the photo dialog, permission and activity results,
 * onPhotoSelected and the chat callbacks later read. onAttach requires the host to implement
 * FragmentListener.
 */
package com.valmelor.matrimony.core.explore.webview;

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
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beltabex.mobicomkit.api.account.user.User;
import com.beltabex.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.csiskd.christian.matrimony.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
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
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.PermissionUtils;
import com.valmelor.matrimony.utils.PreferenceKeys;
import com.valmelor.matrimony.utils.SessionPrefs;
import com.valmelor.matrimony.utils.TouchyMyWebView;
import com.valmelor.matrimony.utils.UriPathHelper;
import com.valmelor.matrimony.utils.JsonMapper;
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
 * Implements WebViewCallback so that helper objects given this fragment, such as
 * ProfileActionHandlerImpl, can report loading state, photo checks and chat results back here.
 * Most callbacks post a runnable through runOnUiThread, so they can be called from a background
 * thread. When the fragment is not attached, getActivity() is null and the event is dropped
 * without any retry.
 */
public class AdWebViewFragment extends Fragment implements WebViewCallback {

    @Bind(R.id.parentRL)
    FrameLayout baseRL;

    /**
     * Main page view; loadWebPage configures it and attaches the JavaScript bridge on every call.
     * It stays hidden (GONE) from the start of each load until the page reports that it has
     * finished.
     */
    @Bind(R.id.mWebView)
    TouchyMyWebView mWebView;

    @Bind(R.id.swipeContainer)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Second WebView, used only as a transparent spinner page loaded from app assets. It is shown
     * while mWebView is hidden, so the user sees progress instead of a blank area.
     */
    @Bind(R.id.gifWebView)
    WebView gifWebView;

    /**
     * Host activity, cast in onAttach. Because onAttach throws when the cast is impossible, this
     * is non-null for as long as the fragment is attached.
     */
    FragmentListener listener;

    WebViewModel viewModel;

    LoadingDialog loadingDialog;

    /**
     * Performs the network actions: uploads, tracking, connection requests and adviser lookups. It
     * is built in onCreateView with this fragment, so results can arrive through the
     * WebViewCallback methods implemented below.
     */
    ProfileUploader profileUploader;

    /**
     * Last match chosen by a bridge message or handed to the chat callbacks. It starts as an empty
     * ExploreObject whose getUser_id() is null. Several bridge cases test for that null to decide
     * whether to fall back to MatchObjectViewModel.
     */
    ExploreObject matchObject = new ExploreObject();

    /**
     * Filled by "match_results" messages and searched by user id in the match cases of jsHandler.
     * This class only appends to it, so repeated result pages accumulate and the same id may
     * appear more than once.
     */
    ArrayList<ExploreObject> matchList = new ArrayList<>();

    /**
     * Contract the host activity must fulfil. jsHandler calls updateNavigationBar and
     * onContactAccessDenied, and decrementNewMatchCount calls onMatchCountChanged.
     */
    public interface FragmentListener {
        public void updateNavigationBar(String title, String subtitle);
        public void onMatchCountChanged();
        public void onContactAccessDenied();
    }

    /**
     * Created in onCreateView and passed every result in onActivityResult. It must therefore exist
     * before any activity result can arrive.
     */
    private com.facebook.k callbackManager;

    com.facebook.j accessTokenTracker;
    com.facebook.b_2 profileTracker;

    /**
     * Request codes for results started from this fragment. Keep them distinct from each other and
     * from the literal codes 1, 506 and 508 used in jsHandler.
     */
    final int PICK_PHOTO_CODE = 101;
    final int CAPTURE_PHOTO_CODE = 102;
    final int PICK_FB_IMAGE_CODE = 103;

    /**
     * Path of the chosen image. It is set from the gallery Uri in onActivityResult, or from the
     * temp file made by createImageFile for camera captures.
     */
    String imagePath = "";
    /**
     * Destination file for the camera app. It is kept in a field because the capture result
     * arrives later in onActivityResult without the file.
     */
    File photoFile;
    Bitmap currentBitmap = null;
    String photoPath = "";
    /**
     * Set to the prefix "IMG" by createImageFile. onPhotoSelected passes it on as the "image_path"
     * extra.
     */
    String imageName = "";

    /**
     * Each flag starts true and is set false when a matching permission result contains any
     * denial. Only cameraGranted is reset to true on each result; the other three stay false for
     * the rest of the fragment's life once a denial is seen.
     */
    private boolean contactsGranted = true;
    private boolean cameraGranted = true;
    private boolean writeStorageGranted = true;
    private boolean readStorageGranted = true;

    String dialogTitle = "";

    /**
     * Candidate context written by bridge messages and by onPhotoSelected. It is read back by
     * onResume, the upload calls, loadWebPage reloads and the profile-picture intents, so a value
     * can carry over from an earlier message that set it.
     */
    String candidateId = "";
    String candidateRid = "";
    String userRelation = "";
    String credentialName = "";
    String candidateName = "";
    String candidateGender = "";

    /**
     * Callback name from a "refresh_user_details" message. It is stored through
     * SessionPrefs.setRegion.
     */
    String callbackFn = "";

    /**
     * Page path of the last load. A bridge message can overwrite it with its "current_url", and
     * the "photo_gallery" branch of onPhotoSelected reloads this path.
     */
    String currentUrl = "";

    /**
     * Form body of the last load. It is rebuilt by "open_edit_details" and by the "photo_gallery"
     * branch of onPhotoSelected before being sent again.
     */
    String postData = "";

    /**
     * Screen key from "show_options_upload_photo". onPhotoSelected maps it to a routing code.
     */
    String currentScreen = "";

    /**
     * Both values are written by JsBridge.updatePopupStatus, which runs on the WebView's bridge
     * thread rather than the main thread.
     */
    int popupStatus = 0;

    String popupTarget = "";

    /**
     * Match ids from "show_options_upload_photo", forwarded to RegistrationAddProfilePicActivity.
     * Local variables of the same names in onResume and jsHandler shadow these fields and do not
     * change them.
     */
    String matchId = "";
    String matchRid = "";

    /**
     * Caption and Base64 image from a share message that arrived before storage permission was
     * granted.
     */
    String pendingCaption = "";
    String pendingImage = "";

    int counter = 0;

    /**
     * Vendor ids from "connect_vendor" or "show_vendor_details". AdWebViewClient sends them with
     * its tracking call, so they keep the last values received.
     */
    String vendorId = "";
    String vendorRid = "";

    /**
     * Quoted, comma-separated section list. For example, section basic with subsection photo gives
     * 'basic','photo'.
     */
    String permissionSections = "";

    String callbackFnName = "";

    String extraText = "";

    /**
     * Replaced with a new Dialog on every showProgressDialog call.
     */
    Dialog progressDialog;

    List<FbAlbum> albums;

    /**
     * Package details cached by loadWebPage and sent as request headers.
     */
    PackageManager packageManager;

    PackageInfo packageInfo = null;

    int versionCode = 0;

    String packageName = "";

    String coverPhotoRounded = "";

    /**
     * Runs before onCreateView. Failing here with a RuntimeException makes a wrong host show up at
     * once rather than later as a null listener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentListener) {
            listener = (FragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement listener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before any of them is touched below, so the order here matters.
        View root = inflater.inflate(
                R.layout.web_view_fragment_layout, container, false);
        ButterKnife.bind(this, root);

        gifWebView.setBackgroundColor(Color.TRANSPARENT);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        gifWebView.getSettings().setJavaScriptEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
        // Shows the bundled loading animation page. loadPage hides mWebView and shows this view
        // while a request is in flight.
        gifWebView.loadUrl("file:///android_asset/webview_loading.html");
        loadingDialog = new LoadingDialog(getActivity());

        profileUploader = new ProfileActionHandlerImpl(this);

        if (DBHelper.getUserObject().getTiny_photo_rounded() != null && !DBHelper.getUserObject().getTiny_photo_rounded().equalsIgnoreCase("null")) {
            String tinyPhotoRounded = DBHelper.getUserObject().getTiny_photo_rounded();
        }

        // With empty data, loadPage takes its argument branch. If arguments exist, their "url" and
        // "postData" are loaded; otherwise nothing is requested, because the page url is empty.
        loadPage("", "");

        if (getActivity() != null) {
            // Observes the activity-scoped WebViewModel with the activity as lifecycle owner. The
            // observation therefore lasts as long as the activity, not the fragment's view.
            ViewModelProviders.of(getActivity()).get(WebViewModel.class).getState().observe(getActivity(), new ModelChangeObserver(this));
        }

        // Long presses on the page are routed to AdLongClickBlocker and long-click handling is
        // switched off.
        mWebView.setOnLongClickListener(new AdLongClickBlocker(this));
        mWebView.setLongClickable(false);
        swipeRefreshLayout.setOnRefreshListener(new AdRefreshListener(this));

        // callbackManager must be set here because onActivityResult uses it for every result, with
        // no null check.
        callbackManager = com.facebook.k.a_2.a();

        accessTokenTracker = new AdAccessTokenTracker(this);
        profileTracker = com.facebook.b_2.m();

        com.facebook.login.F.a().a(callbackManager, new FacebookLoginCallback3(this));

        return root;
    }

    /**
     * Hides the main page and shows the spinner before choosing what to load. Data containing
     * "keyword_text" or "from_age" always uses pageUrl, even when fragment arguments exist.
     * Otherwise the arguments win, and pageUrl is used only when there are none. For example,
     * loadPage("x", "from_age=21") loads x, while loadPage("x", "a=1") in a fragment with
     * arguments loads the argument url. pageData must not be null.
     */
    public void loadPage(String pageUrl, String pageData) {

        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
        }

        if (gifWebView != null) {
            gifWebView.setVisibility(View.VISIBLE);
        }

        // Search-style data keeps the caller's url and stores it in currentUrl and postData so
        // later reloads can reuse it.
        if (pageData.contains("keyword_text") || pageData.contains("from_age")) {
            if (!pageUrl.isEmpty()) {
                currentUrl = pageUrl;
                postData = pageData;
                loadWebPage(pageUrl, pageData);
            }
        } else {

            if (getArguments() != null) {
                String url = getArguments().getString("url");
                // This local shadows the postData field, so the argument path leaves currentUrl
                // and postData unchanged.
                String postData = getArguments().getString("postData");
                loadWebPage(url, postData);
            } else {
                if (!pageUrl.isEmpty()) {
                    currentUrl = pageUrl;
                    postData = pageData;
                    loadWebPage(pageUrl, pageData);
                }
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * When a notification flag is set and an offer code is waiting, posts a query string to the
     * page path stored as the offer code. The code is then cleared so the load happens only once.
     * Most values come from SessionPrefs: the avatar url holds "matchId,matchRid" and the sort
     * order holds "name,relation". For example, an avatar value of "55,ab" sends match_id=55 and
     * match_rid=ab.
     */
    @Override
    public void onResume() {
        if (SessionPrefs.isNotificationShown() && !SessionPrefs.getOfferCode().isEmpty()) {

            String candidateAdmin = "0";
            // Looks up the role for the candidateId field, which is still "" until a bridge
            // message or photo result sets it.
            RoleObj role = DBHelper.getRoleSwitchObjectWithId(candidateId);

            if (role != null) {

                if (role.isAdmin()) {
                    candidateAdmin = "1";
                }

                if (role.getCandidate_name() != null && role.getCandidateRelation() != null) {
                    // Rewrites the sort order so the split just below reads this role's name and
                    // relation. Without a role, the previously stored value is used.
                    SessionPrefs.setSortOrder(role.getCandidate_name() + "," + role.getCandidateRelation());
                }
            }

            StringBuilder stringBuilder = new StringBuilder();

            String[] avatarParts = SessionPrefs.getAvatarUrl().split(",");
            String matchId = "";
            String matchRid = "";

            String[] sortedNames = SessionPrefs.getSortOrder().split(",");
            String userName = "";
            String displayName = "";

            if (sortedNames.length > 1) {
                displayName = sortedNames[0];

                userName = sortedNames[1];
            }


            // With two avatar parts, the full body is sent: it includes the match ids, the page
            // limit as access_contact, and the admin flag worked out above. user_relation comes
            // from the userRelation field in this branch, but from the second sort-order entry in
            // the branch below.
            if (avatarParts.length > 1) {
                matchId = avatarParts[0];
                matchRid = avatarParts[1];

                stringBuilder.append("user_id=" + DBHelper.getUserObject().getUser_id() + "&user_rid=" + DBHelper.getUserObject().getUser_rid() + "&user_name=" + DBHelper.getUserObject().getUser_name() +
                        "&user_gender=" + DBHelper.getUserObject().getGender() + "&user_relation=" + userRelation + "&candidate_id=" + candidateId + "&candidate_rid=" + candidateRid +
                        "&candidate_name=" + displayName + "&match_id=" + matchId + "&match_rid=" + matchRid + "&access_contact=" + SessionPrefs.getPageLimit() + "&is_candidate_admin=" + candidateAdmin);

            } else {

                // If neither value splits into two or more parts, the builder stays empty and the
                // offer page is still posted, with an empty body.
                if (sortedNames.length > 1) {
                    stringBuilder.append("user_id=" + DBHelper.getUserObject().getUser_id() + "&user_rid=" + DBHelper.getUserObject().getUser_rid() + "&user_name=" + DBHelper.getUserObject().getUser_name() +
                            "&user_gender=" + DBHelper.getUserObject().getGender() + "&candidate_id=" + candidateId + "&candidate_rid=" + candidateRid + "&candidate_name=" + displayName +
                            "&user_relation=" + userName);
                }
            }


            if (!SessionPrefs.getOfferCode().isEmpty()) {
                loadWebPage(SessionPrefs.getOfferCode(), stringBuilder.toString());
                SessionPrefs.setOfferCode("");
            }
        }
        super.onResume();
    }

    /**
     * Reconfigures the WebView on each call, then sends the page request with OkHttp rather than
     * letting the WebView fetch it. A new OkHttpClient is built per call and the call is enqueued
     * asynchronously. HttpResponseCallback receives the result together with the requested url.
     * Nothing happens when the view is not bound.
     */
    protected void loadWebPage(String currentUrl, String postData) {

        if (mWebView != null) {

            okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient();

            WebSettings webSettings = mWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // Adding the interface again under the same name "Android" replaces the earlier
            // object. Page scripts call jsHandler and updatePopupStatus through it.
            mWebView.addJavascriptInterface(new JsBridge(getActivity()), "Android");

            webSettings.setDomStorageEnabled(true);
            webSettings.setSaveFormData(true);
            webSettings.setAllowContentAccess(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setSupportZoom(true);
            webSettings.setAppCacheEnabled(false);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setSupportMultipleWindows(true);
            mWebView.setClickable(true);

            // Clearing the cache and history on every load means back navigation inside the
            // WebView cannot return to a page from an earlier load.
            mWebView.clearCache(true);
            mWebView.clearHistory();
            // The chrome client is given this request's form body.
            mWebView.setWebChromeClient(new AdWebChromeClient(this, postData));
            mWebView.setWebViewClient(new AdWebViewClient());

            packageManager = MyApplication.getInstance().getPackageManager();

            try {
                packageInfo = packageManager.getPackageInfo(MyApplication.getInstance().getPackageName(), 0);

                // The long version code is narrowed to int here; buildRequestHeaders reads the int
                // versionCode field directly.
                versionCode = (int) androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(packageInfo);

                packageName = packageInfo.packageName;

                if (DBHelper.getUserObject().getCover_photo_rounded() != null &&
                        !DBHelper.getUserObject().getCover_photo_rounded().isEmpty()) {
                    coverPhotoRounded = DBHelper.getUserObject().getCover_photo_rounded();
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A failed package lookup is reported to Crashlytics, and the request still goes
                // out with version code 0 and an empty app id.
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            Log.e("post data is", postData);

            okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
            builder.url(ApiClient.webPageUrl(currentUrl));

            // These header names (token_id, version-code, app_id) differ in part from those in
            // buildRequestHeaders (token-id), so a change to one set does not change the other.
            builder.addHeader("token_id", SessionPrefs.getTokenId());
            builder.addHeader("user_id", DBHelper.getUserObject().getUser_id());
            builder.addHeader("User-Agent", mWebView.getSettings().getUserAgentString());
            builder.addHeader("device_os", "android");
            builder.addHeader("version-code", versionCode + "");
            builder.addHeader("app_id", packageName + "");

            // The body is sent as given, with no encoding added here, so callers must pass an
            // already form-encoded string.
            builder.post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/x-www-form-urlencoded"), postData));
            okhttp3.Request request = builder.build();

            okHttpClient.newCall(request).enqueue(new HttpResponseCallback(this, currentUrl));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle outState) {
        super.onCreate(outState);
    }

    /**
     * Each WebViewCallback method below only posts its runnable when an activity is attached.
     */
    @Override
    public void showLoading() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new AdLoadingRunnable(this));
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new AdHideLoadingRunnable(this));
        }
    }

    @Override
    public void showProgress() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new AdReloadRunnable(this));
        }
    }

    @Override
    public void onPageOpen(String url) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new AdOpenUrlRunnable(this, url));
        }
    }

    /**
     * The failed url parameter is not passed on; AdUrlBuildRunnable receives only the fragment.
     */
    @Override
    public void onLoadFailed(String currentUrl) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new AdUrlBuildRunnable(this));
        }
    }

    @Override
    public void hideProgress() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new AdCancelDialogRunnable(this));
        }
    }

    /**
     * Passes the server response to FoundMyMatchRedirect on the UI thread.
     */
    @Override
    public void onUrlLoaded(String response) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new FoundMyMatchRedirect(this, response));
        }
    }

    /**
     * Builds a title-less dialog with a transparent background that cannot be closed by the back
     * key or an outside touch. The cancel button wired to AdCancelClickListener is the only way to
     * close it. It needs an attached activity and the UI thread.
     */
    public void showProgressDialog() {
        progressDialog = new Dialog(getActivity());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setContentView(R.layout.loading_dialog_with_close_button);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        ProgressBar progressBar = progressDialog.findViewById(R.id.progressBarCircularIndeterminate);
        TextView loadingText = progressDialog.findViewById(R.id.progressLoadingText);
        Button cancelButton = progressDialog.findViewById(R.id.cancelBtn);

        // Tints the indeterminate spinner with the pink hint colour.
        progressBar.getIndeterminateDrawable().setColorFilter(getActivity().getResources().getColor(R.color.hint_view_color_pink),
                PorterDuff.Mode.SRC_IN);
        progressBar.setIndeterminate(true);
        cancelButton.setOnClickListener(new AdCancelClickListener(this));
        progressDialog.show();
    }

    /**
     * Walks the requested permission names. For each one it recognises, it checks every entry of
     * grantResults, not only the entry at the same index. For example, a request for CAMERA and
     * READ_CONTACTS answered GRANTED, DENIED marks both cameraGranted and contactsGranted false.
     * The results are forwarded to the activity afterwards in every case.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (permissions.length > 0) {

            for (int i = 0; i < permissions.length; i++) {

                if (permissions[i].contains("android.permission.READ_CONTACTS")) {

                    for (int human : grantResults) {
                        if (human != PackageManager.PERMISSION_GRANTED) {
                            contactsGranted = false;
                            break;
                        }
                    }
                }

                // A granted camera permission starts the capture right away; a denial does nothing
                // further here.
                if (permissions[i].contains("android.permission.CAMERA")) {

                    cameraGranted = true;
                    for (int human : grantResults) {
                        if (human != PackageManager.PERMISSION_GRANTED) {
                            cameraGranted = false;
                            break;
                        }
                    }

                    if (cameraGranted) {
                        dispatchTakePictureIntent();
                    }
                }

                if (permissions[i].contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    for (int human : grantResults) {
                        if (human != PackageManager.PERMISSION_GRANTED) {
                            writeStorageGranted = false;
                            break;
                        }
                    }
                }

                // The write flag is read at this point. If WRITE_EXTERNAL_STORAGE comes after
                // READ_EXTERNAL_STORAGE in the array, its result for this request has not been
                // applied yet.
                if (permissions[i].contains("android.permission.READ_EXTERNAL_STORAGE")) {
                    for (int human : grantResults) {
                        if (human != PackageManager.PERMISSION_GRANTED) {
                            readStorageGranted = false;
                            break;
                        }
                    }

                    if (writeStorageGranted && readStorageGranted) {

                        // When the premium popup flag is set, it is cleared and the activity,
                        // along with the public_profile, email and user_photos permission names,
                        // is passed to com.facebook.login.F. Otherwise the system image picker
                        // opens with PICK_PHOTO_CODE.
                        if (SessionPrefs.isPremiumPopupShown()) {
                            SessionPrefs.setPremiumPopupShown(false);
                            com.facebook.login.F.a().b(getActivity(), Arrays.asList("public_profile", "email", "user_photos"));
                        } else {
                            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                            photoPickerIntent.setType("image/*");
                            startActivityForResult(photoPickerIntent, PICK_PHOTO_CODE);
                        }
                    }
                }
            }
        }

        if (getActivity() != null) {
            getActivity().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("onActiivty called", "called");

        // Every result is offered to callbackManager first, whatever its request code.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            Bundle extras = data.getExtras();
        }

        //pick profile picture
        if ((requestCode == PICK_PHOTO_CODE) && resultCode == Activity.RESULT_OK) {

            // The gallery path resolves a file path for imagePath and then loads the Uri in
            // AdImageLoadTask. Any exception is reported to Crashlytics instead of crashing.
            if (data != null && data.getData() != null) {
                try {
                    Uri uri = data.getData();
                    imagePath = UriPathHelper.getPath(getActivity(), uri);

                    new AdImageLoadTask(this, uri).execute();

                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        } else if ((requestCode == CAPTURE_PHOTO_CODE) && resultCode == Activity.RESULT_OK) {
            loadingDialog.setMessage("Loading");

            new ImageUploadTask(this).execute();
        }
    }

    /**
     * Creates an empty JPEG for the camera in the public Pictures folder. If that folder is
     * missing, it falls back to an "acme images" folder at the external storage root, creating it
     * if needed. createTempFile adds random characters between "IMG" and ".jpg", while imageName
     * keeps just "IMG". IOException is left to the caller.
     */
    private File createImageFile() throws IOException {
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);

        File image = null;

        if (storageDir != null && storageDir.exists()) {
            image = File.createTempFile("IMG",  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );

            imageName = "IMG";

            if (image.getAbsolutePath() != null) {
                imagePath = image.getAbsolutePath();
            }
        } else {

            File imagepath = new File(Environment.getExternalStorageDirectory(), "acme images");

            if (!imagepath.exists()) {
                imagepath.mkdirs();
            }

            image = File.createTempFile("IMG",  /* prefix */
                    ".jpg",         /* suffix */
                    imagepath      /* directory */
            );

            imageName = "IMG";

            if (image.getAbsolutePath() != null) {
                imagePath = image.getAbsolutePath();
            } else {
                if (!imagepath.mkdirs()) {
                    Log.d("App", "failed to create directory");
                }
            }
        }

        return image;
    }

    /**
     * Starts the camera only when an app can handle the capture intent; otherwise it returns
     * silently. Newer devices get a FileProvider content Uri, whose authority string must match
     * the provider the app declares. Older ones get a plain file Uri. Either way, onActivityResult
     * later receives CAPTURE_PHOTO_CODE.
     */
    final void dispatchTakePictureIntent() {

        if (PermissionUtils.isAboveMarshmallow()) {

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                // Create the File where the photo should go
                try {
                    photoFile = createImageFile();

                } catch (IOException ex) {
                    // Error occurred while creating the File
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    return;
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    Uri photoURI = FileProvider.getUriForFile(getActivity(),
                            "com.csiskd.christian.matrimony.provider", photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, CAPTURE_PHOTO_CODE);
                }
            }
        } else {

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Extra keys passed only on the older path; they are not standard MediaStore extras.
            takePictureIntent.putExtra("android.intent.extra.screenOrientation", 0);
            takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);

            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                try {
                    photoFile = createImageFile();

                } catch (IOException ex) {
                    // error occurred while creating the File
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
                if (photoFile != null) {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    startActivityForResult(takePictureIntent, CAPTURE_PHOTO_CODE);
                }
            }
        }
    }

    /**
     * Headers for in-WebView loads made by AdWebViewClient. The map is empty when no user is
     * stored. A package lookup failure leaves version code 0 and empty names, but the other
     * headers are still sent.
     */
    private Map<String, String> buildRequestHeaders() {

        String app_name = MyApplication.getInstance().getResources().getString(R.string.app_name);

        Map<String, String> headers = new HashMap<>();

        if (DBHelper.getUserObject() != null) {

            headers.put("token-id", SessionPrefs.getTokenId());
            headers.put("user_id", DBHelper.getUserObject().getUser_id());
            headers.put("device_os", "android");

            PackageManager packMan = MyApplication.getInstance().getPackageManager();
            PackageInfo packageInfo = null;
            int versionCode = 0;
            String packageName = "";
            String versionName = "";
            try {
                packageInfo = packMan.getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
                versionCode = packageInfo.versionCode;
                packageName = packageInfo.packageName;
                versionName = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            headers.put("version-code", versionCode + "");
            headers.put("app_id", packageName + "");
            headers.put("version-name", versionName + "");
            headers.put("app_name", app_name);
        }

        return headers;
    }

    /**
     * Compares hosts without regard to case. It returns false when either url is null or the first
     * url has no host, as with a "tel:" url. Two urls whose hosts differ only in letter case
     * match.
     */
    private boolean isSameHost(String url, String otherUrl) {
        if (url == null || otherUrl == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(otherUrl).getHost());
    }

    /**
     * Builds the camera, gallery and Facebook choice dialog. Each source tile is shown only when
     * its name appears, in any letter case, in the comma-separated SessionPrefs list. The weight
     * sum is 2 for two or three sources, 1 for a single source, and left as it is for any other
     * count. For example, "camera,gallery" gives weight 2 with two tiles visible.
     */
    private void showPhotoSourceDialog() {
        Dialog dialog = new Dialog(getActivity());
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wmlp = dialog.getWindow()
                .getAttributes();
        // A window feature must be requested before setContentView, which is why this comes first.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        wmlp.gravity = Gravity.FILL_HORIZONTAL;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setAttributes(wmlp);
        dialog.setContentView(R.layout.take_photo);

        dialog.show();

        LinearLayout multiplyUploadLL = dialog.findViewById(R.id.imageLL);
        RelativeLayout captureRL = dialog.findViewById(R.id.cameraRL);
        RelativeLayout galleryRL = dialog.findViewById(R.id.galleryRL);
        RelativeLayout fbRL = dialog.findViewById(R.id.facebookRL);

        String[] uploadSource = SessionPrefs.getUploadSources().split(",");

        switch (uploadSource.length) {

            case 3:
                multiplyUploadLL.setWeightSum(2);
                break;

            case 2:
                multiplyUploadLL.setWeightSum(2);
                break;

            case 1:
                multiplyUploadLL.setWeightSum(1);
                break;
        }

        for (String uploadOption : uploadSource) {

            if (uploadOption.equalsIgnoreCase("camera")) {

                captureRL.setVisibility(View.VISIBLE);

            } else if (uploadOption.equalsIgnoreCase("gallery")) {

                galleryRL.setVisibility(View.VISIBLE);

            } else if (uploadOption.equalsIgnoreCase("facebook")) {

                fbRL.setVisibility(View.VISIBLE);
            }
        }

        // All three listeners are set whatever the visibility, and each receives the dialog so it
        // can dismiss it.
        captureRL.setOnClickListener(new AdPermissionClickListener(this, dialog));

        galleryRL.setOnClickListener(new GalleryClickListener(this, dialog));

        fbRL.setOnClickListener(new FacebookLoginClickListener3(this, dialog));
    }

    /**
     * Flattens every album of every group into one list of FbAlbumObject entries. The
     * high-resolution link is taken from the first image and only when one exists. The list is
     * wrapped in FbExtraObject for FacebookGalleryActivity, which is started with
     * PICK_FB_IMAGE_CODE.
     */
    void showFacebookGallery(List<FbAlbumGroup> albumsList) {

        List<FbAlbumObject> albumData = new ArrayList<>();

        for (int j = 0; j < albumsList.size(); j++) {

            FbAlbumGroup fbAlbumGroup = albumsList.get(j);

            for (int i = 0; i < fbAlbumGroup.getAlbums().size(); i++) {

                FbAlbum fbAlbum = (FbAlbum) fbAlbumGroup.getAlbums().get(i);

                FbAlbumObject fbAlbumObject = new FbAlbumObject();
                fbAlbumObject.setPictureLink(fbAlbum.getPicture());

                if (fbAlbum.getImages().size() > 0) {
                    fbAlbumObject.setHighResolutionLink(((ImageObj) fbAlbum.getImages().get(0)).getSource());
                }
                albumData.add(fbAlbumObject);
            }
        }

        FbExtraObject fbExtraObject = new FbExtraObject();
        fbExtraObject.setTempObjects(albumData);

        Intent intent = new Intent(getActivity(), FacebookGalleryActivity.class);
        intent.putExtra("albums", fbExtraObject);
        startActivityForResult(intent, PICK_FB_IMAGE_CODE);
    }

    /**
     * Needs a stored user. When online, it sends a connection request of type "1" for the given
     * user; when offline, it hands the activity to CommonUtils.runOnUiThreadSafely. It then
     * separately asks for the adviser list, so both calls go out when the network is up.
     */
    private void sendContactRequest(String chatUserId, String chatUserRid) {

        if (DBHelper.getUserObject() != null) {

            if (getActivity() != null) {

                if (CommonUtils.isNetworkAvailable(getActivity())) {
                    ExploreObject exploreObject = new ExploreObject();
                    exploreObject.setRid(chatUserRid);
                    exploreObject.setUser_id(chatUserId);
                    profileUploader.sendConnectionRequest("1", exploreObject, chatUserId, chatUserRid, "");

                } else {
                    CommonUtils.runOnUiThreadSafely(getActivity());
                }
            }

            if (CommonUtils.isNetworkAvailable(getActivity()) && DBHelper.getUserObject() != null) {
                profileUploader.fetchAdviserList(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), DBHelper.getUserObject().getCandidate_id(),
                        DBHelper.getUserObject().getCandidate_rid(), chatUserId, chatUserRid, "");
            }
        }


    }

    /**
     * Handles page events for mWebView. The activity title follows each finished page's title.
     */
    public class AdWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.i("title is", view.getTitle());

            if (getActivity() != null) {
                getActivity().setTitle(view.getTitle());
            }
        }

        /**
         * Always returns true, so the WebView never follows a link by itself. Inside
         * AdWebViewActivity every link opens AdvertisementWebViewActivity. Elsewhere, a tracking
         * call is sent first when inside AdvertisementWebViewActivity; then tel, sms, mailto and
         * mms schemes go to the system, same-host links load in place with the app headers, and
         * any other host opens in an external app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webview, String url) {

            if (getActivity() instanceof AdWebViewActivity) {

                Intent intent = new Intent(getActivity(), AdvertisementWebViewActivity.class);
                intent.putExtra("pageUrl", url);
                getActivity().startActivity(intent);

            } else {
                if (getActivity() instanceof AdvertisementWebViewActivity) {
                    profileUploader.sendTracking(SessionPrefs.getTokenId(), DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(),
                            DBHelper.getUserObject().getUser_name(), DBHelper.getUserObject().getCandidateRelation(), DBHelper.getUserObject().getCandidate_id(),
                            DBHelper.getUserObject().getCandidate_rid(), DBHelper.getUserObject().getDefaultCandidateName(), DBHelper.getUserObject().getGender(),
                            DBHelper.getUserObject().getCover_photo_rounded(), DBHelper.getUserObject().getCandidate_gender(), DBHelper.getUserObject().is_candidate_admin(),
                            DBHelper.getUserObject().getTiny_photo_rounded(), vendorId, vendorRid, url, "");
                }

                if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith("mailto:")
                        || url.startsWith("mms:") || url.startsWith("mmsto:")) {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);

                } else if (isSameHost(url, webview.getUrl())) {

                    mWebView.loadUrl(url, buildRequestHeaders());

                } else {

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

                }
            }
            return true;
        }
    }


    public class JsBridge {

        Context context;
        final AdWebViewFragment fragment = AdWebViewFragment.this;

        JsBridge(Context context) {
            this.context = context;
        }

        /**
         * Expects JSON with an optional "page" object (url, current_url, name), a "function"
         * object whose "name" selects a case, and usually a "data" object. For example, a message
         * whose function name is "screen_goback" finishes the activity. A JSONException, including
         * one from a getString on a missing key, ends handling of that message and leaves any
         * fields already written as they are.
         */
        @JavascriptInterface
        public void jsHandler(String data) {

            Log.e("json object isss", data);
            try {
                JSONObject jsonObject = new JSONObject(data);

                String url = "";
                String pageName = "";
                JSONObject jsonObject1;

                if (jsonObject.has("page")) {
                    jsonObject1 = jsonObject.getJSONObject("page");

                    if (jsonObject1.has("url") && jsonObject1.get("url") != null) {
                        url = jsonObject1.getString("url");
                    }

                    // A "current_url" in the page object updates the shared currentUrl before any
                    // case runs.
                    if (jsonObject1.has("current_url") && jsonObject1.get("current_url") != null) {
                        currentUrl = jsonObject1.getString("current_url");
                    }

                    if (jsonObject1.has("name") && jsonObject1.get("name") != null) {
                        pageName = jsonObject1.getString("name");
                    }
                }


                if (jsonObject.has("function") && !jsonObject.isNull("function")) {

                    JSONObject jsonObject2 = jsonObject.getJSONObject("function");

                    if (jsonObject2.has("name")) {

                        switch (jsonObject2.getString("name")) {

                            // Appends the parsed "basic_info" entries to matchList; later cases
                            // look matches up there by user id.
                            case "match_results":
                                if (jsonObject.has("data")) {


                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    if (jsonObject1.has("basic_info")) {
                                        List<ExploreObject> objectArrayList = JsonMapper.parseExplore(jsonObject1.getJSONArray("basic_info"));

                                        matchList.addAll(objectArrayList);
                                    }
                                }
                                break;
                            // Every list entry with the given id opens FullProfileWebViewActivity
                            // when the page url is non-empty. An entry with viewed status 2 is set
                            // to 1 and lowers the new-match count by one. If the id is not found,
                            // matchObject keeps its previous value, and the ViewModel fallback
                            // below runs only when no match has been chosen yet.
                            case "show_profile_details":

                                if (jsonObject.has("data")) {
                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    if (jsonObject1.has("match_id")) {

                                        String matchId = jsonObject1.getString("match_id");

                                        for (int i = 0; i < matchList.size(); i++) {
                                            if (matchList.get(i).getUser_id().equals(matchId)) {
                                                matchObject = matchList.get(i);

                                                if (!url.isEmpty()) {
                                                    Intent intent = new Intent(getActivity(), FullProfileWebViewActivity.class);
                                                    intent.putExtra("pageUrl", url);
                                                    Bundle contactBundle = new Bundle();
                                                    contactBundle.putSerializable("matchObject", matchObject);
                                                    intent.putExtras(contactBundle);
                                                    startActivityForResult(intent, ActivityRequestCodes.FULL_PROFILE_REQUEST);

                                                    if (matchObject.getViewedStatus() == 2) {
                                                        matchObject.setViewedStatus(1);
                                                        decrementNewMatchCount();
                                                    }
                                                }
                                            }
                                        }

                                        if (matchObject.getUser_id() == null) {
                                            MatchObjectViewModel viewModel = ViewModelProviders.of(getActivity()).get(MatchObjectViewModel.class);

                                            // LiveData observers must be registered on the main
                                            // thread, hence the post from this bridge thread.
                                            getActivity().runOnUiThread(() -> viewModel.getMatchObject().observe(getActivity(), new AdExploreObserver(this)));
                                        }
                                    }
                                }

                                break;
                            // Acts only when "callback_fn" is present. When the candidate id is
                            // the user's own id, a name that differs, ignoring case, from the
                            // stored one re-registers the chat user before the new name is saved.
                            // Otherwise the name is written to the candidate's role row. The
                            // discount flag is set when main_tab contains "preference", or failing
                            // that when section contains "basic".
                            case "refresh_user_details":
                                if (jsonObject.has("data")) {
                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    if (jsonObject1.has("callback_fn")) {
                                        callbackFn = jsonObject1.getString("callback_fn");

                                        String main_tab = "";
                                        String section = "";
                                        String userName = "";

                                        if (jsonObject1.has("candidate_id")) {
                                            candidateId = jsonObject1.getString("candidate_id");
                                        }

                                        if (jsonObject1.has("main_tab")) {
                                            main_tab = jsonObject1.getString("main_tab");
                                        }

                                        if (jsonObject1.has("section")) {
                                            section = jsonObject1.getString("section");
                                        }

                                        if (jsonObject1.has("edit_data")) {

                                            JSONObject editData = jsonObject1.getJSONObject("edit_data");

                                            if (editData.has("user_name")) {
                                                userName = editData.getString("user_name");

                                                com.valmelor.matrimony.db.User userObject = DBHelper.getUserObject();

                                                if (candidateId.equals(userObject.getUser_id())) {

                                                    if (userName != null && userObject != null) {

                                                        if (userObject.getUser_name() != null && !userName.equalsIgnoreCase(userObject.getUser_name())) {
                                                            registerChatUser(userName);
                                                        }

                                                        userObject.setUser_name(userName);
                                                        userObject.update();

                                                    }
                                                } else {
                                                    RoleObj currentObj = DBHelper.getRoleSwitchObjectWithId(candidateId);
                                                    currentObj.setCandidate_name(userName);
                                                    currentObj.update();
                                                }
                                            }
                                        }

                                        if (main_tab.contains("preference")) {
                                            SessionPrefs.setDiscountApplied(true);
                                        } else {
                                            if (section.contains("basic")) {
                                                SessionPrefs.setDiscountApplied(true);
                                            }
                                        }

                                        SessionPrefs.setRegion(callbackFn);
                                    }
                                }
                                break;
                            // The loop has no break, so the last entry with the id wins. Sharing
                            // starts only when the chosen match has the requested id, so a request
                            // for an unknown id does not share a match left over from an earlier
                            // message.
                            case "share_match_profile": {
                                String matchId = "";

                                if (jsonObject.has("data")) {
                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    if (jsonObject1.has("match_id")) {
                                        matchId = jsonObject1.getString("match_id");
                                        int i = 0;

                                        for (i = 0; i < matchList.size(); i++) {

                                            if (matchList.get(i).getUser_id().equals(matchId)) {
                                                matchObject = matchList.get(i);
                                            }
                                        }
                                    }
                                }

                                if (matchObject.getUser_id() == null) {
                                    MatchObjectViewModel viewModel = ViewModelProviders.of(getActivity()).get(MatchObjectViewModel.class);

                                    getActivity().runOnUiThread(() -> viewModel.getMatchObject().observe(getActivity(), new AdExploreUpdateObserver(this)));
                                }

                                if (matchId.equals(matchObject.getUser_id())) {
                                    Intent shareIntent = new Intent(getActivity(), BeltabexShareActivity.class);
                                    shareIntent.putExtra("share_profile", matchObject);
                                    shareIntent.putExtra("single_chat", "single_chat");
                                    startActivity(shareIntent);
                                }

                                break;
                            }

                            // Chooses a match the same way as sharing and then sends a contact
                            // request for its user id and rid.
                            case "connect_match_profile": {
                                String matchId = "";

                                if (jsonObject.has("data")) {
                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    if (jsonObject1.has("match_id")) {
                                        matchId = jsonObject1.getString("match_id");

                                        for (int i = 0; i < matchList.size(); i++) {
                                            if (matchList.get(i).getUser_id().equals(matchId)) {
                                                matchObject = matchList.get(i);
                                            }
                                        }
                                    }
                                }

                                if (matchObject.getUser_id() == null) {
                                    MatchObjectViewModel viewModel = ViewModelProviders.of(getActivity()).get(MatchObjectViewModel.class);

                                    getActivity().runOnUiThread(() -> viewModel.getMatchObject().observe(getActivity(), new AdExploreRefreshObserver(this)));
                                }

                                if (matchId.equals(matchObject.getUser_id())) {
                                    sendContactRequest(matchObject.getUser_id(), matchObject.getRid());
                                }
                                break;
                            }

                            // Chooses a match the same way and opens NetworkMapInWebViewActivity
                            // with that match and the page url.
                            case "show_network_map": {
                                String matchId = "";

                                if (jsonObject.has("data")) {
                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    if (jsonObject1.has("match_id")) {
                                        matchId = jsonObject1.getString("match_id");
                                        int i = 0;

                                        for (i = 0; i < matchList.size(); i++) {

                                            if (matchList.get(i).getUser_id().equals(matchId)) {
                                                matchObject = matchList.get(i);
                                            }
                                        }
                                    }
                                }

                                if (matchObject.getUser_id() == null) {
                                    MatchObjectViewModel viewModel = ViewModelProviders.of(getActivity()).get(MatchObjectViewModel.class);

                                    getActivity().runOnUiThread(() -> viewModel.getMatchObject().observe(getActivity(), new AdExploreValueObserver(this)));
                                }

                                if (matchId.equals(matchObject.getUser_id())) {
                                    Intent intent = new Intent(getActivity(), NetworkMapInWebViewActivity.class);
                                    intent.putExtra("matchObject", matchObject);
                                    intent.putExtra("pageUrl", url);

                                    startActivity(intent);
                                }
                                break;
                            }

                            // Joins the education levels with commas and no leading separator; for
                            // example, A, B and C become "A,B,C". The filter is returned with
                            // result code 1002 and the activity finishes, so the caller must
                            // handle that code.
                            case "filter_match_result":
                                if (jsonObject.has("data")) {
                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    MatchFilterWebViewObject filterObject = JsonMapper.parseMatchFilterWebView(jsonObject1);

                                    String[] educationLevel = filterObject.getPartnerEducationLevel();

                                    StringBuilder stringBuilder = new StringBuilder();
                                    String text = "";

                                    for (String education : educationLevel) {
                                        stringBuilder.append(text);
                                        text = ",";
                                        stringBuilder.append(education);
                                    }

                                    filterObject.setPartnerEducationLevelString(stringBuilder.toString());

                                    if (getActivity() != null) {
                                        Intent intent = new Intent();
                                        intent.putExtra("filter_data", filterObject);

                                        getActivity().setResult(1002, intent);
                                        getActivity().finish();
                                    }
                                }
                                break;

                            // Ids missing from the message keep their previous values before the
                            // vendor chat starts.
                            case "connect_vendor":

                                if (jsonObject.has("data")) {
                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    if (jsonObject1.has("vendor_id")) {
                                        vendorId = jsonObject1.getString("vendor_id");
                                    }

                                    if (jsonObject1.has("vendor_rid")) {
                                        vendorRid = jsonObject1.getString("vendor_rid");
                                    }
                                }

                                sendVendorChat(vendorId, vendorRid);
                                break;

                            // Falls back to the candidate data's owner id when the message has no
                            // number, and does nothing when both are empty.
                            case "open_dialpad": {
                                String vendorPhone = "";

                                if (jsonObject.has("data")) {
                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    if (jsonObject1.has("phone_number")) {
                                        vendorPhone = jsonObject1.getString("phone_number");
                                    }
                                }

                                if (vendorPhone.isEmpty() && DBHelper.getCandidateFilledData() != null && DBHelper.getCandidateFilledData().getOwner_id() != null) {
                                    vendorPhone = DBHelper.getCandidateFilledData().getOwner_id();
                                }

                                if (!vendorPhone.isEmpty()) {
                                    dialPhoneNumber(vendorPhone);
                                }
                                break;
                            }

                            // Only the page name "show_edit_details" acts. It rebuilds the
                            // postData field and requires candidate_id, candidate_rid,
                            // user_relation and title in the data. For example, it can produce
                            // "user_id=U&user_rid=R&candidate_id=C&candidate_rid=D&user_relation=self&candidate_gender=F".
                            // candidate_name is appended whenever the field is non-empty,
                            // including a value kept from an earlier message.
                            case "open_edit_details": {
                                String title = "";

                                switch (pageName) {

                                    case "show_edit_details":

                                        postData = "user_id=" + DBHelper.getUserObject().getUser_id() + "&user_rid=" + DBHelper.getUserObject().getUser_rid();

                                        if (jsonObject.has("data")) {
                                            jsonObject1 = jsonObject.getJSONObject("data");

                                            candidateId = jsonObject1.getString("candidate_id");
                                            candidateRid = jsonObject1.getString("candidate_rid");
                                            userRelation = jsonObject1.getString("user_relation");

                                            if (jsonObject1.has("candidate_gender")) {
                                                candidateGender = jsonObject1.getString("candidate_gender");
                                            }

                                            if (jsonObject1.has("candidate_name")) {
                                                candidateName = jsonObject1.getString("candidate_name");
                                            }

                                            title = jsonObject1.getString("title");

                                            postData = postData + "&candidate_id=" + candidateId + "&candidate_rid=" + candidateRid
                                                    + "&user_relation=" + userRelation + "&candidate_gender=" + candidateGender;

                                            if (!candidateName.isEmpty()) {
                                                postData = postData + "&candidate_name=" + candidateName;
                                            }

                                            Intent intent = new Intent(getActivity(), UserEditProfileActivity.class);
                                            intent.putExtra("postData", postData);
                                            intent.putExtra("candidate_id", candidateId);
                                            intent.putExtra("candidate_rid", candidateRid);
                                            intent.putExtra("candidate_gender", candidateGender);
                                            intent.putExtra("candidate_name", candidateName);
                                            intent.putExtra("postData", postData);

                                            intent.putExtra("pageUrl", url);
                                            intent.putExtra("pageTitle", title);
                                            startActivityForResult(intent, 1);
                                        }
                                        break;
                                }


                                break;
                            }

                            // A missing title or a missing or null subtitle becomes "" before the
                            // host updates its bar.
                            case "fill_navigation_bar":
                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");

                                    String title = "";
                                    String subTitle = "";

                                    if (dataObject.has("title")) {
                                        title = dataObject.getString("title");
                                    }

                                    if (dataObject.has("subtitle") && !dataObject.isNull("subtitle")) {
                                        subTitle = dataObject.getString("subtitle");
                                    }

                                    listener.updateNavigationBar(title, subTitle);
                                }
                                break;

                            // Button text, script and duration are read only when "text" exists;
                            // otherwise an empty message with type 0 is posted.
                            case "show_snack_bar":

                                if (jsonObject.has("data")) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");

                                    String message = "";
                                    String acceptText = "";
                                    int type = 0;
                                    String url1 = "";

                                    if (dataObject.has("text")) {
                                        message = dataObject.getString("text");
                                        acceptText = "";

                                        if (dataObject.has("button1_txt")) {
                                            acceptText = dataObject.getString("button1_txt");
                                        }

                                        if (dataObject.has("button1_js")) {
                                            url1 = dataObject.getString("button1_js");
                                        }

                                        if (dataObject.has("duration")) {
                                            type = dataObject.getInt("duration");
                                        }
                                    }
                                    CommonUtils.postFragmentAction(getActivity(), message, acceptText, url1, type);
                                }
                                break;

                            // Opens the conversation, with an empty user id when none was sent,
                            // and finishes the current activity.
                            case "open_chat_conversation": {
                                String matchId = "";

                                if (jsonObject.has("data")) {
                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    if (jsonObject1.has("match_id")) {
                                        matchId = jsonObject1.getString("match_id");
                                    }
                                }

                                Intent intent = new Intent(getActivity(), ConversationActivity.class);
                                intent.putExtra("userId", matchId);
                                startActivity(intent);
                                getActivity().finish();
                                break;
                            }

                            case "add_candidate": {
                                Intent intent = new Intent(getActivity(), ContactInnerSuggestionActivity.class);
                                intent.putExtra("yc_candidate_request", "yc_candidate_request");
                                startActivityForResult(intent, 508);
                                break;
                            }

                            case "show_user_profile_details":
                                if (jsonObject.has("data")) {
                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    RoleObj roleObj = JsonMapper.parseRole(jsonObject1);

                                    if (getActivity() != null) {
                                        Intent roleIntent = new Intent(getActivity(), UserProfileDetailsWebViewActivity.class);
                                        roleIntent.putExtra("roleObject", roleObj);
                                        roleIntent.putExtra("pageUrl", url);
                                        startActivity(roleIntent);
                                    }
                                }
                                break;
                            // Requires image_data with photo_path, id and gender, plus both
                            // candidate ids. The local imagePath shadows the field of the same
                            // name.
                            case "set_profile_photo":

                                if (getActivity() != null && jsonObject.has("data")) {
                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    JSONObject imageData = jsonObject1.getJSONObject("image_data");

                                    String imagePath = imageData.getString("photo_path");
                                    String imageId = String.valueOf(imageData.getString("id"));

                                    SessionPrefs.setPhotoPath(imagePath);

                                    candidateId = jsonObject1.getString("candidate_id");
                                    candidateRid = jsonObject1.getString("candidate_rid");
                                    candidateGender = imageData.getString("gender");

                                    Intent profileIntent = new Intent(getActivity(), RegistrationAddProfilePicActivity.class);
                                    profileIntent.putExtra("image_path", "");
                                    profileIntent.putExtra("imageId", imageId);
                                    profileIntent.putExtra("page_type", "gallery");
                                    profileIntent.putExtra("isProfile", "1");
                                    profileIntent.putExtra("photo_path", imagePath);
                                    profileIntent.putExtra("current_url", currentUrl);
                                    getActivity().startActivity(profileIntent);
                                }
                                break;

                            // A show_prompt of 1 asks for contact access; any other value tells
                            // the host that access was denied; a missing key does nothing.
                            case "access_user_contacts": {
                                int showPrompt = 0;

                                if (jsonObject.has("data")) {
                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    if (jsonObject1.has("show_prompt")) {
                                        showPrompt = jsonObject1.getInt("show_prompt");

                                        if (showPrompt == 1) {
                                            showAccessDialog("To show routes through your circle of family and friends, allow " +
                                                    MyApplication.getInstance().getResources().getString(R.string.app_name) +
                                                    " access to your contacts. Your contact list will be uploaded and maintained on our servers for identifying common contacts and connections.");
                                        } else {
                                            listener.onContactAccessDenied();
                                        }
                                    }
                                }
                                break;
                            }

                            // Stores the upload context and then shows the source dialog on the UI
                            // thread. If "section" is absent, any subsection is appended to
                            // whatever an earlier message left in permissionSections.
                            case "select_upload_img":
                                dialogTitle = getString(R.string.upload_horoscope_or_credentials);

                                if (jsonObject.has("data")) {
                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    if (jsonObject1.has("credential_name")) {
                                        credentialName = jsonObject1.getString("credential_name");
                                    }

                                    if (jsonObject1.has("section")) {
                                        permissionSections = "'" + jsonObject1.getString("section") + "'";
                                    }

                                    if (jsonObject1.has("subsection")) {
                                        permissionSections = permissionSections + ",'" + jsonObject1.getString("subsection") + "'";
                                    }

                                    if (jsonObject1.has("callback_fn_nm")) {
                                        callbackFnName = jsonObject1.getString("callback_fn_nm");
                                    }

                                    candidateId = jsonObject1.getString("candidate_id");
                                    candidateRid = jsonObject1.getString("candidate_rid");
                                    userRelation = jsonObject1.getString("user_relation");
                                }

                                getActivity().runOnUiThread(AdWebViewFragment.this::showPhotoSourceDialog);
                                break;

                            // Stores the same context as select_upload_img and uploads at once,
                            // using the static candidate name from UserEditProfileActivity and the
                            // photoPath field.
                            case "upload_horoscope":

                                if (jsonObject.has("data")) {
                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    if (jsonObject1.has("credential_name")) {
                                        credentialName = jsonObject1.getString("credential_name");
                                    }

                                    if (jsonObject1.has("section")) {
                                        permissionSections = "'" + jsonObject1.getString("section") + "'";
                                    }

                                    if (jsonObject1.has("subsection")) {
                                        permissionSections = permissionSections + ",'" + jsonObject1.getString("subsection") + "'";
                                    }

                                    if (jsonObject1.has("callback_fn_nm")) {
                                        callbackFnName = jsonObject1.getString("callback_fn_nm");
                                    }

                                    candidateId = jsonObject1.getString("candidate_id");
                                    candidateRid = jsonObject1.getString("candidate_rid");
                                    userRelation = jsonObject1.getString("user_relation");

                                    profileUploader.uploadHoroscope(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), DBHelper.getUserObject().getUser_name(),
                                            DBHelper.getUserObject().getGender(), userRelation, candidateId, candidateRid,
                                            UserEditProfileActivity.candidateName, photoPath);
                                }
                                break;
                            // The upload call runs even without a data object, using the candidate
                            // fields left by earlier messages.
                            case "add_credentials_doc": {
                                String proofType = "";

                                if (jsonObject.has("data")) {
                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    if (jsonObject1.has("credential_name")) {
                                        credentialName = jsonObject1.getString("credential_name");
                                    }

                                    String sections = jsonObject1.has("section") ? "'" + jsonObject1.getString("section") + "'" : "";

                                    if (jsonObject1.has("subsection")) {
                                        String subsections = sections + ",'" + jsonObject1.getString("subsection") + "'";
                                    }

                                    if (jsonObject1.has("callback_fn_nm")) {
                                        jsonObject1.getString("callback_fn_nm");
                                    }

                                    if (jsonObject1.has("proof_name")) {
                                        proofType = jsonObject1.getString("proof_name");
                                    }

                                    candidateId = jsonObject1.getString("candidate_id");
                                    candidateRid = jsonObject1.getString("candidate_rid");
                                    userRelation = jsonObject1.getString("user_relation");
                                }
                                profileUploader.uploadDocument(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), DBHelper.getUserObject().getUser_name(),
                                        DBHelper.getUserObject().getGender(), userRelation, candidateId, candidateRid,
                                        UserEditProfileActivity.candidateName, UserEditProfileActivity.candidateGender, photoPath, credentialName, proofType);

                                break;
                            }

                            // candidate_id and candidate_rid are required; the other keys update
                            // their fields only when present. A gender still empty afterwards is
                            // taken from the stored role row before the dialog opens.
                            case "show_options_upload_photo":
                                dialogTitle = getString(R.string.profile_pic_upload);

                                if (jsonObject.has("data")) {
                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    candidateId = jsonObject1.getString("candidate_id");
                                    candidateRid = jsonObject1.getString("candidate_rid");

                                    if (jsonObject1.has("current_url") && jsonObject1.get("current_url") != null) {
                                        currentUrl = jsonObject1.getString("current_url");
                                    }

                                    if (jsonObject1.has("candidate_name")) {
                                        candidateName = jsonObject1.getString("candidate_name");
                                    }

                                    if (jsonObject1.has("user_relation")) {
                                        userRelation = jsonObject1.getString("user_relation");
                                    }

                                    if (jsonObject1.has("candidate_gender")) {
                                        candidateGender = jsonObject1.getString("candidate_gender");
                                    }

                                    if (jsonObject1.has("current_screen")) {
                                        currentScreen = jsonObject1.getString("current_screen");
                                    }

                                    if (jsonObject1.has("match_id")) {
                                        matchId = jsonObject1.getString("match_id");
                                    }

                                    if (jsonObject1.has("match_rid")) {
                                        matchRid = jsonObject1.getString("match_rid");
                                    }
                                }

                                if (candidateGender.isEmpty()) {
                                    RoleObj roleObj = DBHelper.getRoleSwitchObjectWithId(candidateId);

                                    if (roleObj != null && roleObj.getGender() != null) {
                                        candidateGender = roleObj.getGender();
                                    }
                                }

                                getActivity().runOnUiThread(AdWebViewFragment.this::showPhotoSourceDialog);
                                break;

                            // Starts MatchGroupCreationService with the feedback text on the
                            // "fab_feedback" route. The vendor extras come from SessionPrefs
                            // display and location names. The chat settings calls are made before
                            // the service is started.
                            case "send_chat_assistant": {
                                String feedback = "";

                                if (jsonObject.has("data")) {
                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    if (jsonObject1.has("message")) {
                                        feedback = jsonObject1.getString("message");
                                    }
                                }

                                Intent intent1 = new Intent(getActivity(), MatchGroupCreationService.class);
                                intent1.putExtra("vendor_chat", "vendor");
                                intent1.putExtra("vendor_id", SessionPrefs.getDisplayName());
                                intent1.putExtra("vendor_rid", SessionPrefs.getLocationName());
                                intent1.putExtra("chat_route", "fab_feedback");
                                intent1.putExtra("feedback", feedback);

                                if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getUser_name() != null) {
                                    intent1.putExtra("sender_user_name", DBHelper.getUserObject().getUser_name());
                                }

                                com.beltabex.mobicomkit.api.account.user.b_2 beltabexUserSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(getActivity());

                                beltabexUserSettings.q("3");
                                beltabexUserSettings.ob(com.beltabex.mobicomkit.uiwidgets.k.oa);
                                beltabexUserSettings.L("true");
                                beltabexUserSettings.a(SessionPrefs.getDisplayName());

                                if (getActivity() != null) {
                                    getActivity().startService(intent1);
                                }
                                break;
                            }

                            case "open_message_app":

                                if (jsonObject.has("data")) {
                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    if (jsonObject1.has("message")) {
                                        String text = jsonObject1.getString("message");

                                        Intent sendIntent = new Intent();
                                        sendIntent.setAction(Intent.ACTION_SEND);
                                        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                                        sendIntent.setType("text/plain");
                                        startActivity(sendIntent);
                                    }
                                }
                                break;

                            case "screen_goback":
                                getActivity().finish();
                                break;

                            case "account_settings": {
                                Intent settingsIntent = new Intent(getActivity(), MyAccountActivity.class);
                                startActivity(settingsIntent);

                                break;
                            }

                            // Saves the new status only when a stored user exists, and then sets
                            // the discount flag.
                            case "update_notification_settings":

                                if (jsonObject.has("data")) {
                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    if (jsonObject1.has("notification_status")) {

                                        String notificationStatus = jsonObject1.getString("notification_status");

                                        com.valmelor.matrimony.db.User user = DBHelper.getUserObject();

                                        if (user != null) {
                                            user.setNotification_status(notificationStatus);
                                            user.update();
                                            SessionPrefs.setDiscountApplied(true);
                                        }
                                    }
                                }
                                break;

                            case "notification_settings": {

                                String notificationTitle = "";

                                String postDataText = "user_id=" + DBHelper.getUserObject().getUser_id() + "&user_rid=" + DBHelper.getUserObject().getUser_rid() + "&user_name=" + DBHelper.getUserObject().getUser_name();

                                if (jsonObject.has("data")) {
                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    if (jsonObject1.has("title")) {
                                        notificationTitle = jsonObject1.getString("title");
                                    }
                                }

                                Intent settingsIntent1 = new Intent(getActivity(), UserEditProfileActivity.class);
                                settingsIntent1.putExtra("postData", postDataText);
                                settingsIntent1.putExtra("pageUrl", url);
                                settingsIntent1.putExtra("pageTitle", notificationTitle);
                                startActivity(settingsIntent1);
                                break;
                            }

                            case "tab_list_update":
                                if (jsonObject.has("data")) {
                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    if (jsonObject1.has("list_type")) {
                                        int listType = jsonObject1.getInt("list_type");
                                        SessionPrefs.setSessionCount(listType);
                                    }
                                }
                                break;

                            // Reports status "1" for the stored user only when online.
                            case "marriage_fixed":
                                if (CommonUtils.isNetworkAvailable(getActivity()) && DBHelper.getUserObject() != null) {
                                    profileUploader.updateFoundMyMatch(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), "1");
                                }
                                break;

                            // Both branches use request code 506. The user's own candidate opens
                            // an adviser request; any other candidate opens a refer request that
                            // carries its role.
                            case "add_my_valmelor":

                                if (jsonObject.has("data")) {
                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    RoleObj roleObj = null;

                                    if (jsonObject1.has("candidate_id") && !jsonObject1.isNull("candidate_id")) {
                                        roleObj = DBHelper.getRoleSwitchObjectWithId(jsonObject1.getString("candidate_id"));

                                        if (roleObj != null) {

                                            if (roleObj.getCandidate_id().equals(DBHelper.getUserObject().getUser_id())) {
                                                Intent getIntent = new Intent(getActivity(), ContactInnerSuggestionActivity.class);
                                                getIntent.putExtra("yc_adviser_request", "yc_adviser_request");
                                                startActivityForResult(getIntent, 506);
                                            } else {
                                                Intent getIntent = new Intent(getActivity(), ContactInnerSuggestionActivity.class);
                                                getIntent.putExtra("yc_refer_request", "yc_refer_request");
                                                getIntent.putExtra("yc_refer_object", roleObj);
                                                startActivityForResult(getIntent, 506);
                                            }
                                        }
                                    }
                                }
                                break;

                            // On Marshmallow and later, sharing happens only with storage
                            // permission; otherwise the caption and image are stored in
                            // pendingCaption and pendingImage.
                            case "share_horo_image_via":
                            case "share_image_via": {
                                String shareCaption = "";
                                String image = "";

                                if (jsonObject.has("data")) {
                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    if (jsonObject1.has("caption")) {
                                        shareCaption = jsonObject1.getString("caption");
                                    }

                                    if (jsonObject1.has("image")) {
                                        image = jsonObject1.getString("image");
                                    }
                                }

                                if (PermissionUtils.isMarshmallowOrLater()) {
                                    if (PermissionUtils.checkStoragePermission(getActivity())) {
                                        shareImage(shareCaption, image);
                                    } else {
                                        pendingImage = image;
                                        pendingCaption = shareCaption;
                                    }
                                } else {
                                    shareImage(shareCaption, image);
                                }
                                break;
                            }

                            // "begin" shows the spinner view and "end" shows the page; any other
                            // progress value is ignored.
                            case "page_loading":

                                if (jsonObject.has("data")) {
                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    if (jsonObject1.has("progress")) {
                                        String progress = jsonObject1.getString("progress");

                                        switch (progress) {

                                            case "begin":
                                                if (getActivity() != null) {
                                                    getActivity().runOnUiThread(new ShowGifWebViewTask2(this));
                                                }
                                                break;

                                            case "end":
                                                if (getActivity() != null) {
                                                    getActivity().runOnUiThread(new ShowWebViewTask2(this));
                                                }
                                                break;
                                        }
                                    }
                                }
                                break;

                            // Sends the tracking call before opening the vendor page in
                            // AdWebViewActivity.
                            case "show_vendor_details": {

                                if (jsonObject.has("data")) {
                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    if (jsonObject1.has("vendor_id")) {
                                        vendorId = jsonObject1.getString("vendor_id");
                                    }

                                    if (jsonObject1.has("vendor_rid")) {
                                        vendorRid = jsonObject1.getString("vendor_rid");
                                    }
                                }

                                profileUploader.sendTracking(SessionPrefs.getTokenId(), DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(),
                                        DBHelper.getUserObject().getUser_name(), DBHelper.getUserObject().getCandidateRelation(), DBHelper.getUserObject().getCandidate_id(),
                                        DBHelper.getUserObject().getCandidate_rid(), DBHelper.getUserObject().getDefaultCandidateName(), DBHelper.getUserObject().getGender(),
                                        DBHelper.getUserObject().getCover_photo_rounded(), DBHelper.getUserObject().getCandidate_gender(), DBHelper.getUserObject().is_candidate_admin(),
                                        DBHelper.getUserObject().getTiny_photo_rounded(), vendorId, vendorRid, url, "");

                                Intent vendorIntent = new Intent(getActivity(), AdWebViewActivity.class);
                                vendorIntent.putExtra("pageUrl", url);
                                vendorIntent.putExtra("name", pageName);
                                getActivity().startActivity(vendorIntent);
                                break;
                            }

                            // Copies the photo entries into a String[] for
                            // FullScreenImageActivity. The start index defaults to 0 and the
                            // titles to "".
                            case "show_user_photo":
                                if (jsonObject.has("data")) {
                                    jsonObject1 = jsonObject.getJSONObject("data");

                                    int index = 0;
                                    String firstTitle = "";
                                    String secondTitle = "";

                                    if (jsonObject1.has("photo_index")) {
                                        index = jsonObject1.getInt("photo_index");
                                    }

                                    if (jsonObject1.has("title")) {
                                        firstTitle = jsonObject1.getString("title");
                                    }

                                    if (jsonObject1.has("subtitle")) {
                                        secondTitle = jsonObject1.getString("subtitle");
                                    }

                                    if (jsonObject1.has("photos")) {
                                        JSONArray photoArray = jsonObject1.getJSONArray("photos");

                                        List<String> photoDataList = new ArrayList<>();

                                        for (int i = 0; i < photoArray.length(); i++) {
                                            photoDataList.add(photoArray.getString(i));
                                        }

                                        String[] galleryData = new String[photoDataList.size()];
                                        for (int i = 0; i < photoDataList.size(); i++) {
                                            galleryData[i] = photoDataList.get(i);
                                        }


                                        Intent fullImageIntent = new Intent(getActivity(), FullScreenImageActivity.class);
                                        fullImageIntent.putExtra("galleryData", galleryData);
                                        fullImageIntent.putExtra("position", index);
                                        fullImageIntent.putExtra("title", firstTitle);
                                        fullImageIntent.putExtra("subTitle", secondTitle);

                                        startActivity(fullImageIntent);
                                    }
                                }
                                break;

                            case "session_out_user":
                                CommonUtils.logoutAndShowSessionExpired(getActivity());
                                break;

                            // Unknown function names are ignored.
                            default:
                                break;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Called from page scripts; both fields are written on the bridge thread.
         */
        @JavascriptInterface
        public void updatePopupStatus(int status, String extraData) {

            popupStatus = status;

            popupTarget = extraData;
        }

        /**
         * Decodes the Base64 image, stores it in the shared image gallery with the caption as its
         * title, and offers the resulting content Uri plus the caption through a chooser titled
         * "Select".
         */
        private void shareImage(String caption, String image) {

            byte[] decodedString = Base64.decode(image, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            decodedByte.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), decodedByte, caption, null)));
            shareIntent.putExtra(Intent.EXTRA_TEXT, caption);
            Intent chooserIntent = Intent.createChooser(shareIntent, "Select");
            startActivity(chooserIntent);
        }
    }

    @Override
    public void onUserLoaded(com.valmelor.matrimony.db.User user, List<RoleObj> roles) {

    }

    /**
     * Passes the stored user id, the chat password or "" when none is stored, the cover photo when
     * non-empty, and the new name into User. It then executes the h task with that user, a
     * RegistrationListener for this fragment and the application.
     */
    private void registerChatUser(String name) {

        RegistrationListener registrationListener = new RegistrationListener(this);
        User user = new User();
        user.j(DBHelper.getUserObject().getUser_id());

        String password = DBHelper.getUserObject().getChat_password() != null ? DBHelper.getUserObject().getChat_password() : "";

        if (DBHelper.getUserObject().getCover_photo() != null && !DBHelper.getUserObject().getCover_photo().isEmpty()) {
            user.f(DBHelper.getUserObject().getCover_photo());
        }
        user.g(password);
        user.b(User.AuthenticationType.BELTABEX.a());
        user.d(name);

        com.beltabex.mobicomkit.api.account.user.h registerTask = new com.beltabex.mobicomkit.api.account.user.h(user, registrationListener, MyApplication.getInstance());
        registerTask.execute((Void) null);
    }


    /**
     * The positive button goes to AdDialogOkListener and the negative one to
     * AdDialogCancelListener. Only devices older than Lollipop get a transparent window
     * background.
     */
    private void showAccessDialog(String text) {
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setMessage(text);
        dialogBuilder.setPositiveButton("CONTINUE ", new AdDialogOkListener(this));
        dialogBuilder.setNegativeButton("LATER", new AdDialogCancelListener(this));
        Dialog dialog = dialogBuilder.create();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    /**
     * Copies any non-null candidate values from the result and then checks it. Exactly one face is
     * required, and the photo's gender must equal candidateGender. Photo status 1 routes by
     * currentScreen; status 12 shows the celebrity message; any other status shows the
     * invalid-photo message.
     */
    @Override
    public void onPhotoSelected(PhotoObject photoObject, String screen) {

        if (photoObject.getCandidateId() != null) {
            candidateId = photoObject.getCandidateId();
        }

        if (photoObject.getCandidateRid() != null) {
            candidateRid = photoObject.getCandidateRid();
        }

        if (photoObject.getCandidateGender() != null) {
            candidateGender = photoObject.getCandidateGender();
        }

        loadingDialog.dismiss();

        if (photoObject != null) {

            if (photoObject.getFaces() != 1) {

                if (getActivity() != null) {
                    getActivity().runOnUiThread(new FaceNotDetectedToast(this));
                }

            } else {
                if (!photoObject.getGender().equals(candidateGender)) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new GenderMismatchToast2(this));
                    }

                } else {

                    switch (photoObject.getPhotoStatus()) {
                        case 1:
                            if (getActivity() != null) {

                                int screenCode = -1;

                                // Maps the screen key to a route. For example, "explore" gives 1
                                // and opens RegistrationAddProfilePicActivity, while
                                // "photo_gallery" gives 3 and reloads the gallery page. Any other
                                // key leaves -1, and nothing happens.
                                switch (currentScreen) {
                                    case "photo_gallery":
                                        screenCode = 3;
                                        break;
                                    case "user_profile":
                                        screenCode = 0;
                                        break;
                                    case "explore":
                                        screenCode = 1;
                                        break;
                                    case "match_profile":
                                        screenCode = 2;
                                        break;
                                }

                                switch (screenCode) {
                                    case 0:
                                    case 1:
                                    case 2:
                                        String photoToken = photoObject.getPhotoPath();
                                        String imageId = String.valueOf(photoObject.getImageId());
                                        SessionPrefs.setPhotoPath(photoToken);
                                        Intent profileIntent = new Intent(getActivity(), RegistrationAddProfilePicActivity.class);
                                        profileIntent.putExtra("image_pic", photoObject.getPhotoPath());
                                        profileIntent.putExtra("image_path", imageName);
                                        profileIntent.putExtra("candidate_id", candidateId);
                                        profileIntent.putExtra("candidate_rid", candidateRid);
                                        profileIntent.putExtra("candidate_gender", candidateGender);
                                        profileIntent.putExtra("current_screen", currentScreen);
                                        profileIntent.putExtra("current_url", currentUrl);
                                        profileIntent.putExtra("match_id", matchId);
                                        profileIntent.putExtra("match_rid", matchRid);
                                        profileIntent.putExtra("candidate_name", candidateName);
                                        profileIntent.putExtra("user_relation", userRelation);
                                        profileIntent.putExtra("imageId", imageId);
                                        profileIntent.putExtra("page_type", "profile");
                                        profileIntent.putExtra("isProfile", "1");
                                        profileIntent.putExtra("photo_path", photoPath);
                                        getActivity().startActivity(profileIntent);
                                        break;

                                    case 3:
                                        loadingDialog.dismiss();
                                        // Rebuilds the body with the user and candidate ids and
                                        // reloads currentUrl so the gallery shows the new photo.
                                        postData = "user_id=" + DBHelper.getUserObject().getUser_id() + "&user_rid=" + DBHelper.getUserObject().getUser_rid();
                                        postData = postData + "&candidate_id=" + candidateId + "&candidate_rid=" + candidateRid
                                                + "&user_relation=" + userRelation;
                                        loadWebPage(currentUrl, postData);
                                        break;
                                }

                            }
                            break;

                        case 12:
                            CommonUtils.showMessageOnUi(getActivity(), CommonUtils.getLocalizedString(getActivity(), R.string.celebrity_photo));
                            break;

                        default:
                            CommonUtils.showMessageOnUi(getActivity(), CommonUtils.getLocalizedString(getActivity(), R.string.uploaded_photo_invalid));
                            break;

                    }
                }
            }
        }
    }

    /**
     * Opens the chat with the requested profile on the UI thread through OpenChatRunnable.
     */
    @Override
    public void onConnectionRequested(final ExploreObject exploreObject,
                         final String currentUserId, final String currentUserRid, final String candidateName) {

        if (getActivity() != null) {
            getActivity().runOnUiThread(new OpenChatRunnable(this, exploreObject, currentUserId, currentUserRid, candidateName));
        }
    }

    /**
     * Needs a stored user and an attached activity. The chat settings receive a "1" when the user
     * is its own candidate and "2" otherwise, plus the user, candidate and chat ids. The match
     * values come from matchObject, the last match chosen by a bridge message, not from
     * chatObject. The chat list row is then updated or created as "requested" before the chat
     * request is sent.
     */
    @Override
    public void onChatExists(final String chatType, final ExploreObject chatObject, String chatStatus) {

        if (DBHelper.getUserObject() != null && getActivity() != null) {

            final com.beltabex.mobicomkit.api.account.user.b_2 beltabexUserSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(getActivity());

            if (DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
                beltabexUserSettings.Sa("1");
            } else {
                beltabexUserSettings.Sa("2");
            }

            beltabexUserSettings.lb(DBHelper.getUserObject().getUser_id());
            beltabexUserSettings.mb(DBHelper.getUserObject().getUser_rid());
            beltabexUserSettings.eb(DBHelper.getUserObject().getCandidate_id());
            beltabexUserSettings.gb(DBHelper.getUserObject().getCandidate_rid());
            beltabexUserSettings.jb(chatObject.getUser_id());
            beltabexUserSettings.kb(chatObject.getRid());
            beltabexUserSettings.fb(DBHelper.getUserObject().getCandidate_id());
            beltabexUserSettings.Ea(matchObject.getUser_id());
            beltabexUserSettings.Fa(matchObject.getRid());
            beltabexUserSettings.S(matchObject.getUser_name());
            beltabexUserSettings.o(matchObject.getUser_id());
            beltabexUserSettings.pb(chatType);
            beltabexUserSettings.Ta("1");
            beltabexUserSettings.m("1");
            beltabexUserSettings.q("1");
            beltabexUserSettings.g(true);

            // An existing row takes its request count from chatObject; a new row starts at "1".
            if (DBHelper.containsInChatList(chatObject.getUser_id()) != null) {
                ChatTab chatTab = DBHelper.containsInChatList(chatObject.getUser_id());
                chatTab.setRequest_sent_times(chatObject.getRequest_sent_times());
                chatTab.setRequestDisplayType(PreferenceKeys.requested);
                chatTab.update();
            } else {
                ChatTab chatTab = new ChatTab();
                chatTab.setProfileId(chatObject.getUser_id());
                chatTab.setRequest_sent_times("1");
                chatTab.setRequestDisplayType(PreferenceKeys.requested);
                chatTab.save();
            }
            ChatRequestMessenger.sendChatRequest(getActivity(), beltabexUserSettings.ia());


            CommonUtils.showMessageOnUi(getActivity(), "Request sent successfully");
        }
    }

    /**
     * Sends a connection request of type "1" to each adviser while the stored user's chat invite
     * flag is "1". Because the checks run per adviser, three advisers while offline call
     * runOnUiThreadSafely three times. An empty list does nothing.
     */
    @Override
    public void onAdvisersLoaded(List<AdviserObject> adviserObjectList, String currentUserId, String currentUserRid, String candidateName) {

        for (int i = 0; i < adviserObjectList.size(); i++) {

            if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getSubscription_chat_invite() != null && DBHelper.getUserObject().getSubscription_chat_invite().equalsIgnoreCase("1")) {

                if (CommonUtils.isNetworkAvailable(getActivity())) {
                    ExploreObject exploreObject = new ExploreObject();
                    exploreObject.setUser_id(adviserObjectList.get(i).getAdviser_id());
                    exploreObject.setRid(adviserObjectList.get(i).getAdviser_rid());

                    profileUploader.sendConnectionRequest("1", exploreObject, currentUserId, currentUserRid, candidateName);

                } else {
                    CommonUtils.runOnUiThreadSafely(getActivity());
                }
            }
        }
    }


    /**
     * Starts MatchGroupCreationService with a "Hello" message on the "explore" route. The vendor
     * ids are added only when vendorId is non-empty. The chat settings are filled before the
     * service starts. A tracking call then carries the candidate's tiny rounded photo, or "" when
     * none is stored, and the auto-login flag is set afterwards.
     */
    public void sendVendorChat(String vendorId, String vendorRid) {

        if (getActivity() != null) {

            Intent vendorIntent = new Intent(getActivity(), MatchGroupCreationService.class);
            vendorIntent.putExtra("vendor_chat", "vendor");
            vendorIntent.putExtra("message", "Hello");
            vendorIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            vendorIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            if (vendorId != null && !vendorId.isEmpty()) {
                vendorIntent.putExtra("vendor_id", vendorId);
                vendorIntent.putExtra("vendor_rid", vendorRid);
            }
            vendorIntent.putExtra("chat_route", "explore");

            if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getUser_name() != null) {
                vendorIntent.putExtra("sender_user_name", DBHelper.getUserObject().getUser_name());
            }

            com.beltabex.mobicomkit.api.account.user.b_2 beltabexUserSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(getActivity());

            beltabexUserSettings.q("2");
            beltabexUserSettings.L("true");
            beltabexUserSettings.K("true");
            beltabexUserSettings.a(vendorId);
            getActivity().startService(vendorIntent);

            RoleObj photoRole = DBHelper.getCandidatePhoto(DBHelper.getUserObject().getCandidate_id());

            String candidatePhotoRounded = "";

            if (photoRole != null && photoRole.getTiny_photo_rounded() != null) {
                candidatePhotoRounded = photoRole.getTiny_photo_rounded();
            }

            profileUploader.sendTracking(SessionPrefs.getTokenId(), DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(),
                    DBHelper.getUserObject().getUser_name(), DBHelper.getUserObject().getCandidateRelation(), DBHelper.getUserObject().getCandidate_id(),
                    DBHelper.getUserObject().getCandidate_rid(), DBHelper.getUserObject().getDefaultCandidateName(), DBHelper.getUserObject().getGender(),
                    DBHelper.getUserObject().getCover_photo_rounded(), DBHelper.getUserObject().getCandidate_gender(), DBHelper.getUserObject().is_candidate_admin(),
                    candidatePhotoRounded, vendorId, vendorRid, "", "");

            SessionPrefs.setAutoLogin(true);
        }

    }


    /**
     * Logs a "Call_and_remind" analytics event with the user id, then opens the dialer with the
     * number filled in. ACTION_DIAL waits for the user to place the call.
     */
    private void dialPhoneNumber(String phoneNumber) {

        Bundle bundle = new Bundle();
        bundle.putString("user_id", DBHelper.getUserObject().getUser_id());
        FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Call_and_remind", bundle);

        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));

        startActivity(intent);

    }

    /**
     * Lowers the stored new-match count for the current candidate by one, with no lower bound, so
     * a count of 0 becomes -1. The host is notified only when a count row exists.
     */
    private void decrementNewMatchCount() {

        NewMatchCountObj newMatchCountObj = DBHelper.getNewMatchCountWithRole(DBHelper.getUserObject().getCandidate_id());

        if (newMatchCountObj != null) {
            newMatchCountObj.setNewMatchCount(newMatchCountObj.getNewMatchCount() - 1);
            newMatchCountObj.update();
            listener.onMatchCountChanged();
        }

    }

}
