package com.valmelor.matrimony.core.explore.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.BillingClient;
import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.explore.explore_photo_gallery.FullScreenImageActivity;
import com.valmelor.matrimony.core.explore.profile_details.photo_gallery.PhotoObject;
import com.valmelor.matrimony.core.welcome.AdviserObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.ActivityRequestCodes;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.SessionPrefs;
import com.valmelor.matrimony.utils.TouchyMyWebView;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one server page, posted to with form data, in mWebView1. gifWebView shows a loading page
 * until the page has loaded; the no-connection layout replaces both when offline.
 */
public class WebViewFragment2 extends Fragment implements SwipeRefreshLayout.OnRefreshListener, WebViewCallback {

    WebView gifWebView;
    TouchyMyWebView mWebView;
    SwipeRefreshLayout swipeRefreshLayout;
    View noConnectionLayout;
    InvitationView invitationView;
    WebViewModel webViewModel;
    String loadUrl = "";
    String postData = "";
    Dialog dialog;
    LoadingDialog loadingDialog;
    ProfileUploader profileUploader;
    BillingClient billingClient;
    ArrayList<ExploreObject> exploreList = new ArrayList<>();
    ExploreObject currentMatch = new ExploreObject();
    String candidateId = "";
    String candidateRid = "";
    String candidateGender = "";
    String userRelation = "";
    // Photo upload: imageUri is the picked or captured file, imagePath the saved copy that is sent.
    Bitmap bitmap;
    String imageUri;
    String imagePath = "";
    String thumbFileName = "";
    String base64Image = "";
    String uploadType = "";
    String jsFunctionName = "";
    String jsArgument = "";
    String jsCallback = "";

    /**
     * Implemented by the activities that host this fragment.
     */
    public interface InvitationView {
        void onLoadingChanged(boolean loading);

        void onTitleReceived(String pageTitle, String titleText);

        void onRefresh();

        void onProgressChanged(int progressState);
    }

    public static WebViewFragment2 newInstance(String url, String postData, String pageType) {
        WebViewFragment2 fragment = new WebViewFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("postData", postData);
        bundle.putString("pageType", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof InvitationView) {
            invitationView = (InvitationView) context;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.web_view_fragment2_layout, container, false);
        gifWebView = view.findViewById(R.id.gifWebView);
        mWebView = view.findViewById(R.id.mWebView1);
        swipeRefreshLayout = view.findViewById(R.id.swipeContainer);
        noConnectionLayout = view.findViewById(R.id.serviceDisconnectionLayout);

        gifWebView.setBackgroundColor(0x00000000);
        gifWebView.getSettings().setJavaScriptEnabled(true);
        gifWebView.loadUrl("file:///android_asset/webview_loading.html");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.addJavascriptInterface(new ExploreViewModelHolder(), "Android");
        loadingDialog = new LoadingDialog(getActivity());
        profileUploader = new ProfileActionHandlerImpl(this);
        swipeRefreshLayout.setOnRefreshListener(this);

        if (getActivity() != null) {
            webViewModel = ViewModelProviders.of(getActivity()).get(WebViewModel.class);
            webViewModel.getState().observe(getViewLifecycleOwner(), new WebViewDataObserver<>(this));
        }
        reload(this);
        return view;
    }

    /**
     * Keeps the url and post data for refreshes, then loads them once the view exists.
     */
    public void loadUrl(String url, String postData) {
        this.loadUrl = url;
        this.postData = postData;
        if (mWebView != null) {
            loadPage(url, postData);
        }
    }

    /**
     * Posts postData to url and shows the page it returns (PageLoadCallback); popups it opens get
     * the same post data. Offline, only the no-connection layout is shown.
     */
    public void loadPage(String url, String postData) {
        if (url == null || url.isEmpty()) {
            return;
        }
        String body = postData == null ? "" : postData;
        mWebView.setWebChromeClient(new WebViewChromeClient(this, body));
        if (!CommonUtils.isNetworkAvailable(getActivity())) {
            gifWebView.setVisibility(View.GONE);
            mWebView.setVisibility(View.GONE);
            noConnectionLayout.setVisibility(View.VISIBLE);
            return;
        }
        noConnectionLayout.setVisibility(View.GONE);
        mWebView.setVisibility(View.GONE);
        gifWebView.setVisibility(View.VISIBLE);
        okhttp3.Request request = new okhttp3.Request.Builder().url(ApiClient.webPageUrl(url))
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/x-www-form-urlencoded"), body)).build();
        new okhttp3.OkHttpClient().newCall(request).enqueue(new PageLoadCallback(this, url));
    }

    public String getLoadUrl() {
        return loadUrl;
    }

    public String getPostData() {
        return postData;
    }

    /**
     * Fragment arguments take precedence over the url given to loadUrl.
     */
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(false);
        reload(this);
    }

    static void reload(WebViewFragment2 fragment) {
        if (fragment.getArguments() != null) {
            fragment.loadPage(fragment.getArguments().getString("url"), fragment.getArguments().getString("postData"));
        } else {
            fragment.loadPage(fragment.loadUrl, fragment.postData);
        }
    }

    /**
     * Opens the camera on a new file in the public Pictures folder, whose path imageUri keeps. The
     * picture comes back under request code 102.
     */
    static void openCamera(WebViewFragment2 fragment) {
        try {
            File photo = File.createTempFile("IMG", ".jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
            fragment.imageUri = photo.getAbsolutePath();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(fragment.requireActivity(), "com.csiskd.christian.matrimony.provider", photo));
            fragment.startActivityForResult(intent, 102);
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    static SwipeRefreshLayout getSwipeRefresh(WebViewFragment2 fragment) {
        return fragment.swipeRefreshLayout;
    }

    static WebView getMainWebView(WebViewFragment2 fragment) {
        return fragment.gifWebView;
    }

    static TouchyMyWebView getWebView(WebViewFragment2 fragment) {
        return fragment.mWebView;
    }

    static View getNoConnectionLayout(WebViewFragment2 fragment) {
        return fragment.noConnectionLayout;
    }

    static InvitationView getInvitationView(WebViewFragment2 fragment) {
        return fragment.invitationView;
    }

    static WebViewModel getWebViewModel(WebViewFragment2 fragment) {
        return fragment.webViewModel;
    }

    static void setWebViewModel(WebViewFragment2 fragment, WebViewModel webViewModel) {
        fragment.webViewModel = webViewModel;
    }

    /**
     * The picked image (101) or the camera's (102) is read, then uploaded or handed to the page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            new ProfileImageTask(this, data.getData()).execute();
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            loadingDialog.setMessage("Loading");
            new ProfileImageUploadTask(this).execute();
        }
    }

    /**
     * The photo sources the settings enable; each one closes the dialog.
     */
    void showPhotoSourceDialog() {
        Dialog sources = new Dialog(requireActivity());
        sources.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sources.setContentView(R.layout.take_photo);
        for (String source : SessionPrefs.getUploadSources().split(",")) {
            int id = source.equalsIgnoreCase("camera") ? R.id.cameraRL : source.equalsIgnoreCase("gallery") ? R.id.galleryRL : source.equalsIgnoreCase("facebook") ? R.id.facebookRL : 0;
            if (id != 0) {
                sources.findViewById(id).setVisibility(View.VISIBLE);
            }
        }
        sources.findViewById(R.id.cameraRL).setOnClickListener(new PermissionThenActionClickListener(this, sources));
        sources.findViewById(R.id.galleryRL).setOnClickListener(new GalleryPickClickListener(this, sources));
        sources.findViewById(R.id.facebookRL).setOnClickListener(new FacebookLoginClickListener(this, sources));
        sources.show();
    }

    @Override
    public void showLoading() {
        requireActivity().runOnUiThread(new ShowLoadingRunnable(this));
    }

    @Override
    public void hideLoading() {
        requireActivity().runOnUiThread(new DismissProgressRunnable(this));
    }

    /**
     * The upload's dialog, whose close button cancels the upload.
     */
    @Override
    public void showProgress() {
        requireActivity().runOnUiThread(() -> {
            dialog = new Dialog(requireActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.loading_dialog_with_close_button);
            dialog.setCancelable(false);
            dialog.findViewById(R.id.cancelBtn).setOnClickListener(new CancelDialogClickListener(this));
            dialog.show();
        });
    }

    @Override
    public void hideProgress() {
        requireActivity().runOnUiThread(new CancelDialogRunnable(this));
    }

    @Override
    public void onPageOpen(String message) {
        requireActivity().runOnUiThread(new ShowMessageRunnable(this, message));
    }

    @Override
    public void onLoadFailed(String description) {
        requireActivity().runOnUiThread(new FinishWithResultRunnable(this));
    }

    @Override
    public void onUrlLoaded(String status) {
        requireActivity().runOnUiThread(new FoundMyMatchRunnable(this, status));
    }

    @Override
    public void onUserLoaded(User user, List<RoleObj> roles) {
        requireActivity().runOnUiThread(new RoleSwitchTask(this, roles, user));
    }

    @Override
    public void onConnectionRequested(ExploreObject exploreObject, String candidateId, String candidateRid, String relation) {
        requireActivity().runOnUiThread(new SubmitInvitationRunnable(this, exploreObject, candidateId, candidateRid, relation));
    }

    @Override
    public void onAdvisersLoaded(List<AdviserObject> advisers, String candidateId, String candidateRid, String relation) {
        for (AdviserObject adviser : advisers) {
            ExploreObject exploreObject = new ExploreObject();
            exploreObject.setUser_id(adviser.getAdviser_id());
            exploreObject.setRid(adviser.getAdviser_rid());
            profileUploader.sendConnectionRequest("1", exploreObject, candidateId, candidateRid, relation);
        }
    }

    @Override
    public void onChatExists(String message, ExploreObject exploreObject, String candidateId) {
        requireActivity().runOnUiThread(new ShowMessageRunnable(this, message));
    }

    /**
     * Closes the camera upload's loading dialog; a photo with one face of the candidate's gender
     * reloads the page that shows it.
     */
    @Override
    public void onPhotoSelected(PhotoObject photoObject, String profileId) {
        loadingDialog.dismiss();
        if (photoObject.getFaces() != 1) {
            requireActivity().runOnUiThread(new ShowFaceErrorTask(this));
        } else if (!photoObject.getGender().equals(candidateGender)) {
            requireActivity().runOnUiThread(new GenderMismatchToast3(this));
        } else {
            requireActivity().runOnUiThread(new RefreshRunnable(this));
        }
    }

    /**
     * Keeps the match the page acts on: ExploreObjectObserver and ExploreObjectChangeObserver hand
     * it the host activity's match when the page's results hold none.
     */
    void onExploreObjectChanged(ExploreObject exploreObject) {
        currentMatch = exploreObject;
    }

    /**
     * What the page asks of the app, as {"function":{"name":...},"data":{...}}.
     */
    public class ExploreViewModelHolder {
        final WebViewFragment2 fragment = WebViewFragment2.this;

        /**
         * The match the page names, from the results it listed, else the host activity's match.
         */
        private void takeMatch(String matchId, Observer<ExploreObject> hostMatch) {
            for (ExploreObject match : exploreList) {
                if (match.getUser_id().equals(matchId)) {
                    currentMatch = match;
                }
            }
            if (currentMatch.getUser_id() == null) {
                ViewModelProviders.of(requireActivity()).get(MatchObjectViewModel.class).getMatchObject().observe(requireActivity(), hostMatch);
            }
        }

        @JavascriptInterface
        public void jsHandler(String message) {
            try {
                JSONObject json = new JSONObject(message);
                JSONObject data = json.optJSONObject("data");
                switch (json.getJSONObject("function").getString("name")) {
                    case "show_options_upload_photo":
                        uploadType = "profilePicUpload";
                        candidateId = data.getString("candidate_id");
                        candidateRid = data.getString("candidate_rid");
                        candidateGender = data.optString("candidate_gender");
                        requireActivity().runOnUiThread(WebViewFragment2.this::showPhotoSourceDialog);
                        break;
                    case "select_upload_img":
                        uploadType = "uploadCredOrHoroscope";
                        jsArgument = "'" + data.optString("section") + "'" + (data.has("subsection") ? ",'" + data.getString("subsection") + "'" : "");
                        jsFunctionName = data.optString("callback_fn_nm");
                        candidateId = data.getString("candidate_id");
                        candidateRid = data.getString("candidate_rid");
                        userRelation = data.getString("user_relation");
                        requireActivity().runOnUiThread(WebViewFragment2.this::showPhotoSourceDialog);
                        break;
                    case "marriage_fixed":
                        if (CommonUtils.isNetworkAvailable(getActivity()) && DBHelper.getUserObject() != null) {
                            profileUploader.updateFoundMyMatch(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), "1");
                        }
                        break;
                    case "screen_goback":
                        profileUploader.loadWelcome();
                        break;
                    case "fill_navigation_bar":
                        if (invitationView != null) {
                            invitationView.onTitleReceived(data.getString("title"), data.optString("subtitle"));
                        }
                        break;
                    case "match_results":
                        exploreList.addAll(JsonMapper.parseExplore(data.getJSONArray("basic_info")));
                        break;
                    case "show_profile_details": {
                        String pageUrl = json.has("page") ? json.getJSONObject("page").optString("url") : "";
                        takeMatch(data.getString("match_id"), new ExploreObjectObserver(this));
                        if (data.getString("match_id").equals(currentMatch.getUser_id()) && !pageUrl.isEmpty()) {
                            Intent profile = new Intent(getActivity(), FullProfileWebViewActivity.class);
                            profile.putExtra("pageUrl", pageUrl);
                            profile.putExtra("matchObject", currentMatch);
                            startActivityForResult(profile, ActivityRequestCodes.FULL_PROFILE_REQUEST);
                        }
                        break;
                    }
                    case "connect_match_profile":
                        takeMatch(data.getString("match_id"), new ExploreObjectChangeObserver(this));
                        if (data.getString("match_id").equals(currentMatch.getUser_id()) && CommonUtils.isNetworkAvailable(getActivity())) {
                            User user = DBHelper.getUserObject();
                            profileUploader.sendConnectionRequest("1", currentMatch, currentMatch.getUser_id(), currentMatch.getRid(), "");
                            profileUploader.fetchAdviserList(user.getUser_id(), user.getUser_rid(), user.getCandidate_id(), user.getCandidate_rid(), currentMatch.getUser_id(), currentMatch.getRid(), "");
                        }
                        break;
                    case "show_user_photo": {
                        JSONArray photos = data.getJSONArray("photos");
                        String[] gallery = new String[photos.length()];
                        for (int i = 0; i < gallery.length; i++) {
                            gallery[i] = photos.getString(i);
                        }
                        Intent photo = new Intent(getActivity(), FullScreenImageActivity.class);
                        photo.putExtra("galleryData", gallery);
                        photo.putExtra("position", data.optInt("photo_index"));
                        photo.putExtra("title", data.optString("title"));
                        photo.putExtra("subTitle", data.optString("subtitle"));
                        startActivity(photo);
                        break;
                    }
                    default:
                        break;
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
