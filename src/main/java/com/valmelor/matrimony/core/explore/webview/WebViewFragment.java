/*
 * Shows server-rendered pages in a WebView and turns JSON commands sent from those pages into
 * native actions. loadUrlWithParams picks the URL and form body, and loadPostData then sets up the
 * WebView, installs the JsBridge under the name "Android" and POSTs the body with OkHttp, handing
 * the response to WebViewHtmlCallback together with the URL. The page calls JsBridge.jsHandler,
 * which dispatches on the command name to activities, uploads, sharing, chat, dialogs and local
 * database updates. Many fields, such as candidateId, currentUrl, currentScreen and matches, are
 * written by one bridge command and read later, for example by the photo-picking path through
 * showPhotoSourceDialog, onRequestPermissionsResult, onActivityResult and onPhotoSelected.
 * WebViewCallback methods may run off the main thread, so each one posts a runnable to the UI
 * thread.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.valmelor.matrimony.core.profile_pic.RegistrationAddProfilePicActivity;
import com.valmelor.matrimony.core.suggestion_advisers.ContactInnerSuggestionActivity;
import com.valmelor.matrimony.core.welcome.AdviserObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ActivityRequestCodes;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.AppConstants;
import com.valmelor.matrimony.utils.PreferenceKeys;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.PermissionUtils;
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

public class WebViewFragment extends Fragment implements WebViewCallback {
    List<FbAlbum> albums;
    /**
     * Built by showLoadingDialog each time it is called; the field then points to the newest
     * dialog.
     */
    Dialog loadingDialog;
    /**
     * Bound by ButterKnife in onCreateView and null before then, which is why loadUrlWithParams
     * and loadPostData check it before use.
     */
    @Bind(R.id.mWebView)
    TouchyMyWebView mWebView;
    PackageManager packageManager;
    /**
     * Plays the local loading animation; loadUrlWithParams shows it and hides mWebView until a
     * later page_loading "end" command or a callback swaps them back.
     */
    @Bind(R.id.gifWebView)
    WebView gifWebView;
    @Bind(R.id.swipeContainer)
    SwipeRefreshLayout swipeRefreshLayout;
    LoadingDialog progressHelper;

    @Bind(R.id.parentRL)
    FrameLayout baseRL;
    /**
     * Set in onAttach; the host activity must implement FragmentListener, or the fragment throws
     * on attach.
     */
    FragmentListener listener;
    WebViewModel exploreViewModel;
    /**
     * Starts as an empty object, so a null user id means no match is selected yet; the bridge's
     * match cases test exactly that before falling back to MatchObjectViewModel.
     */
    ExploreObject currentMatch = new ExploreObject();
    /**
     * Filled by the match_results bridge command and searched by match_id in the show, share,
     * connect and network-map commands.
     */
    ArrayList<ExploreObject> matches = new ArrayList<>();
    /**
     * Written by createImageFile for camera shots and by the gallery branch of onActivityResult
     * from the picked URI.
     */
    String imagePath = "";
    PackageInfo packageInfo = null;
    int versionCode = 0;
    String packageName = "";
    String coverPhotoRounded = "";
    Bitmap bitmap = null;
    /**
     * Created in onCreateView as a ProfileActionHandlerImpl; the bridge and the connect and vendor
     * helpers send their network actions through it.
     */
    ProfileUploader profileActionHandler;
    File photoFile;
    String photoPath = "";
    /**
     * Set to "IMG" by createImageFile and passed on as the "image_path" extra when onPhotoSelected
     * opens RegistrationAddProfilePicActivity.
     */
    String imagePrefix = "";
    private com.facebook.k callbackManager;
    com.facebook.j profileTracker;
    /**
     * The four permission flags start true; onRequestPermissionsResult sets a flag false when any
     * result in the batch is a denial.
     */
    private boolean readContactsGranted = true;
    private boolean cameraGranted = true;
    private boolean writeStorageGranted = true;
    private boolean readStorageGranted = true;
    /**
     * Holds a localized title: the photo-upload string for show_options_upload_photo, or the
     * horoscope/credentials string for select_upload_img.
     */
    String uploadTitle = "";
    String candidateId = "";
    String candidateRid = "";
    String userRelation = "";
    String credentialName = "";
    String candidateName = "";
    String candidateGender = "";
    /**
     * Taken from callback_fn in refresh_user_details and copied into SessionPrefs there.
     */
    String callbackFunction = "";
    String currentUrl = "";
    String postData = "";
    /**
     * Set by show_options_upload_photo; onPhotoSelected maps it to a screen number to decide what
     * to do with an accepted photo.
     */
    String currentScreen = "";
    /**
     * Both popup fields are written only through JsBridge.updatePopupStatus, that is, by the page.
     */
    int popupStatus = 0;
    String popupMessage = "";
    String matchId = "";
    String matchRid = "";
    /**
     * Hold a share request while storage permission is missing, so the image can be shared after
     * the grant.
     */
    String shareCaption = "";
    String shareImage = "";
    /**
     * Set by show_vendor_details and connect_vendor, and also sent with the tracking calls
     * WebPageClient makes for each link.
     */
    String vendorId = "";
    String vendorRid = "";
    /**
     * Quoted, comma-joined section names; for section a and subsection b it becomes 'a','b'.
     */
    String sectionList = "";
    String callbackFunctionName = "";
    String unusedText = "";
    com.facebook.b_2 facebookEventLogger;
    /**
     * Host of the URL last passed to loadPostData; it stays empty until the first load, and while
     * it is empty isServerUrl treats no link as a server link.
     */
    private String serverHost = "";

    int unusedCount = 0;

    /**
     * Decides whether a clicked link stays inside the WebView with auth headers (see
     * WebPageClient).
     */
    private boolean isServerUrl(String url) {
        String host = Uri.parse(url).getHost();
        // The comparison ignores case, so hosts that differ only in letter case still match;
        // schemes without a host, such as mailto:, give a null host and return false.
        return host != null && !serverHost.isEmpty() && host.equalsIgnoreCase(serverHost);
    }

    /**
     * Re-registers the signed-in user with the chat kit after a name change (called from
     * refresh_user_details). Fields come from DBHelper's user: a null chat password is replaced by
     * an empty string, and the cover photo is set only when non-empty. The registration task runs
     * asynchronously and reports to a BeltabexRegistrationListener that holds this fragment.
     */
    private void registerChatUser(String name) {
        BeltabexRegistrationListener regListener = new BeltabexRegistrationListener(this);
        User user = new User();
        user.j(DBHelper.getUserObject().getUser_id());
        if (DBHelper.getUserObject().getChat_password() != null) {
            user.g(DBHelper.getUserObject().getChat_password());
        } else {
            user.g("");
        }

        if (DBHelper.getUserObject().getCover_photo() != null && !DBHelper.getUserObject().getCover_photo().isEmpty()) {
            user.f(DBHelper.getUserObject().getCover_photo());
        }
        user.b(User.AuthenticationType.BELTABEX.a());
        user.d(name);
        com.beltabex.mobicomkit.api.account.user.h regTask =
                new com.beltabex.mobicomkit.api.account.user.h(user, regListener, MyApplication.getInstance());
        // The task is asynchronous; its result reaches the listener, not this method.
        regTask.execute((Void) null);
    }

    /**
     * Used by access_user_contacts when the page asks for a contacts prompt; CONTINUE goes to
     * RetryDialogClickListener and LATER to CancelDialogClickListener2, each given this fragment.
     */
    private void showContinueDialog(String permissionText) {
        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(
                getActivity(),
                R.style.MyDialogTheme);
        dialog.setCancelable(true);
        dialog.setMessage(permissionText);
        dialog.setPositiveButton("CONTINUE ", new RetryDialogClickListener(this));
        dialog.setNegativeButton("LATER", new CancelDialogClickListener2(this));
        Dialog customDialog = dialog.create();

        // Only on versions before Lollipop is the window background made transparent before
        // showing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        customDialog.show();
    }

    /**
     * Creates an empty JPEG file for the camera to write into. It also records imagePrefix and
     * imagePath as side effects that later screens read. It throws IOException when the file can't
     * be created, and both callers catch that.
     */
    private File createImageFile() throws IOException {

        // Get image folder of the device
        File picturesFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        // Create image if image folder exists
        File image = null;
        // The public Pictures directory is preferred; if it is missing, a named folder under the
        // external storage root is created and used.
        if (picturesFolder != null && picturesFolder.exists()) {
            image = File.createTempFile("IMG", ".jpg", picturesFolder);
            imagePrefix = "IMG";
            if (image.getAbsolutePath() != null) {
                imagePath = image.getAbsolutePath();
            }
        }

        // Otherwise create image inside a folder on external storage
        else {

            File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), "valmelor images");

            // Create directory if it does not exist
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }

            image = File.createTempFile("IMG", ".jpg", mediaStorageDir);
            imagePrefix = "IMG";

            if (image.getAbsolutePath() != null) {
                imagePath = image.getAbsolutePath();
            } else if (!mediaStorageDir.mkdirs()) {
                Log.d("App", "failed to create directory");
            }
        }


        return image;
    }

    /**
     * Dispatch take picture intent for camera
     */
    final void dispatchTakePicture() {
        // Picks how the output file is handed to the camera app: a FileProvider content URI, or a
        // plain file URI with extra orientation and camera-facing hints.
        if (PermissionUtils.useFileProvider()) {
            // Take picture using camera of the device
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                // Create the File where the photo should go
                try {
                    photoFile = createImageFile();
                } catch (IOException exception) {
                    com.google.firebase.crashlytics.d_2.b().a(exception);
                    // A failed file creation ends this path before the camera launches.
                    return;
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The authority string must match a provider declared in the manifest, or
                    // getUriForFile throws IllegalArgumentException.
                    Uri photoURI = FileProvider.getUriForFile(getActivity(),
                            "com.csiskd.christian.matrimony.provider",
                            photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, 102);
                }
            }
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra("android.intent.extra.screenOrientation", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                // Create the File where the photo should go
                try {
                    photoFile = createImageFile();
                } catch (IOException exception) {
                    com.google.firebase.crashlytics.d_2.b().a(exception);
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    Uri photoURI = Uri.fromFile(photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, 102);
                }
            }
        }

    }

    /**
     * Headers for links that WebPageClient keeps inside the WebView; they are sent with GET loads
     * through mWebView.loadUrl, not with the POST in loadPostData.
     */
    private Map<String, String> getRequestHeaders() {
        String appName = MyApplication.getInstance().getResources().getString(R.string.app_name);
        Map<String, String> headers = new HashMap<>();
        // With no user in the database, the map is returned empty and the link loads without
        // headers.
        if (DBHelper.getUserObject() != null) {
            headers.put("token-id", SessionPrefs.getTokenId());
            headers.put("user_id", DBHelper.getUserObject().getUser_id());
            headers.put("device_os", "android");
            PackageManager manager = MyApplication.getInstance().getPackageManager();
            int code = 0;
            String appId = "";
            String versionName;
            try {
                PackageInfo info = manager.getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
                code = info.versionCode;
                appId = info.packageName;
                versionName = info.versionName;
            } catch (PackageManager.NameNotFoundException exception) {
                com.google.firebase.crashlytics.d_2.b().a(exception);
                versionName = "";
            }
            headers.put("version-code", "" + code);
            headers.put("app_id", "" + appId);
            headers.put("version-name", "" + versionName);
            headers.put("app_name", appName);
        }
        return headers;
    }

    /**
     * Builds the camera/gallery/Facebook picker, showing only the sources named in SessionPrefs.
     * It touches views, so the bridge commands post it with runOnUiThread.
     */
    private void showPhotoSourceDialog() {
        Dialog dialog = new Dialog(getActivity());
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // Window features have to be requested before setContentView adds content, or the window
        // throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        attributes.gravity = 7;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setAttributes(attributes);
        dialog.setContentView(R.layout.take_photo);
        dialog.show();
        LinearLayout optionsLayout = (LinearLayout) dialog.findViewById(R.id.imageLL);
        RelativeLayout cameraLayout = (RelativeLayout) dialog.findViewById(R.id.cameraRL);
        RelativeLayout galleryLayout = (RelativeLayout) dialog.findViewById(R.id.galleryRL);
        RelativeLayout facebookLayout = (RelativeLayout) dialog.findViewById(R.id.facebookRL);
        // Comma separated list of the enabled photo sources
        String[] sources = SessionPrefs.getPhotoSourceOptions().split(",");
        // For example, "camera,gallery" gives two parts, weight sum 2 and two visible rows;
        // "camera,gallery,facebook" also uses weight sum 2. Names that match no source are
        // skipped, and rows not named keep the visibility the layout gives them.
        int length = sources.length;
        if (length == 1) {
            optionsLayout.setWeightSum(1.0F);
        } else if (length == 2) {
            optionsLayout.setWeightSum(2.0F);
        } else if (length == 3) {
            optionsLayout.setWeightSum(2.0F);
        }
        for (String source : sources) {
            if (source.equalsIgnoreCase("camera")) {
                cameraLayout.setVisibility(View.VISIBLE);
            } else if (source.equalsIgnoreCase("gallery")) {
                galleryLayout.setVisibility(View.VISIBLE);
            } else if (source.equalsIgnoreCase("facebook")) {
                facebookLayout.setVisibility(View.VISIBLE);
            }
        }
        // Each listener also receives the dialog object together with this fragment.
        cameraLayout.setOnClickListener(new CameraOptionClickListener(this, dialog));
        galleryLayout.setOnClickListener(new GalleryOptionClickListener(this, dialog));
        facebookLayout.setOnClickListener(new FacebookOptionClickListener(this, dialog));
    }

    /**
     * Lowers the stored new-match count for the current candidate by one and saves it, after a
     * match with viewed status 2 is opened. listener.hideLoading runs only when a count record
     * exists.
     */
    private void decrementMatchCount() {
        NewMatchCountObj matchCount = DBHelper.getNewMatchCountWithRole(DBHelper.getUserObject()
                .getCandidate_id());
        if (matchCount != null) {
            matchCount.setNewMatchCount(matchCount.getNewMatchCount() - 1);
            matchCount.update();
            listener.hideLoading();
        }
    }

    /**
     * Stores url, postData and pageType as fragment arguments; loadUrlWithParams falls back to the
     * url and postData arguments when the post data it gets isn't a search post.
     */
    public static WebViewFragment newInstance(String url, String postData, String pageType) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("postData", postData);
        bundle.putString("pageType", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Shows the loading animation and then chooses what to POST. Post data containing keyword_text
     * or from_age (a search or filter request) wins when the URL is non-empty. Otherwise the
     * fragment's arguments are used, ignoring the parameters. With no arguments, a non-empty URL
     * is loaded. postData must not be null. Example: onCreateView passes ("", ""), so a fragment
     * made by newInstance reloads its argument URL.
     */
    public void loadUrlWithParams(String url, String postData) {

        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
        }
        if (gifWebView != null) {
            gifWebView.setVisibility(View.VISIBLE);
        }

        if (postData.contains("keyword_text") || postData.contains("from_age")) {
            if (!url.isEmpty()) {
                this.currentUrl = url;
                this.postData = postData;
                loadPostData(url, postData);
            }
        } else if (getArguments() != null) {
            // This branch doesn't update currentUrl or postData, so those fields keep their
            // earlier values.
            loadPostData(getArguments().getString("url"), getArguments().getString("postData"));
        } else if (!url.isEmpty()) {
            this.currentUrl = url;
            this.postData = postData;
            loadPostData(url, postData);


        }


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is checked here so that later listener calls can't fail on a host that lacks
        // the interface.
        if (context instanceof FragmentListener) {
            listener = (FragmentListener) context;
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
     * Order matters here: ButterKnife.bind must run before any bound view is touched, and
     * loadUrlWithParams depends on mWebView and gifWebView being bound. The Facebook callback
     * manager is created here, and onActivityResult forwards every result to it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.web_view_fragment_layout, container, false);
        ButterKnife.bind(this, view);
        // A transparent background lets the animation page sit over the layout behind it.
        gifWebView.setBackgroundColor(0x00000000);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        gifWebView.getSettings().setJavaScriptEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
        gifWebView.loadUrl("file:///android_asset/webview_loading.html");
        progressHelper = new LoadingDialog(getActivity());
        profileActionHandler = new ProfileActionHandlerImpl(WebViewFragment.this);
        if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getTiny_photo_rounded() != null && !DBHelper.getUserObject().getTiny_photo_rounded().equalsIgnoreCase("null")) {
            DBHelper.getUserObject().getTiny_photo_rounded();
        }
        // Empty post data skips the search branch, so this load uses the fragment arguments when
        // present.
        loadUrlWithParams("", "");
        if (getActivity() != null) {
            // The observer is tied to the activity's lifecycle, so updates stop when the activity
            // is destroyed, not when this view is.
            androidx.lifecycle.ViewModelProviders.of(getActivity()).get(WebViewModel.class).getState().observe(getActivity(), new WebViewModelObserver(this));
        }

        // Long presses are handled by SuppressLongClickListener and long-clicking is also turned
        // off on the view.
        mWebView.setOnLongClickListener(new SuppressLongClickListener(WebViewFragment.this));
        mWebView.setLongClickable(false);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(WebViewFragment.this));

        callbackManager = com.facebook.k.a_2.a();
        profileTracker = new WebViewProfileTracker(this);
        facebookEventLogger = com.facebook.b_2.m();
        // Facebook login results reach FacebookLoginCallback only because onActivityResult passes
        // them to callbackManager.
        com.facebook.login.F.a().a(callbackManager, new FacebookLoginCallback(this));


        return view;
    }

    /**
     * Reconfigures the WebView and POSTs data to url on each call, then hands the response to
     * WebViewHtmlCallback on OkHttp's background thread. It does nothing while mWebView is
     * unbound. It assumes DBHelper.getUserObject() is non-null, since the user id is read without
     * a check. data goes out unchanged as the form body, so callers must build key=value pairs
     * joined by & and encode values themselves, as onResume does with Uri.encode.
     */
    protected void loadPostData(String url, String data) {
        if (mWebView != null) {

            new okhttp3.OkHttpClient();
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // The page reaches JsBridge as window.Android; only methods marked
            // @JavascriptInterface are visible to it. Each call adds the bridge again under the
            // same name.
            mWebView.addJavascriptInterface(new JsBridge(getActivity()), "Android");

            webSettings.setDomStorageEnabled(true);
            webSettings.setSaveFormData(true);
            webSettings.setAllowContentAccess(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setAllowFileAccessFromFileURLs(true);
            webSettings.setAllowUniversalAccessFromFileURLs(true);
            webSettings.setSupportZoom(true);

            // No app cache and no HTTP cache, together with clearCache below, mean every load is
            // fetched fresh.
            webSettings.setAppCacheEnabled(false);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);


            webSettings.setSupportMultipleWindows(true);


            mWebView.setClickable(true);
            mWebView.clearCache(true);
            // Clearing history makes this load the start of the WebView's back stack.
            mWebView.clearHistory();
            // The chrome client gets the post data it was created with.
            mWebView.setWebChromeClient(new WebViewChromeClient2(WebViewFragment.this, data));
            mWebView.setWebViewClient(new WebPageClient());

            packageManager = MyApplication.getInstance().getPackageManager();

            try {
                packageInfo = packageManager.getPackageInfo(
                        MyApplication.getInstance().getPackageName(), 0);
                // The long version code is cast to int for the version-code header.
                versionCode = (int) androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(packageInfo);
                packageName = packageInfo.packageName;
                if (DBHelper.getUserObject().getCover_photo_rounded() != null && !DBHelper.getUserObject().getCover_photo_rounded().isEmpty()) {
                    coverPhotoRounded = DBHelper.getUserObject().getCover_photo_rounded();
                }
            } catch (PackageManager.NameNotFoundException exception) {
                com.google.firebase.crashlytics.d_2.b().a(exception);
            }
            Log.e("post data is", data);
            // The host comes from the raw url before ApiClient.webPageUrl rewrites it; a url
            // without a host leaves serverHost empty, and isServerUrl then rejects every link.
            String postHost = Uri.parse(url).getHost();
            serverHost = postHost != null ? postHost : "";
            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
            requestBuilder.url(ApiClient.webPageUrl(url));
            requestBuilder.addHeader("token_id", SessionPrefs.getTokenId());
            requestBuilder.addHeader("user_id", DBHelper.getUserObject().getUser_id());
            requestBuilder.addHeader("User-Agent", mWebView.getSettings().getUserAgentString());
            requestBuilder.addHeader("device_os", "android");
            requestBuilder.addHeader("version-code", "" + versionCode);
            requestBuilder.addHeader("app_id", "" + packageName);
            okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/x-www-form-urlencoded"),
                    data
            );
            requestBuilder.post(body);
            okhttp3.Request request = requestBuilder.build();
            okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
            // enqueue returns at once; the page content arrives later through WebViewHtmlCallback,
            // which also gets the original url.
            client.newCall(request).enqueue(
                    new WebViewHtmlCallback(WebViewFragment.this, url));
        }
    }

    /**
     * The WebViewCallback methods below may be called from worker threads, so each posts its
     * runnable to the UI thread and drops the work when the fragment has no activity.
     */
    @Override
    public void hideLoading() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new LoadingFinishedRunnable(this));
        }
    }

    @Override
    public void showLoading() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new LoadingStartedRunnable(this));
        }
    }

    @Override
    public void onPageOpen(String msg) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new ShowMessageRunnable2(this, msg));
        }
    }

    @Override
    public void showProgress() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new ReloadPageRunnable(this));
        }
    }

    @Override
    public void onLoadFailed(String s) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new PostDataRunnable(this));
        }
    }

    @Override
    public void hideProgress() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new RequestCompletedRunnable(this));
        }
    }

    @Override
    public void onUrlLoaded(String s) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new WebViewFoundMyMatchRunnable(this, s));
        }
    }

    /**
     * Sends a connection request (type "1") to the given match, then asks for the user's adviser
     * list for the same match. That list arrives in onAdvisersLoaded, which sends one more request
     * per adviser. When offline, the first step falls back to CommonUtils.runOnUiThreadSafely and
     * the second is skipped.
     */
    private void sendConnectRequest(String matchId, String matchRid) {

        if (DBHelper.getUserObject() != null) {
            if (getActivity() != null) {
                if (CommonUtils.isNetworkAvailable(getActivity())) {
                    ExploreObject exploreObject = new ExploreObject();
                    exploreObject.setRid(matchRid);
                    exploreObject.setUser_id(matchId);
                    profileActionHandler.sendConnectionRequest("1", exploreObject, matchId, matchRid, "");

                } else {
                    CommonUtils.runOnUiThreadSafely(getActivity());
                }
            }
            // This second step runs even when the first found no network, but it checks the
            // network again itself.
            if (CommonUtils.isNetworkAvailable(getActivity())) {
                if (DBHelper.getUserObject() != null) {
                    profileActionHandler.fetchAdviserList(DBHelper.getUserObject().getUser_id(),
                            DBHelper.getUserObject().getUser_rid(),
                            DBHelper.getUserObject().getCandidate_id(),
                            DBHelper.getUserObject().getCandidate_rid(),
                            matchId, matchRid, "");
                }
            }
        }
    }

    /**
     * Logs a call_and_remind analytics event with the user id, then opens the dialer with the
     * number filled in; ACTION_DIAL doesn't place the call, so no call permission is needed.
     */
    private void dialPhone(String phoneNumber) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", DBHelper.getUserObject().getUser_id());
        FirebaseAnalytics.getInstance(MyApplication.getInstance()).a("call_and_remind", bundle);
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }


    /**
     * Receives a checked photo and decides what to do with it. The photo must show exactly one
     * face, its gender must equal candidateGender, and its status must be 1 for it to be used.
     * Status 12 shows the celebrity-photo message, and any other status shows the invalid-photo
     * message. The candidate fields are first copied from the photo where it provides them.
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
        progressHelper.dismiss();
        if (photoObject != null) {
            if (photoObject.getFaces() == 1) {
                // Exact, case-sensitive comparison, so values that differ only in letter case
                // count as a mismatch and show GenderMismatchToast.
                if (!photoObject.getGender().equals(candidateGender)) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new GenderMismatchToast(this));
                    }
                } else {
                    int photoStatus = photoObject.getPhotoStatus();
                    if (photoStatus == 1) {
                        if (getActivity() != null) {
                            int screenNumber = -1;
                            // Maps the screen set by show_options_upload_photo to a number; an
                            // unknown or empty screen gives -1, and the default case does nothing.
                            switch (this.currentScreen) {
                                case "user_profile":
                                    screenNumber = 0;
                                    break;
                                case "explore":
                                    screenNumber = 1;
                                    break;
                                case "match_profile":
                                    screenNumber = 2;
                                    break;
                                case "photo_gallery":
                                    screenNumber = 3;
                                    break;
                            }

                            switch (screenNumber) {
                                // Profile, explore and match-profile screens open
                                // RegistrationAddProfilePicActivity with the whole upload context
                                // as extras.
                                case 0:
                                case 1:
                                case 2:
                                    String selectedPhotoPath = photoObject.getPhotoPath();
                                    String imageId = String.valueOf(photoObject.getImageId());
                                    SessionPrefs.setProfilePhotoPath(selectedPhotoPath);
                                    Intent intent = new Intent(getActivity(),
                                            RegistrationAddProfilePicActivity.class);
                                    intent.putExtra("image_pic", photoObject.getPhotoPath());
                                    intent.putExtra("image_path", imagePrefix);
                                    intent.putExtra("candidate_id", candidateId);
                                    intent.putExtra("candidate_rid", candidateRid);
                                    intent.putExtra("candidate_gender", candidateGender);
                                    intent.putExtra("current_screen", this.currentScreen);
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
                                // On the gallery screen no new activity opens; the current page is
                                // POSTed again with the candidate fields so it shows the new
                                // photo.
                                case 3:
                                    progressHelper.dismiss();
                                    postData = "user_id=" + DBHelper.getUserObject().getUser_id() + "&user_rid=" + DBHelper.getUserObject().getUser_rid();
                                    postData += "&candidate_id=" + candidateId
                                            + "&candidate_rid=" + candidateRid
                                            + "&user_relation=" + userRelation;
                                    loadPostData(currentUrl, postData);
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else if (photoStatus == 12) {
                        CommonUtils.showMessageOnUi(getActivity(), CommonUtils.getLocalizedString(getActivity(),
                                R.string.celebrity_photo));
                    } else {
                        CommonUtils.showMessageOnUi(getActivity(), CommonUtils.getLocalizedString(getActivity(),
                                R.string.uploaded_photo_invalid));
                    }
                }
            } else {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new FaceDetectionToastTask(this));
                }
            }

        }
    }

    /**
     * Handles permission results from the photo flow. For each permission in the batch, the whole
     * grantResults array is scanned, not only the matching entry. For example, when camera and
     * storage are asked together and storage is denied, camera is also treated as denied. A
     * granted camera starts dispatchTakePicture at once. Granted storage resumes either the
     * pending Facebook pick or the gallery pick.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                  int[] grantResults) {

        if (permissions.length > 0) {
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].contains(Manifest.permission.READ_CONTACTS)) {
                    for (int result : grantResults) {
                        // A result other than 0 (PERMISSION_GRANTED) counts as denied.
                        if (result != 0) {
                            readContactsGranted = false;
                            break;
                        }
                    }
                }


                if (permissions[i].contains(Manifest.permission.CAMERA)) {
                    // The camera flag is reset on each camera result, so a later grant can open
                    // the camera even after an earlier denial.
                    cameraGranted = true;
                    for (int result : grantResults) {
                        if (result != 0) {
                            cameraGranted = false;
                            break;
                        }
                    }
                    if (cameraGranted) {
                        dispatchTakePicture();
                    }
                }

                if (permissions[i].contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    for (int result : grantResults) {
                        if (result != 0) {
                            writeStorageGranted = false;
                            break;
                        }
                    }
                }

                if (permissions[i].contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    for (int result : grantResults) {
                        if (result != 0) {
                            readStorageGranted = false;
                            break;
                        }
                    }
                    // The gallery or Facebook flow continues only when both storage flags are
                    // still true.
                    if (writeStorageGranted && readStorageGranted) {



                        // A pending Facebook pick clears its flag first, so the next storage grant
                        // opens the gallery instead. It then starts Facebook login with photo
                        // access, and the result comes back through callbackManager.
                        if (SessionPrefs.isFacebookPickPending()) {
                            SessionPrefs.setFacebookPickPending(false);
                            com.facebook.login.F.a().b(
                                    getActivity(),
                                    Arrays.asList("public_profile",
                                            "email", "user_photos"));

                        } else {
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setType("image/*");
                            // Request code 101 matches the gallery branch in onActivityResult.
                            startActivityForResult(intent, 101);
                        }

                    }
                }
            }
        }

        if (getActivity() != null) {
            // The results are also forwarded to the host activity so its own permission handling
            // runs.
            getActivity().onRequestPermissionsResult(requestCode, permissions,
                    grantResults);
        }


    }



    /**
     * Flattens every album in every group into one list and opens FacebookGalleryActivity with
     * request code 103. For example, groups holding 3 and 0 albums give 3 entries. Each entry gets
     * the album's picture link and, only when the album has images, the first image's source as
     * its high-resolution link.
     */
    void openFacebookGallery(List<FbAlbumGroup> fbAlbumGroups) {
        List<FbAlbumObject> albumObjects = new ArrayList<>();
        for (int i = 0; i < fbAlbumGroups.size(); i++) {
            FbAlbumGroup group = fbAlbumGroups.get(i);
            for (int j = 0; j < group.getAlbums().size(); j++) {
                FbAlbum fbAlbum = group.getAlbums().get(j);
                FbAlbumObject albumObject = new FbAlbumObject();
                albumObject.setPictureLink(fbAlbum.getPicture());
                if (fbAlbum.getImages().size() > 0) {
                    albumObject.setHighResolutionLink(fbAlbum.getImages().get(0).getSource());
                }
                albumObjects.add(albumObject);
            }
        }

        FbExtraObject extraObject = new FbExtraObject();
        extraObject.setTempObjects(albumObjects);
        Intent intent = new Intent(getActivity(), FacebookGalleryActivity.class);
        intent.putExtra("albums", extraObject);
        startActivityForResult(intent, 103);


    }

    /**
     * Posts ExploreUpdateTask to the UI thread with the request details; nothing runs when the
     * fragment is detached.
     */
    @Override
    public void onConnectionRequested(ExploreObject seekingObject, String requestText, String innerPath, String outerPath) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new ExploreUpdateTask(this,
                    seekingObject, requestText, innerPath, outerPath));
        }
    }

    /**
     * Sends a chat request to the profile in exploreObject after filling the chat kit's settings
     * object with the user, candidate, target and currentMatch ids. It then records the request
     * locally in a ChatTab row and shows a confirmation message. currentMatch must already be set
     * by an earlier bridge command, or its fields go in as null.
     */
    @Override
    public void onChatExists(String destinationPage, ExploreObject exploreObject, String requestSource) {

        if (DBHelper.getUserObject() != null) {
            if (getActivity() != null) {
                com.beltabex.mobicomkit.api.account.user.b_2 userSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(getActivity());
                // The first setting is "1" when the user is their own candidate (the ids match,
                // ignoring case) and "2" otherwise.
                if (DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
                    userSettings.Sa("1");
                } else {
                    userSettings.Sa("2");
                }
                userSettings.lb(DBHelper.getUserObject().getUser_id());
                userSettings.mb(DBHelper.getUserObject().getUser_rid());
                userSettings.eb(DBHelper.getUserObject().getCandidate_id());
                userSettings.gb(DBHelper.getUserObject().getCandidate_rid());
                userSettings.jb(exploreObject.getUser_id());
                userSettings.kb(exploreObject.getRid());
                userSettings.fb(DBHelper.getUserObject().getCandidate_id());
                userSettings.Ea(currentMatch.getUser_id());
                userSettings.Fa(currentMatch.getRid());
                userSettings.S(currentMatch.getUser_name());
                userSettings.o(currentMatch.getUser_id());
                userSettings.pb(destinationPage);
                userSettings.Ta("1");
                userSettings.m("1");
                userSettings.q("1");
                userSettings.g(true);
                // An existing chat row takes the request count from exploreObject; a new row
                // starts at "1". Both are marked as requested.
                if (DBHelper.containsInChatList(exploreObject.getUser_id()) != null) {
                    ChatTab chatObject = DBHelper.containsInChatList(exploreObject.getUser_id());
                    chatObject.setRequest_sent_times(exploreObject.getRequest_sent_times());
                    chatObject.setRequestDisplayType(PreferenceKeys.requested);
                    chatObject.update();
                } else {
                    ChatTab chatObject = new ChatTab();
                    chatObject.setProfileId(exploreObject.getUser_id());
                    chatObject.setRequest_sent_times("1");
                    chatObject.setRequestDisplayType(PreferenceKeys.requested);
                    chatObject.save();
                }
                ChatRequestMessenger.sendChatRequest(getActivity(), userSettings.ia());
                CommonUtils.showMessageOnUi(getActivity(), "Request sent successfully");
            }
        }

    }

    /**
     * Sends a connection request on behalf of each adviser, but only for users whose
     * subscription_chat_invite is "1". For example, 3 advisers with the subscription and a network
     * send 3 requests, and without the subscription they send none. When offline,
     * runOnUiThreadSafely is called once per adviser.
     */
    @Override
    public void onAdvisersLoaded(List<AdviserObject> adviserObjects, String requestText, String innerPath, String outerPath) {
        for (int i = 0; i < adviserObjects.size(); i++) {
            if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getSubscription_chat_invite() != null &&
                    DBHelper.getUserObject().getSubscription_chat_invite().equalsIgnoreCase("1")) {

                if (CommonUtils.isNetworkAvailable(getActivity())) {
                    ExploreObject exploreObject = new ExploreObject();
                    exploreObject.setUser_id(adviserObjects.get(i).getAdviser_id());
                    exploreObject.setRid(adviserObjects.get(i).getAdviser_rid());
                    profileActionHandler.sendConnectionRequest("1",
                            exploreObject, requestText, innerPath, outerPath);
                } else {
                    CommonUtils.runOnUiThreadSafely(getActivity());
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Runs a stored redirect when the fragment comes back, for example after another screen sets
     * one. The form body is built from the candidate's role record and two comma-joined
     * SessionPrefs values. The redirect URL is then cleared, so the same redirect loads only once.
     */
    @Override
    public void onResume() {

        if (SessionPrefs.hasPendingRedirect()) {
            if (!SessionPrefs.getPendingRedirectUrl().isEmpty()) {
                String postData = "";
                String isCandidateAdmin = "0";
                // The role looked up here is for the candidateId field, which the bridge set
                // earlier.
                RoleObj roleObject = DBHelper.getRoleSwitchObjectWithId(candidateId);
                if (roleObject != null) {
                    if (roleObject.isAdmin()) {
                        isCandidateAdmin = "1";
                    }
                    if (roleObject.getCandidate_name() != null && roleObject.getCandidateRelation() != null) {
                        // The role's name and relation are saved before being read back below, so
                        // a role record takes priority over an older stored value.
                        SessionPrefs.setCandidateNameRelation(roleObject.getCandidate_name() + "," + roleObject.getCandidateRelation());
                    }
                }


                // Expected as "matchId,matchRid"; for "42,ab" the body gets
                // match_id=42&match_rid=ab.
                String matchInfo = SessionPrefs.getAvatarUrl();
                String matchIdValue = "", matchRidValue = "";
                String candidateNameStr = SessionPrefs.getCandidateNameRelation();
                // These locals shadow the candidateName field, so the field is neither read nor
                // changed in this method.
                String candidateName = "", candidateRelation = "";
                // A value without a comma gives one part, and name and relation stay empty.
                if (candidateNameStr.split(",").length > 1) {
                    candidateName = candidateNameStr.split(",")[0];
                    candidateRelation = candidateNameStr.split(",")[1];
                }
                if (matchInfo.split(",").length > 1) {
                    matchIdValue = matchInfo.split(",")[0];
                    matchRidValue = matchInfo.split(",")[1];
                    // With match info present, the relation sent is the userRelation field, not
                    // the relation stored in SessionPrefs.
                    postData = "user_id=" + DBHelper.getUserObject().getUser_id()
                            + "&user_rid=" + DBHelper.getUserObject().getUser_rid() +
                            "&user_name=" + Uri.encode(String.valueOf(DBHelper.getUserObject().getUser_name())) +
                            "&user_gender=" + DBHelper.getUserObject().getGender() +
                            "&user_relation=" + userRelation +
                            "&candidate_id=" + candidateId
                            + "&candidate_rid=" + candidateRid
                            + "&candidate_name=" + Uri.encode(String.valueOf(candidateName))
                            + "&match_id=" + matchIdValue
                            + "&match_rid=" + matchRidValue
                            + "&access_contact=" + SessionPrefs.getAccessContact()
                            + "&is_candidate_admin=" + isCandidateAdmin;

                } else {
                    // Without match info, a body is built only when a name/relation pair is
                    // stored; otherwise the redirect is POSTed with an empty body.
                    if (candidateNameStr.split(",").length > 1) {
                        postData = "user_id=" + DBHelper.getUserObject().getUser_id()
                                + "&user_rid=" + DBHelper.getUserObject().getUser_rid()
                                + "&user_name=" + Uri.encode(String.valueOf(DBHelper.getUserObject().getUser_name()))
                                + "&user_gender=" + DBHelper.getUserObject().getGender()
                                + "&candidate_id=" + candidateId
                                + "&candidate_rid=" + candidateRid
                                + "&candidate_name=" + Uri.encode(String.valueOf(candidateName))
                                + "&user_relation=" + candidateRelation;

                    }
                }

                if (!SessionPrefs.getPendingRedirectUrl().isEmpty()) {
                    // The URL is cleared only after loading, and the flag from hasPendingRedirect
                    // isn't touched here; later resumes see an empty URL and skip the load.
                    loadPostData(SessionPrefs.getPendingRedirectUrl(), postData);
                    SessionPrefs.setPendingRedirectUrl("");
                }
            }

        }
        super.onResume();
    }

    @Override
    public void onUserLoaded(com.valmelor.matrimony.db.User userObject, List<RoleObj> roleObjects) {
    }

    /**
     * Back presses and outside taps are both disabled, leaving the button wired to
     * RetryButtonClickListener as the dialog's own control.
     */
    public void showLoadingDialog() {
        loadingDialog = new Dialog(getActivity());
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        loadingDialog.setContentView(R.layout.loading_dialog_with_close_button);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);

        ProgressBar pg = (ProgressBar) loadingDialog.findViewById(R.id.progressBarCircularIndeterminate);
        TextView loadingTextMessage = (TextView) loadingDialog.findViewById(R.id.progressLoadingText);
        Button cancelBtn = (Button) loadingDialog.findViewById(R.id.cancelBtn);

        // SRC_IN tints the spinner's drawable with the pink hint colour while keeping its shape.
        pg.getIndeterminateDrawable().setColorFilter(getActivity().getResources().getColor(R.color.hint_view_color_pink),
                PorterDuff.Mode.SRC_IN);
        pg.setIndeterminate(true);
        cancelBtn.setOnClickListener(new RetryButtonClickListener(this));
        loadingDialog.show();
    }


    /**
     * Contract the host activity must meet. updateNavigationBar comes from fill_navigation_bar,
     * hideLoading from decrementMatchCount, and onContactAccessDenied from access_user_contacts
     * when no prompt is asked for.
     */
    public interface FragmentListener {
        void updateNavigationBar(String title, String description);

        void hideLoading();

        void onContactAccessDenied();
    }

    /**
     * Copies each page title to the activity and decides where every clicked link goes.
     */
    public class WebPageClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url){
            Log.i("title is",view.getTitle());
            if(getActivity()!=null){
                getActivity().setTitle(view.getTitle());
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (getActivity() instanceof AdWebViewActivity) {
                Intent intent = new Intent(getActivity(), AdvertisementWebViewActivity.class);
                intent.putExtra("pageUrl", url);
                getActivity().startActivity(intent);

            } else {

                // Inside AdvertisementWebViewActivity, each clicked link is reported with the
                // current vendor ids before being routed.
                if (getActivity() instanceof AdvertisementWebViewActivity) {
                    profileActionHandler.sendTracking(
                            SessionPrefs.getTokenId(), DBHelper.getUserObject().getUser_id(),
                            DBHelper.getUserObject().getUser_rid(), DBHelper.getUserObject().getUser_name(), DBHelper.getUserObject().getCandidateRelation(),
                            DBHelper.getUserObject().getCandidate_id(), DBHelper.getUserObject().getCandidate_rid(), DBHelper.getUserObject().getDefaultCandidateName(),
                            DBHelper.getUserObject().getGender(), DBHelper.getUserObject().getCover_photo_rounded(), DBHelper.getUserObject().getCandidate_gender(),
                            DBHelper.getUserObject().is_candidate_admin(), DBHelper.getUserObject().getTiny_photo_rounded(),
                            vendorId, vendorRid,
                            url, "");
                }
                if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith("mailto:") || url.startsWith("mms:") || url.startsWith("mmsto:")) {
                    // launch tel, mailto, sms etc
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(browserIntent);
                    return true;
                }
                if (isServerUrl(url)) {
                    // Unlike loadPostData, this navigation is a GET with headers and sends no form
                    // body.
                    mWebView.loadUrl(url, getRequestHeaders());
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }
            return true;
        }
    }



    public class JsBridge extends Object {
        Context context;
        final WebViewFragment fragment = WebViewFragment.this;

        JsBridge(Context context) {
            this.context = context;
        }

        /**
         * Decodes the base64 image to a bitmap and inserts it into MediaStore to get a content
         * URI. It then offers the image and caption through a chooser. Storage permission is
         * checked by the caller before this runs on versions that need it.
         */
        private void shareImageToChooser(String caption, String imageDataString) {
            byte[] decodedString = Base64.decode(imageDataString, Base64.DEFAULT);
            Bitmap imageToBeShared = BitmapFactory.decodeByteArray(
                    decodedString, 0, decodedString.length);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/jpeg");


            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            imageToBeShared.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            String path = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(),
                    imageToBeShared, caption, null);
            Uri imageUri = Uri.parse(path);

            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            share.putExtra(Intent.EXTRA_TEXT, caption);
            startActivity(Intent.createChooser(share, "Select"));
        }

        /**
         * Lets the page store a status number and name in the popup fields.
         */
        @JavascriptInterface
        public void updatePopupStatus(int status, String fullName) {
            popupStatus = status;
            popupMessage = fullName;
        }


        /**
         * Entry point for page commands. The JSON has an optional "page" object (url, current_url,
         * name), a "function" object whose "name" picks the case below, and a "data" object. For
         * example, {"function":{"name":"tab_list_update"},"data":{"list_type":2}} stores list type
         * 2. A missing required key throws JSONException, which ends the handling, and fields
         * assigned before that point keep their new values.
         */
        @JavascriptInterface
        public void jsHandler(String message) {
            Log.e("json object isss", message);
            JSONObject jsonObj;
            try {
                jsonObj = new JSONObject(message);
                String url = "";
                String screenName = "";
                if (jsonObj.has("page")) {
                    JSONObject jsonObject = jsonObj.getJSONObject("page");
                    if (jsonObject.has("url") && jsonObject.get("url") != null) {
                        // The page's url is used by the cases that open another WebView screen or
                        // send tracking.
                        url = jsonObject.getString("url");
                    }
                    if (jsonObject.has("current_url") && jsonObject.get("current_url") != null) {
                        currentUrl = jsonObject.getString("current_url");

                    }

                    if (jsonObject.has("name") && jsonObject.get("name") != null) {
                        // The page name is read by open_edit_details and show_vendor_details.
                        screenName = jsonObject.getString("name");
                    }
                }


                if (jsonObj.has("function") && !jsonObj.isNull("function")) {

                    JSONObject object = jsonObj.getJSONObject("function");
                    if (object.has("name")) {
                        // Unknown command names fall through to the default case and do nothing.
                        switch (object.getString("name")) {
                            case "match_results":
                                if (jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    if (dataObject.has("basic_info")) {
                                        List<ExploreObject> exploreList = JsonMapper.parseExplore(dataObject.getJSONArray("basic_info"));
                                        // Parsed results are appended to earlier ones, so later id
                                        // lookups search everything received so far.
                                        matches.addAll(exploreList);
                                    }
                                }
                                break;

                            case "show_profile_details":
                                if (jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    if (dataObject.has("match_id")) {
                                        String userId = dataObject.getString("match_id");
                                        // Runs for each entry whose user id matches. It opens the
                                        // full profile only when the page gave a url, and a viewed
                                        // status of 2 becomes 1 and lowers the new-match count.
                                        for (int j = 0; j < matches.size(); j++) {
                                            if (matches.get(j).getUser_id().equals(userId)) {
                                                currentMatch = matches.get(j);

                                                if (!url.isEmpty()) {
                                                    Intent intent = new Intent(getActivity(), FullProfileWebViewActivity.class);
                                                    intent.putExtra("pageUrl", url);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putSerializable("matchObject", currentMatch);
                                                    intent.putExtras(bundle);
                                                    startActivityForResult(intent, ActivityRequestCodes.FULL_PROFILE_REQUEST);
                                                    if (currentMatch.getViewedStatus() == 2) {
                                                        currentMatch.setViewedStatus(1);
                                                        decrementMatchCount();
                                                    }

                                                }
                                            }
                                        }
                                        // If no entry matched and no earlier command set
                                        // currentMatch, the match object is taken from
                                        // MatchObjectViewModel; LiveData.observe must run on the
                                        // main thread, hence runOnUiThread.
                                        if (currentMatch.getUser_id() == null) {
                                            getActivity().runOnUiThread(() -> androidx.lifecycle.ViewModelProviders.of(getActivity()).get(MatchObjectViewModel.class).getMatchObject()
                                                    .observe(getActivity(), new ExploreObserverAlpha(this)));
                                        }
                                    }
                                }
                                break;

                            case "share_match_profile": {
                                String sharedMatchId = "";
                                if (jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    if (dataObject.has("match_id")) {
                                        sharedMatchId = dataObject.getString("match_id");

                                        // When several entries share the id, the last one wins.
                                        for (int j = 0; j < matches.size(); j++) {
                                            if (matches.get(j).getUser_id().equals(sharedMatchId)) {
                                                currentMatch = matches.get(j);
                                            }
                                        }
                                    }
                                }

                                if (currentMatch.getUser_id() == null) {
                                    getActivity().runOnUiThread(() -> androidx.lifecycle.ViewModelProviders.of(getActivity()).get(MatchObjectViewModel.class).getMatchObject()
                                            .observe(getActivity(), new ExploreObserverBeta(this)));
                                }
                                // The share screen opens only when currentMatch is the requested
                                // id; if currentMatch still holds an earlier match, nothing opens
                                // and the view-model fallback isn't used either.
                                if (sharedMatchId.equals(currentMatch.getUser_id())) {
                                    Intent intent = new Intent(getActivity(), BeltabexShareActivity.class);
                                    intent.putExtra("share_profile", currentMatch);
                                    intent.putExtra("single_chat", "single_chat");
                                    startActivity(intent);
                                }
                                break;
                            }

                            case "connect_match_profile": {
                                String userId = "";
                                if (jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    if (dataObject.has("match_id")) {
                                        userId = dataObject.getString("match_id");

                                        for (int j = 0; j < matches.size(); j++) {
                                            if (matches.get(j).getUser_id().equals(userId)) {
                                                currentMatch = matches.get(j);
                                            }
                                        }
                                    }
                                }
                                if (currentMatch.getUser_id() == null) {
                                    getActivity().runOnUiThread(() -> androidx.lifecycle.ViewModelProviders.of(getActivity()).get(MatchObjectViewModel.class).getMatchObject()
                                            .observe(getActivity(), new ExploreObserverGamma(this)));
                                }
                                // The request goes out only when the selected match is the one the
                                // page named, as in the share case.
                                if (userId.equals(currentMatch.getUser_id())) {
                                    sendConnectRequest(currentMatch.getUser_id(), currentMatch.getRid());
                                }
                                break;
                            }
                            case "show_network_map": {
                                String userId = "";
                                if (jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    if (dataObject.has("match_id")) {
                                        userId = dataObject.getString("match_id");

                                        for (int j = 0; j < matches.size(); j++) {
                                            if (matches.get(j).getUser_id().equals(userId)) {
                                                currentMatch = matches.get(j);
                                            }
                                        }
                                    }
                                }

                                if (currentMatch.getUser_id() == null) {
                                    getActivity().runOnUiThread(() -> androidx.lifecycle.ViewModelProviders.of(getActivity()).get(MatchObjectViewModel.class).getMatchObject()
                                            .observe(getActivity(), new ExploreObserverDelta(this)));
                                }
                                // The network map opens only for the requested match and gets both
                                // the match and the page url.
                                if (userId.equals(currentMatch.getUser_id())) {
                                    Intent intent = new Intent(getActivity(), NetworkMapInWebViewActivity.class);
                                    intent.putExtra("matchObject", currentMatch);
                                    intent.putExtra("pageUrl", url);
                                    startActivity(intent);
                                }
                                break;
                            }

                            case "filter_match_result":
                                if (jsonObj.has("data")) {
                                    // The education levels are joined with commas, so
                                    // ["A","B","C"] gives "A,B,C" and an empty array gives "". The
                                    // filter goes back to the host activity as result code 1002,
                                    // and the host finishes. This only makes sense when the host
                                    // was started for a result.
                                    MatchFilterWebViewObject matchFilterWebViewObject = JsonMapper.parseMatchFilterWebView(jsonObj.getJSONObject("data"));
                                    String[] array = matchFilterWebViewObject.getPartnerEducationLevel();
                                    StringBuilder combined = new StringBuilder();
                                    String separator = "";
                                    for (String text : array) {
                                        combined.append(separator).append(text);
                                        separator = ",";
                                    }
                                    matchFilterWebViewObject.setPartnerEducationLevelString(combined.toString());

                                    if (getActivity() != null) {
                                        Intent intent = new Intent();
                                        intent.putExtra("filter_data", matchFilterWebViewObject);
                                        getActivity().setResult(1002, intent);
                                        getActivity().finish();
                                    }
                                }
                                break;
                            case "show_user_profile_details":
                                if (jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    // The role is parsed from the whole data object and passed
                                    // with the page url to the user profile screen.
                                    RoleObj roleObject = JsonMapper.parseRole(dataObject);
                                    if (getActivity() != null) {
                                        Intent intent = new Intent(getActivity(), UserProfileDetailsWebViewActivity.class);
                                        intent.putExtra("roleObject", roleObject);
                                        intent.putExtra("pageUrl", url);
                                        startActivity(intent);
                                    }
                                }
                                break;

                            case "add_candidate": {
                                Intent intent = new Intent(getActivity(), ContactInnerSuggestionActivity.class);
                                intent.putExtra("yc_candidate_request", "yc_candidate_request");
                                // Request code 508 identifies this candidate request when the
                                // result comes back.
                                startActivityForResult(intent, 508);
                                break;
                            }

                            case "fill_navigation_bar":
                                if (jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    String title = "";
                                    String description = "";
                                    if (dataObject.has("title")) {
                                        title = dataObject.getString("title");
                                    }
                                    // A null or missing subtitle becomes an empty description; a
                                    // missing title becomes an empty title.
                                    if (dataObject.has("subtitle") && !dataObject.isNull("subtitle")) {
                                        description = dataObject.getString("subtitle");
                                    }
                                    // Called directly on the bridge thread, so the listener must
                                    // switch to the UI thread itself before touching views.
                                    listener.updateNavigationBar(title, description);
                                }
                                break;


                            case "open_edit_details":
                                // Only the show_edit_details page name is handled; any other name
                                // does nothing.
                                switch (screenName) {

                                    case "show_edit_details":
                                        // The shared postData field is reset here, before required
                                        // keys are read. If candidate_id, candidate_rid,
                                        // user_relation or title is missing, the field keeps only
                                        // the user part and the edit screen doesn't open.
                                        postData = "user_id=" + DBHelper.getUserObject().getUser_id() + "&user_rid=" + DBHelper.getUserObject().getUser_rid();

                                        if (jsonObj.has("data")) {
                                            JSONObject dataObject = jsonObj.getJSONObject("data");
                                            candidateId = dataObject.getString("candidate_id");
                                            candidateRid = dataObject.getString("candidate_rid");
                                            userRelation = dataObject.getString("user_relation");
                                            if (dataObject.has("candidate_gender")) {
                                                candidateGender = dataObject.getString("candidate_gender");
                                            }
                                            if (dataObject.has("candidate_name")) {
                                                candidateName = dataObject.getString("candidate_name");
                                            }
                                            String title = dataObject.getString("title");
                                            postData = postData + "&candidate_id=" + candidateId
                                                    + "&candidate_rid=" + candidateRid
                                                    + "&user_relation=" + userRelation
                                                    + "&candidate_gender=" + candidateGender;
                                            // candidate_name is appended only when non-empty, and
                                            // it may be the value left from an earlier command
                                            // when the key is absent.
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
                                            // Started with request code 1.
                                            startActivityForResult(intent, 1);
                                        }
                                        break;
                                }
                                break;


                            case "show_options_upload_photo":
                                // Records everything onPhotoSelected will need later, especially
                                // current_screen, and then shows the photo source picker.
                                // candidate_id and candidate_rid are required; the other keys keep
                                // their earlier values when missing.
                                uploadTitle = getString(R.string.profile_pic_upload);
                                if (jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    candidateId = dataObject.getString("candidate_id");
                                    candidateRid = dataObject.getString("candidate_rid");
                                    if (dataObject.has("current_url") && dataObject.get("current_url") != null) {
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
                                // When the page gives no gender, the candidate's role record
                                // supplies it, since onPhotoSelected compares the photo's gender
                                // against it.
                                if (candidateGender.isEmpty()) {
                                    RoleObj roleObject = DBHelper.getRoleSwitchObjectWithId(candidateId);
                                    if (roleObject != null && roleObject.getGender() != null) {
                                        candidateGender = roleObject.getGender();
                                    }

                                }

                                getActivity().runOnUiThread(WebViewFragment.this::showPhotoSourceDialog);

                                break;
                            case "add_my_valmelor":
                                if (jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    // With a non-empty role list, the candidate id is looked up.
                                    // The user's own candidate record opens the adviser request,
                                    // another candidate opens the referral request with the role,
                                    // and an unknown id opens nothing. With no roles stored, only
                                    // the user's own id opens the adviser request. All paths use
                                    // request code 506.
                                    if (dataObject.has("candidate_id") && !dataObject.isNull("candidate_id")) {
                                        String valmelorCandidateId = dataObject.getString("candidate_id");

                                        if (DBHelper.getRoleSwitchList() != null && DBHelper.getRoleSwitchList().size() > 0) {
                                            RoleObj roleSwitchObject = DBHelper.getRoleSwitchObjectWithId(valmelorCandidateId);
                                            if (roleSwitchObject != null) {
                                                if (roleSwitchObject.getCandidate_id().equals(DBHelper.getUserObject().getUser_id())) {
                                                    Intent intent = new Intent(getActivity(), ContactInnerSuggestionActivity.class);
                                                    intent.putExtra("yc_adviser_request", "yc_adviser_request");
                                                    startActivityForResult(intent, 506);
                                                } else {

                                                    Intent intent = new Intent(getActivity(), ContactInnerSuggestionActivity.class);
                                                    intent.putExtra("yc_refer_request", "yc_refer_request");
                                                    intent.putExtra("yc_refer_object", roleSwitchObject);
                                                    startActivityForResult(intent, 506);

                                                }

                                            }
                                        } else if (DBHelper.getUserObject() != null && valmelorCandidateId.equals(DBHelper.getUserObject().getUser_id())) {
                                            Intent intent = new Intent(getActivity(), ContactInnerSuggestionActivity.class);
                                            intent.putExtra("yc_adviser_request", "yc_adviser_request");
                                            startActivityForResult(intent, 506);
                                        }
                                    }
                                }

                                break;

                            case "marriage_fixed":
                                // Marks the user as having found a match ("1"); when offline, the
                                // command is dropped without a message.
                                if (CommonUtils.isNetworkAvailable(getActivity())) {
                                    if (DBHelper.getUserObject() != null) {
                                        profileActionHandler.updateFoundMyMatch(
                                                DBHelper.getUserObject().getUser_id(),
                                                DBHelper.getUserObject().getUser_rid(), "1");
                                    }
                                }

                                break;
                            case "open_message_app":
                                if (jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    if (dataObject.has("message")) {
                                        String text = dataObject.getString("message");
                                        // Sends the text straight to ACTION_SEND without a
                                        // chooser.
                                        Intent sendIntent = new Intent();
                                        sendIntent.setAction(Intent.ACTION_SEND);
                                        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                                        sendIntent.setType("text/plain");
                                        startActivity(sendIntent);
                                    }
                                }
                                break;
                            case "refresh_user_details":
                                if (jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    // Nothing happens unless callback_fn is present; candidate_id
                                    // is optional and keeps its earlier value when absent.
                                    if (dataObject.has("callback_fn")) {
                                        callbackFunction = dataObject.getString("callback_fn");

                                        if (dataObject.has("candidate_id")) {
                                            candidateId = dataObject.getString("candidate_id");
                                        }

                                        String mainTabValue = "";
                                        if (dataObject.has("main_tab")) {
                                            mainTabValue = dataObject.getString("main_tab");
                                        }
                                        String sectionValue = "";

                                        if (dataObject.has("section")) {
                                            sectionValue = dataObject.getString("section");
                                        }
                                        if (dataObject.has("edit_data")) {
                                            JSONObject editDataObject = dataObject.getJSONObject("edit_data");
                                            if (editDataObject.has("user_name")) {
                                                String newName = editDataObject.getString("user_name");
                                                com.valmelor.matrimony.db.User userObject = DBHelper.getUserObject();
                                                // For the user's own record, the chat registration
                                                // is redone only when the stored name is non-null
                                                // and differs ignoring case; "abc" to "ABC" skips it
                                                // but still saves "ABC". For another candidate, the
                                                // role record must already exist.
                                                if (candidateId.equals(userObject.getUser_id())) {
                                                    if (newName != null && userObject != null) {
                                                        if (userObject.getUser_name() != null && !newName.equalsIgnoreCase(userObject.getUser_name())) {
                                                            registerChatUser(newName);
                                                        }
                                                        userObject.setUser_name(newName);
                                                        userObject.update();
                                                    }
                                                } else {
                                                    RoleObj roleObject = DBHelper.getRoleSwitchObjectWithId(candidateId);
                                                    roleObject.setCandidate_name(newName);
                                                    roleObject.update();
                                                }
                                            }
                                        }
                                        // The refresh flag is set when main_tab contains
                                        // "preference" or section contains "basic", for example a
                                        // section named basic_details.
                                        if (mainTabValue.contains("preference") || sectionValue.contains("basic")) {
                                            SessionPrefs.setRefreshRequired(true);
                                        }

                                        SessionPrefs.setCallbackFunction(callbackFunction);
                                    }
                                }
                                break;
                            case "screen_goback":
                                // Closes the host activity, ending this fragment with it.
                                getActivity().finish();
                                break;
                            case "open_chat_conversation": {
                                String userId = "";
                                if (jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    if (dataObject.has("match_id")) {
                                        userId = dataObject.getString("match_id");
                                    }
                                }
                                // The conversation opens with an empty id when match_id is
                                // missing, and the host activity closes after launching it.
                                Intent intent = new Intent(getActivity(), ConversationActivity.class);
                                intent.putExtra("userId", userId);
                                startActivity(intent);
                                getActivity().finish();
                                break;
                            }

                            case "show_snack_bar":
                                if (jsonObj.has("data")) {
                                    String text = "";
                                    String button1Text = "";
                                    String button2Text = "";
                                    int duration = 0;
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    // Button and duration keys are read only when text is present;
                                    // without text, the call gets empty strings and a duration of
                                    // 0.
                                    if (dataObject.has("text")) {
                                        text = dataObject.getString("text");
                                        if (dataObject.has("button1_txt")) {
                                            button1Text = dataObject.getString("button1_txt");
                                        }
                                        if (dataObject.has("button1_js")) {
                                            // The button1_js value is passed as the third
                                            // argument.
                                            button2Text = dataObject.getString("button1_js");
                                        }
                                        if (dataObject.has("duration")) {
                                            duration = dataObject.getInt("duration");
                                        }
                                    }
                                    CommonUtils.postFragmentAction(getActivity(), text, button1Text, button2Text, duration);
                                }
                                break;

                            case "tab_list_update":
                                if (jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    if (dataObject.has("list_type")) {
                                        int listType = dataObject.getInt("list_type");
                                        SessionPrefs.setTabListType(listType);
                                    }
                                }
                                break;

                            case "notification_settings": {
                                // Builds its own body and leaves the shared postData field
                                // untouched; the edit screen is started without asking for a
                                // result.
                                String notificationPostData = "user_id=" + DBHelper.getUserObject().getUser_id() + "&user_rid=" + DBHelper.getUserObject().getUser_rid()
                                        + "&user_name=" + DBHelper.getUserObject().getUser_name();
                                String notificationTitle = "";
                                if (jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    if (dataObject.has("title")) {
                                        notificationTitle = dataObject.getString("title");
                                    }
                                }
                                Intent intent2 = new Intent(getActivity(), UserEditProfileActivity.class);
                                intent2.putExtra("postData", notificationPostData);
                                intent2.putExtra("pageUrl", url);
                                intent2.putExtra("pageTitle", notificationTitle);
                                startActivity(intent2);

                                break;
                            }

                            case "update_notification_settings":
                                if (jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    // The new status is saved on the user record and the refresh
                                    // flag is set only when a user exists.
                                    if (dataObject.has("notification_status")) {
                                        String notificationStatus = dataObject.getString("notification_status");
                                        com.valmelor.matrimony.db.User userObject = DBHelper.getUserObject();
                                        if (userObject != null) {
                                            userObject.setNotification_status(notificationStatus);
                                            userObject.update();
                                            SessionPrefs.setRefreshRequired(true);
                                        }

                                    }
                                }
                                break;
                            case "account_settings": {
                                Intent intent3 = new Intent(getActivity(), MyAccountActivity.class);
                                startActivity(intent3);
                                break;
                            }
                            case "show_user_photo":
                                if (jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    int photoIndex = 0;
                                    String photoTitle = "";
                                    String photoSubTitle = "";
                                    if (dataObject.has("photo_index")) {
                                        photoIndex = dataObject.getInt("photo_index");
                                    }
                                    if (dataObject.has("title")) {
                                        photoTitle = dataObject.getString("title");
                                    }
                                    if (dataObject.has("subtitle")) {
                                        photoSubTitle = dataObject.getString("subtitle");
                                    }
                                    // The viewer opens only when photos are present; photo_index
                                    // defaults to 0 and the titles to empty strings.
                                    if (dataObject.has("photos")) {
                                        JSONArray imgArray = dataObject.getJSONArray("photos");
                                        List<String> imagesUrl = new ArrayList<>();
                                        for (int j = 0; j < imgArray.length(); j++) {
                                            imagesUrl.add(imgArray.getString(j));
                                        }
                                        String[] array = new String[imagesUrl.size()];
                                        for (int i = 0; i < imagesUrl.size(); i++) {
                                            array[i] = imagesUrl.get(i);
                                        }
                                        Intent intent4 = new Intent(getActivity(), FullScreenImageActivity.class);
                                        intent4.putExtra("galleryData", array);
                                        intent4.putExtra("position", photoIndex);
                                        intent4.putExtra("title", photoTitle);
                                        intent4.putExtra("subTitle", photoSubTitle);
                                        startActivity(intent4);
                                    }
                                }

                                break;

                            case "select_upload_img":
                                // Prepares a horoscope or credentials upload and reuses the photo
                                // source picker. candidate_id, candidate_rid and user_relation are
                                // required. With only a subsection "b", sectionList becomes ,'b'
                                // because the section part is left empty.
                                uploadTitle = getString(R.string.upload_horoscope_or_credentials);

                                if (jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    if (dataObject.has("credential_name")) {
                                        credentialName = dataObject.getString("credential_name");
                                    }
                                    if (dataObject.has("section")) {
                                        sectionList = "'" + dataObject.getString("section") + "'";
                                    }
                                    if (dataObject.has("subsection")) {
                                        sectionList = sectionList + ",'" + dataObject.getString("subsection") + "'";
                                    }
                                    if (dataObject.has("callback_fn_nm")) {
                                        callbackFunctionName = dataObject.getString("callback_fn_nm");
                                    }
                                    candidateId = dataObject.getString("candidate_id");
                                    candidateRid = dataObject.getString("candidate_rid");
                                    userRelation = dataObject.getString("user_relation");
                                }
                                getActivity().runOnUiThread(WebViewFragment.this::showPhotoSourceDialog);
                                break;
                            case "upload_horoscope":
                                // Parses the same fields as select_upload_img and then uploads at
                                // once. The file argument is the photoPath field and the candidate
                                // name comes from UserEditProfileActivity.candidateName.
                                if (jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    if (dataObject.has("credential_name")) {
                                        credentialName = dataObject.getString("credential_name");
                                    }
                                    if (dataObject.has("section")) {
                                        sectionList = "'" + dataObject.getString("section") + "'";
                                    }
                                    if (dataObject.has("subsection")) {
                                        sectionList = sectionList + ",'" + dataObject.getString("subsection") + "'";
                                    }
                                    if (dataObject.has("callback_fn_nm")) {
                                        callbackFunctionName = dataObject.getString("callback_fn_nm");
                                    }
                                    candidateId = dataObject.getString("candidate_id");
                                    candidateRid = dataObject.getString("candidate_rid");
                                    userRelation = dataObject.getString("user_relation");
                                    profileActionHandler.uploadHoroscope(
                                            DBHelper.getUserObject().getUser_id(),
                                            DBHelper.getUserObject().getUser_rid(),
                                            DBHelper.getUserObject().getUser_name(),
                                            DBHelper.getUserObject().getGender(),
                                            userRelation, candidateId,
                                            candidateRid,
                                            UserEditProfileActivity.candidateName,
                                            photoPath);

                                }
                                break;


                            case "add_credentials_doc": {
                                // The upload runs even when data is absent, using the candidate
                                // fields left by earlier commands; proof_name becomes the document
                                // title.
                                String credentialTitle = "";
                                if (jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    String credentialSection = "";
                                    if (dataObject.has("credential_name")) {
                                        credentialName = dataObject.getString("credential_name");
                                    }
                                    if (dataObject.has("section")) {
                                        credentialSection = "'" + dataObject.getString("section") + "'";
                                    }
                                    if (dataObject.has("subsection")) {
                                        String fullSection = credentialSection + ",'" + dataObject.getString("subsection") + "'";
                                    }
                                    if (dataObject.has("callback_fn_nm")) {
                                        dataObject.getString("callback_fn_nm");
                                    }

                                    if (dataObject.has("proof_name")) {
                                        credentialTitle = dataObject.getString("proof_name");
                                    }
                                    candidateId = dataObject.getString("candidate_id");
                                    candidateRid = dataObject.getString("candidate_rid");
                                    userRelation = dataObject.getString("user_relation");
                                }
                                profileActionHandler.uploadDocument(
                                        DBHelper.getUserObject().getUser_id(),
                                        DBHelper.getUserObject().getUser_rid(),
                                        DBHelper.getUserObject().getUser_name(),
                                        DBHelper.getUserObject().getGender(),
                                        userRelation, candidateId,
                                        candidateRid,
                                        UserEditProfileActivity.candidateName,
                                        UserEditProfileActivity.candidateGender, photoPath, credentialName, credentialTitle);
                                break;
                            }
                            case "access_user_contacts":
                                if (jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    // A show_prompt of 1 asks through showContinueDialog; any
                                    // other value tells the listener access is denied; a missing
                                    // key does nothing.
                                    if (dataObject.has("show_prompt")) {
                                        int showPrompt = dataObject.getInt("show_prompt");
                                        if (showPrompt == 1) {
                                            String permissionPrompt = "To show routes through your circle of family and friends, allow " +
                                                    MyApplication.getInstance().getResources().getString(R.string.app_name) + " access to your contacts. Your contact list will be uploaded and maintained on our servers for identifying common contacts and connections.";
                                            showContinueDialog(permissionPrompt);

                                        } else {
                                            listener.onContactAccessDenied();
                                        }
                                    }
                                }
                                break;

                            case "send_chat_assistant": {
                                String userMessage = "";
                                if (jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    if (dataObject.has("message")) {
                                        userMessage = dataObject.getString("message");
                                    }
                                }

                                // Starts MatchGroupCreationService for a feedback chat carrying
                                // the page's message. The vendor id and rid extras come from
                                // SessionPrefs' display name and location name, and the chat
                                // settings are filled before the service starts.
                                Intent intent7 = new Intent(getActivity(), MatchGroupCreationService.class);
                                intent7.putExtra("vendor_chat", "vendor");
                                intent7.putExtra("vendor_id", SessionPrefs.getDisplayName());
                                intent7.putExtra("vendor_rid", SessionPrefs.getLocationName());
                                intent7.putExtra("chat_route", "fab_feedback");
                                intent7.putExtra("feedback", userMessage);
                                if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getUser_name() != null) {
                                    intent7.putExtra("sender_user_name", DBHelper.getUserObject().getUser_name());
                                }

                                com.beltabex.mobicomkit.api.account.user.b_2 userSettings2 = com.beltabex.mobicomkit.api.account.user.b_2.a(getActivity());
                                userSettings2.q("3");
                                userSettings2.ob(com.beltabex.mobicomkit.uiwidgets.k.oa);
                                userSettings2.L("true");
                                userSettings2.a(SessionPrefs.getDisplayName());
                                if (getActivity() != null) {
                                    getActivity().startService(intent7);
                                }
                                break;
                            }
                            case "session_out_user":
                                CommonUtils.logoutAndShowSessionExpired(getActivity());

                                break;
                            // Swaps the loading animation and the page: "begin" posts
                            // ShowGifWebViewTask and "end" posts ShowWebViewTask; other values are
                            // ignored.
                            case "page_loading":
                                if (jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    if (dataObject.has("progress")) {
                                        switch (dataObject.getString("progress")) {
                                            case "begin":
                                                if (getActivity() != null) {
                                                    getActivity().runOnUiThread(new ShowGifWebViewTask(this));
                                                }
                                                break;
                                            case "end":
                                                if (getActivity() != null) {
                                                    getActivity().runOnUiThread(new ShowWebViewTask(this));
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }

                                break;


                            case "set_profile_photo":

                                // Requires data.image_data with photo_path, id and gender, plus
                                // candidate_id and candidate_rid; the profile-picture screen opens
                                // in "gallery" mode with the current url.
                                if (getActivity() != null && jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    JSONObject imageObject = dataObject.getJSONObject("image_data");
                                    String profilePhotoPath = imageObject.getString("photo_path");
                                    String imageId = String.valueOf(imageObject.getString("id"));
                                    SessionPrefs.setProfilePhotoPath(profilePhotoPath);
                                    candidateId = dataObject.getString("candidate_id");
                                    candidateRid = dataObject.getString("candidate_rid");
                                    candidateGender = imageObject.getString("gender");
                                    Intent intent5 = new Intent(getActivity(),
                                            RegistrationAddProfilePicActivity.class);
                                    intent5.putExtra("image_path", "");
                                    intent5.putExtra("imageId", imageId);
                                    intent5.putExtra("page_type", "gallery");
                                    intent5.putExtra("isProfile", "1");
                                    intent5.putExtra("photo_path", profilePhotoPath);
                                    intent5.putExtra("current_url", currentUrl);
                                    getActivity().startActivity(intent5);
                                }
                                break;

                            case "open_dialpad": {
                                String mobileNumber = "";
                                if (jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    if (dataObject.has("phone_number")) {
                                        mobileNumber = dataObject.getString("phone_number");
                                    }
                                }
                                // Without a number from the page, the owner id of the candidate's
                                // filled data is used; if both are empty, nothing is dialed.
                                if (mobileNumber.isEmpty() && DBHelper.getCandidateFilledData() != null
                                        && DBHelper.getCandidateFilledData().getOwner_id() != null) {
                                    mobileNumber = DBHelper.getCandidateFilledData().getOwner_id();
                                }
                                if (!mobileNumber.isEmpty()) {
                                    dialPhone(mobileNumber);
                                }
                                break;
                            }


                            // Vendor ids keep their earlier values when the keys are missing.
                            // Tracking is sent with the page url before AdWebViewActivity opens.
                            // Inside that activity, WebPageClient sends every link on to
                            // AdvertisementWebViewActivity.
                            case "show_vendor_details": {
                                if (jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    if (dataObject.has("vendor_id")) {
                                        vendorId = dataObject.getString("vendor_id");
                                    }
                                    if (dataObject.has("vendor_rid")) {
                                        vendorRid = dataObject.getString("vendor_rid");
                                    }
                                }
                                profileActionHandler.sendTracking(
                                        SessionPrefs.getTokenId(), DBHelper.getUserObject().getUser_id(),
                                        DBHelper.getUserObject().getUser_rid(), DBHelper.getUserObject().getUser_name(), DBHelper.getUserObject().getCandidateRelation(),
                                        DBHelper.getUserObject().getCandidate_id(), DBHelper.getUserObject().getCandidate_rid(), DBHelper.getUserObject().getDefaultCandidateName(),
                                        DBHelper.getUserObject().getGender(), DBHelper.getUserObject().getCover_photo_rounded(), DBHelper.getUserObject().getCandidate_gender(),
                                        DBHelper.getUserObject().is_candidate_admin(), DBHelper.getUserObject().getTiny_photo_rounded(),
                                        vendorId, vendorRid,
                                        url, "");


                                Intent intent8 = new Intent(getActivity(), AdWebViewActivity.class);
                                intent8.putExtra("pageUrl", url);
                                intent8.putExtra("name", screenName);
                                getActivity().startActivity(intent8);



                                break;
                            }
                            case "connect_vendor":
                                if (jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    if (dataObject.has("vendor_id")) {
                                        vendorId = dataObject.getString("vendor_id");
                                    }
                                    if (dataObject.has("vendor_rid")) {
                                        vendorRid = dataObject.getString("vendor_rid");
                                    }
                                }
                                // Uses the same vendor fields as show_vendor_details, so missing
                                // keys fall back to the last vendor seen.
                                startVendorChat(vendorId, vendorRid);
                                break;
                            case "share_horo_image_via":
                            case "share_image_via": {
                                String imageDataString = "";
                                String caption = "";
                                if (jsonObj.has("data")) {
                                    JSONObject dataObject = jsonObj.getJSONObject("data");
                                    if (dataObject.has("caption")) {
                                        caption = dataObject.getString("caption");
                                    }
                                    if (dataObject.has("image")) {
                                        imageDataString = dataObject.getString("image");
                                    }
                                }

                                // When runtime permissions apply and storage isn't granted, the
                                // image and caption are only stored in shareImage and
                                // shareCaption, and no share happens now.
                                if (PermissionUtils.needsRuntimePermissions()) {
                                    if (PermissionUtils.checkStoragePermission(getActivity())) {
                                        shareImageToChooser(caption, imageDataString);
                                    } else {
                                        shareImage = imageDataString;
                                        shareCaption = caption;
                                    }
                                } else {
                                    shareImageToChooser(caption, imageDataString);
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Every result goes to Facebook's callbackManager first so login results reach their callback.
     * Code 101 (gallery) resolves the picked URI to imagePath and starts ProfileImageTask2, and
     * any failure is caught. Code 102 (camera) needs no returned data because the photo was
     * written to the file given as EXTRA_OUTPUT, so only the result code is checked.
     */
    @Override
    @SuppressLint("StaticFieldLeak")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("onActiivty called","called");
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if(data!=null){
            Bundle extras = data.getExtras();
        }

        if (requestCode == 101 && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null) {

            try {
                Uri uri = data.getData();
                imagePath = UriPathHelper.getPath(getActivity(), uri);
                new ProfileImageTask2(this, uri).execute();

            } catch (Exception exception) {
                com.google.firebase.crashlytics.d_2.b().a(exception);
            }

        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {

            progressHelper.setMessage("Loading");
            new ProfilePicUploadTask(WebViewFragment.this).execute();
        }
    }



    /**
     * Starts a vendor chat through MatchGroupCreationService, fills the chat settings, reports a
     * tracking event and marks the chat as started in SessionPrefs. Vendor extras are added only
     * for a non-empty id. It assumes a user record exists, since later reads don't check.
     */
    public void startVendorChat(String id, String rid) {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), MatchGroupCreationService.class);
            intent.putExtra("vendor_chat", "vendor");
            intent.putExtra("message", "Hello");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (id != null && !id.isEmpty()) {
                intent.putExtra("vendor_id", id);
                intent.putExtra("vendor_rid", rid);
            }
            intent.putExtra("chat_route", "explore");

            if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getUser_name() != null) {
                intent.putExtra("sender_user_name", DBHelper.getUserObject().getUser_name());
            }
            com.beltabex.mobicomkit.api.account.user.b_2 userSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(getActivity());
            userSettings.q("2");
            userSettings.L("true");
            userSettings.K("true");
            userSettings.a(id);
            getActivity().startService(intent);

            // The candidate's rounded tiny photo goes into the tracking call, or an empty string
            // when the role or photo is missing.
            RoleObj roleObject = DBHelper.getCandidatePhoto(DBHelper.getUserObject().getCandidate_id());
            String tinyPhoto = roleObject != null && roleObject.getTiny_photo_rounded() != null
                    ? roleObject.getTiny_photo_rounded() : "";
            profileActionHandler.sendTracking(
                    SessionPrefs.getTokenId(), DBHelper.getUserObject().getUser_id(),
                    DBHelper.getUserObject().getUser_rid(), DBHelper.getUserObject().getUser_name(),
                    DBHelper.getUserObject().getCandidateRelation(), DBHelper.getUserObject().getCandidate_id(),
                    DBHelper.getUserObject().getCandidate_rid(), DBHelper.getUserObject().getDefaultCandidateName(),
                    DBHelper.getUserObject().getGender(), DBHelper.getUserObject().getCover_photo_rounded(),
                    DBHelper.getUserObject().getCandidate_gender(), DBHelper.getUserObject().is_candidate_admin(), tinyPhoto,
                    id, rid, "", "");

            SessionPrefs.setVendorChatStarted(true);
        }
    }




}
