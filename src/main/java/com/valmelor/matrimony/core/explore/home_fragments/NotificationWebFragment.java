/*
 * Shows the user's notifications in a RecyclerView, pages through them, and turns a tap on a row
 * into a screen, dialog or web page. The choice depends on the row's notify type and on the
 * signed-in user's state, read from DBHelper and SessionPrefs. The host passes a first batch to
 * setNotifications, which records the last row's cursor fields and rebuilds the adapter. loadMore
 * appends a "load" placeholder row and fetches the next page with those fields and the load-more
 * key, while refreshData asks the presenter for the first page with the notification key.
 * Presenter results come back through the NotificationView methods, which post their UI work
 * through the activity's runOnUiThread.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.AdviserDetailsPopupActivity;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.CommonNotificationObject;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.NetworkMapConnectionObj;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.NotificationOptionObj;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.NotificationPresenter;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.NotificationRepository2;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.NotificationView;
import com.valmelor.matrimony.core.explore.profile_details.your_connections.UserDetailsObject;
import com.valmelor.matrimony.core.explore.webview.FullProfileWebViewActivity;
import com.valmelor.matrimony.core.explore.webview.UserEditProfileActivity;
import com.valmelor.matrimony.core.explore.webview.UserProfileDetailsWebViewActivity;
import com.valmelor.matrimony.core.network_map.NetwrorkMapConnectToContactActivity;
import com.valmelor.matrimony.core.suggestion_advisers.ContactInnerSuggestionActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.AppConstants;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.PreferenceKeys;
import com.valmelor.matrimony.utils.SessionPrefs;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the adapter's action listener, receiving row taps and dialog actions, and as the
 * presenter's NotificationView, receiving load results and messages.
 */
public class NotificationWebFragment extends Fragment implements NotificationWebadapter.NotificationActionListener, NotificationView {
    /**
     * Set by NotificationWebFragment$$ViewBinder during ButterKnife.bind in onCreateView, and null
     * before that.
     */
    @Bind(R.id.progress_loader)
    ProgressBar progressLoader;
    @Bind(R.id.noDataTV)
    TextView noDataTV;
    @Bind(R.id.noAlertRl)
    RelativeLayout noAlertRl;
    /**
     * Found in onCreateView, but setupAdapter replaces it with the host activity's notificationRV
     * whenever it is given a non-null activity.
     */
    RecyclerView recyclerView;
    /**
     * Rebuilt by every setupAdapter call and given the notifications list itself, so rows added or
     * removed here show once a notify call runs.
     */
    NotificationWebadapter adapter;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The adapter is built on this list, so every change is made in place with clear, addAll, add
     * or remove instead of assigning a new list. onCreate swaps it once, ahead of
     * onActivityCreated building the adapter.
     */
    List<CommonNotificationObject> notifications = new ArrayList<>();

    /**
     * Paging cursor, made of the received time, id, notify type and both candidate ids of the last
     * row. loadMore and setNotifications copy it from that row and fetchNotifications sends it. An
     * empty list leaves it unchanged, and refreshData sends empty strings in place of these
     * values.
     */
    private String lastReceivedTime = "";
    private String lastId = "";
    private String lastNotifyType = "";
    private String lastFromCandidateId = "";
    private String lastForCandidateId = "";
    private CommonNotificationObject pendingNotification = null;
    /**
     * Holds a NotificationPresenter built with this fragment as its view. setupAdapter replaces it
     * on every call, and refreshData and onInviteResend use whichever instance is current.
     */
    NotificationRepository2 repository;
    /**
     * The host activity cast to ParentCallbacks, set in onActivityCreated or refreshData.
     */
    ParentCallbacks parentCallbacks;
    /**
     * Created in onCreateView, so hideLoading checks it for null in case it runs earlier.
     */
    LoadingDialog loadingDialog;
    /**
     * Read by the adapter's constructor, which is why setNotifications stores it before
     * setupAdapter builds the adapter.
     */
    int initialMode = 0;
    /**
     * The last activity handed to setupAdapter; it is null when onActivityCreated made the call.
     */
    private Activity activity;
    String userRelation = "";
    /**
     * Size of the most recent batch only. setNotifications, handleNotificationsPage and
     * UpdateListRunnable overwrite it.
     */
    int totalCount = 0;
    /**
     * Key the last refresh reply was requested with; UpdateListRunnable stores it.
     */
    String nextPageKey = "";

    /**
     * Copies the cursor from the last row, then pages only when more than five rows are held.
     * Example: with 12 rows the cursor comes from index 11, the "load" row becomes index 12,
     * notifyItemInserted(12) runs and the request goes out. With exactly 5 rows the cursor is
     * still updated, but nothing is appended or fetched.
     */
    void loadMore(final int count) {
        // Guards get(size - 1), which would throw on an empty list. With no rows the old cursor is
        // kept, and because the size is not above five no fetch follows.
        if (notifications.size() > 0) {
            CommonNotificationObject obj = notifications.get(notifications.size() - 1);
            lastReceivedTime = obj.getReceivedTime();
            lastId = obj.getId();
            lastNotifyType = obj.getNotifyType();
            lastFromCandidateId = obj.getFromCandidateId();
            lastForCandidateId = obj.getForCandidateId();
        }
        // The cursor has to be read before the placeholder is added. Otherwise the last row would
        // be the "load" row and its fields would be sent as the cursor.
        if (notifications.size() > 5) {
            // Placeholder row shown while the next page loads
            notifications.add(new CommonNotificationObject("load"));
            adapter.notifyItemInserted(notifications.size() - 1);
            // handleNotificationsPage drops the last row before it appends a page, so the
            // placeholder must already be in the list when any reply lands.
            fetchNotifications();
        }
    }

    /**
     * Opens the system share flow with plain text made of inviteText, the localized resend string
     * and a fixed link, joined with no separator. The bare ACTION_SEND intent is started directly,
     * so Android throws ActivityNotFoundException if no app accepts text/plain.
     */
    void shareInvite(String inviteText) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, inviteText + getString(R.string.resend) + "http://short.example/invite");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * Shows text as the dialog message, while the positive button's FeedbackClickListener receives
     * a second string built from the stored user. If user_id equals candidate_id, that string is
     * the localized verification prompt. Otherwise it is a sentence naming the default candidate,
     * with "his" for gender "1" and "her" for gender "2". Example: name N with gender "2" gives
     * "Please complete the profile verification for N and activate her profile." Any other gender
     * leaves the pronoun empty, and a missing user object or id leaves the string empty.
     */
    private void showProfileHiddenDialog(String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
        builder.setCancelable(true);
        String resultString = "";
        if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getUser_id() != null && DBHelper.getUserObject().getCandidate_id() != null) {
            if (DBHelper.getUserObject().getUser_id().equals(DBHelper.getUserObject().getCandidate_id())) {
                resultString = CommonUtils.getLocalizedString(getActivity(), R.string.please_complete_profile_verification);
            } else {
                String genderName = "";
                if (DBHelper.getUserObject().getCandidate_gender() != null) {
                    switch (DBHelper.getUserObject().getCandidate_gender()) {
                        case "1":
                            genderName = "his";
                            break;
                        case "2":
                            genderName = "her";
                            break;
                    }
                }
                String name = "";
                if (DBHelper.getUserObject().getDefaultCandidateName() != null) {
                    name = DBHelper.getUserObject().getDefaultCandidateName();
                }
                resultString = "Please complete the profile verification for " + name + " and activate " + genderName + " profile.";
            }
        }
        builder.setMessage(text);
        builder.setPositiveButton(R.string.profile_hidden_by_admin_btn_text_before_first_click, new FeedbackClickListener(this, resultString));
        Dialog dialog = builder.create();
        // The window background is made transparent only below API 21, and the window is
        // null-checked first.
        if (Build.VERSION.SDK_INT < 21) {
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    /**
     * Requests the page after the stored cursor, using the load-more key from SessionPrefs, and
     * hands the reply to a NotificationLoadCallback that holds this fragment. Without a network
     * nothing is sent, and the "load" row that loadMore appended stays in the list.
     * DBHelper.getUserObject() is dereferenced without a check, so a stored user must exist.
     */
    private void fetchNotifications() {
        if (CommonUtils.isNetworkAvailable(MyApplication.getInstance())) {
            ApiClient.getTokenService().getNotificationList(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(),
                    DBHelper.getUserObject().getCandidateRelation(), DBHelper.getUserObject().getCandidate_id(),
                    DBHelper.getUserObject().getCandidate_rid(), lastReceivedTime, lastId,
                    lastNotifyType, lastFromCandidateId, lastForCandidateId,
                    "", SessionPrefs.getLoadMoreKey()).enqueue(new NotificationLoadCallback(this));
        }
    }

    /**
     * Drops the last row without checking that it is the "load" row from loadMore, so it must only
     * run while that row is last. It then turns off load-more and redraws the whole list. On an
     * empty list nothing is removed, but load-more is still disabled.
     */
    final void removeLoadingItem() {
        if (notifications.size() > 0) {
            notifications.remove(notifications.size() - 1);
        }
        adapter.setLoadMoreEnabled(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the waiting dialog only when the candidate's filled data has a contact name or a user
     * name, and contact_name wins when both exist. "Resend invite" goes to UserNameClickListener2
     * and "Call and remind" goes to OwnerDialogListener. With no filled data, or with neither name
     * set, the tap that led here shows nothing.
     */
    private void showRequestPendingDialog() {
        if (DBHelper.getCandidateFilledData() != null && (DBHelper.getCandidateFilledData().getUser_name() != null || DBHelper.getCandidateFilledData().getContact_name() != null)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
            builder.setCancelable(true);
            if (DBHelper.getCandidateFilledData().getContact_name() != null) {
                builder.setMessage("Waiting for " + DBHelper.getCandidateFilledData().getContact_name() + " to accept your request");
            } else if (DBHelper.getCandidateFilledData().getUser_name() != null) {
                builder.setMessage("Waiting for " + DBHelper.getCandidateFilledData().getUser_name() + " to accept your request");
            }
            builder.setPositiveButton("Resend invite", new UserNameClickListener2(this));
            builder.setNegativeButton("Call and remind ", new OwnerDialogListener(this));
            Dialog dialog = builder.create();
            if (Build.VERSION.SDK_INT < 21) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.show();
        }
    }

    /**
     * The given status becomes the message of the profile-hidden dialog.
     */
    @Override
    public void onProfileOpened(String status) {
        showProfileHiddenDialog(status);
    }

    /**
     * When getActivity() returns null the message is dropped.
     */
    @Override
    public void showMessage(String msg) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new SearchResultRunnable(this, msg));
        }
    }

    /**
     * Starts FullProfileWebViewActivity for one candidate. The page URL is the fixed match-profile
     * path with candidateId appended, an ExploreObject with the id and rid travels as the
     * serializable "matchObject", and userRelation goes in "user_relation". getActivity() is the
     * intent's context, so the fragment must be attached. Most callers in onItemSelected pass an
     * empty relation.
     */
    private void openFullProfile(final String candidateId, String rid, String userRelation) {
        ExploreObject exploreObject = new ExploreObject();
        exploreObject.setUser_id(candidateId);
        exploreObject.setRid(rid);
        Intent intent = new Intent(getActivity(), FullProfileWebViewActivity.class);
        intent.putExtra("pageUrl", "https://www.portal.example/explore/view_match_profile/" + candidateId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("matchObject", exploreObject);
        intent.putExtras(bundle);
        intent.putExtra("user_relation", userRelation);
        startActivity(intent);
    }

    /**
     * setupAdapter(null, "") falls back to the recyclerView found in onCreateView(LayoutInflater, ViewGroup,
     * Bundle), so that must run first. The host returned by getActivity() must implement ParentCallbacks, or
     * the cast throws ClassCastException.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupAdapter(null, "");
        parentCallbacks = (ParentCallbacks) getActivity();
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new list on each creation. setupAdapter in onActivityCreated hands this instance to
        // the adapter, so the swap has to happen here and not afterwards.
        notifications = new ArrayList<>();
    }

    /**
     * Sends the request through the current repository. The stored candidate id and rid fill both
     * the candidate slots and the two slots after them, followed by the fixed arguments "1",
     * "photos" and null. repository must already be set, which setupAdapter or refreshData does.
     */
    @Override
    public void onInviteResend() {
        repository.sendRequest(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(),
                DBHelper.getUserObject().getCandidateRelation(), DBHelper.getUserObject().getCandidate_id(),
                DBHelper.getUserObject().getCandidate_rid(), DBHelper.getUserObject().getCandidate_id(),
                DBHelper.getUserObject().getCandidate_rid(),
                "1", "photos", null);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; it places no call and needs no
     * call permission.
     */
    @Override
    public void onCallRequested(String mobileNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + mobileNumber));
        startActivity(intent);
    }

    /**
     * Gate that notify types "4" and "5" pass through before a profile opens. When the user is the
     * candidate (is_candidate "1" and user_id equal to candidate_id), one of three things happens.
     * A status equal to PreferenceKeys.fiveString shows the hidden dialog, and no cover photo plus
     * an invalid-photo flag shows the send-request dialog. Anything else opens the profile.
     * Otherwise the registration flag is updated first, and then the hidden dialog, the
     * pending-request dialog or the profile follows. The relation sent is the stored user's
     * candidate relation, and a null user object or is_candidate does nothing.
     */
    private void openProfileWithChecks(String candidateId, String candidateRid, String relation1) {
        if (DBHelper.getUserObject() != null) {
            String relation2 = DBHelper.getUserObject().getCandidateRelation();
            // A missing status becomes "" so that the equals checks below cannot throw.
            String profileStatus = DBHelper.getUserObject().getCandidate_profile_status() != null ? DBHelper.getUserObject().getCandidate_profile_status() : "";
            if (DBHelper.getUserObject().getIs_candidate() != null) {
                if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1") && DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
                    if (profileStatus.equals(PreferenceKeys.fiveString)) {
                        showProfileHiddenDialog(CommonUtils.getLocalizedString(getActivity(), R.string.profile_hidden_by_admin_message));
                    } else {
                        if (DBHelper.getUserObject().getCover_photo() == null) {
                            if (SessionPrefs.isPhotoInvalid()) {
                                showSendRequestDialog(getString(R.string.invalid_photo), null);
                            } else {
                                openFullProfile(candidateId, candidateRid, relation2);
                            }
                        } else {
                            openFullProfile(candidateId, candidateRid, relation2);
                        }
                    }
                } else {
                    // A side effect of every tap by a non-candidate user: is_temp_reg 0 marks
                    // registration complete in SessionPrefs, and any other value marks it
                    // incomplete. This happens before any dialog is chosen.
                    if (DBHelper.getUserObject().getIs_temp_reg() == 0) {
                        SessionPrefs.setRegistrationComplete(true);
                    } else {
                        SessionPrefs.setRegistrationComplete(false);
                    }
                    if (profileStatus.equals(PreferenceKeys.fiveString)) {
                        String name = "";
                        if (DBHelper.getUserObject().getDefaultCandidateName() != null) {
                            name = DBHelper.getUserObject().getDefaultCandidateName();
                        }
                        showProfileHiddenDialog(name + "'s profile has not been verified yet and hence not visible to other users. To activate " + name + "'s profile and view matches, please request for profile verification.");
                    } else if (!SessionPrefs.isRequestAccepted()) {
                        showRequestPendingDialog();
                    } else if (DBHelper.getUserObject().getTiny_photo_rounded() != null) {
                        openFullProfile(candidateId, candidateRid, relation2);
                    } else {
                        openFullProfile(candidateId, candidateRid, relation2);
                    }
                }
            }
        }
    }

    /**
     * Binding must come first, because noDataTV stays null until ButterKnife.bind fills it. The
     * list and swipe views are looked up directly instead. The LoadingDialog is also built here,
     * so hideLoading only dismisses something once this has run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.notificat_web_fragment_layout, container, false);
        ButterKnife.bind(this, v);
        recyclerView = v.findViewById(R.id.notificationRV);
        swipeRefreshLayout = v.findViewById(R.id.swipeRefreshLayout);
        // The empty-state text is two localized strings joined by a newline.
        noDataTV.setText(CommonUtils.getLocalizedString(getActivity(), R.string.no_alerts_found) + "\n"
                + CommonUtils.getLocalizedString(getActivity(), R.string.no_alerts_message));
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        return v;
    }

    @Override
    public void showLoading() {
        // Posted to the UI thread, and dropped when getActivity() returns null.
        if (getActivity() != null)
            getActivity().runOnUiThread(new ShowLoadingRunnable(this));
    }

    /**
     * Builds a fresh presenter and adapter and attaches the adapter to a RecyclerView, which is
     * why both setNotifications and onActivityCreated route through here. A non-null activity
     * takes the first branch, which looks up notificationRV in that activity and replaces the
     * field. A null activity with a recyclerView from onCreateView takes the second branch.
     * Example: onActivityCreated passes null, so the view from onCreateView is reused with a
     * LinearLayoutManager built on getActivity().
     */
    private void setupAdapter(Activity activity, String userRelation) {
        this.activity = activity;
        this.userRelation = userRelation;
        repository = new NotificationPresenter(this);
        // The adapter's context is getActivity() even when a different activity is passed in.
        adapter = new NotificationWebadapter(this, notifications, getActivity(), initialMode, this.userRelation);
        if (activity != null) {
            recyclerView = activity.findViewById(R.id.notificationRV);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            recyclerView = activity.findViewById(R.id.notificationRV);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        // Attached after the branch, so each adapter built here gets its own WebRefreshListener
        // bound to this fragment.
        adapter.setOnLoadMoreListener(new WebRefreshListener(this));
    }

    @Override
    public void showRequestSent(String title, String msg) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new PhotoReminderRunnable(this, msg));
        }
    }

    @Override
    public void showError(String str) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new FragmentToastRunnable(this, str));
        }
    }

    /**
     * Replaces the whole list with a batch from the host and rebuilds the adapter. The cursor and
     * totalCount come from the incoming batch before the list is touched. An empty batch keeps the
     * old cursor and count but still empties the list. Example: a batch of 20 sets totalCount to
     * 20, takes the cursor from its index 19 and leaves 20 rows shown.
     */
    public void setNotifications(final List<CommonNotificationObject> notificationObjects, Activity activity, int initialMode, String userRelation) {
        this.initialMode = initialMode;
        if (notificationObjects.size() > 0) {
            totalCount = notificationObjects.size();
            CommonNotificationObject obj = notificationObjects.get(notificationObjects.size() - 1);
            lastReceivedTime = obj.getReceivedTime();
            lastId = obj.getId();
            lastNotifyType = obj.getNotifyType();
            lastFromCandidateId = obj.getFromCandidateId();
            lastForCandidateId = obj.getForCandidateId();
        }
        // Using clear and then addAll keeps the same list instance that the current adapter holds.
        notifications.clear();
        notifications.addAll(notificationObjects);
        setupAdapter(activity, userRelation);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
    }

    /**
     * Routes a tapped row by its notify type, and types not listed here do nothing. Most profile
     * cases repeat one gate. If the user is the candidate, a hidden status shows the hidden
     * dialog, an invalid photo with no cover photo shows the send-request dialog, and otherwise a
     * profile opens. If the user is not the candidate, the registration flag is refreshed and then
     * the hidden dialog, the pending-request dialog or a profile follows.
     */
    @Override
    public void onItemSelected(CommonNotificationObject item) {
        // Stays empty when the user or status is missing, so the fiveString comparisons below
        // never throw.
        String myProfileStatus = "";
        if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getCandidate_profile_status() != null) {
            myProfileStatus = DBHelper.getUserObject().getCandidate_profile_status();
        }
        // Each notification type code opens its own screen
        switch (item.getNotifyType()) {
            // For "4" and "5", when the sender candidate is the user's candidate, the target
            // candidate's profile goes through openProfileWithChecks. If the target is also the
            // user's candidate, the adviser popup for the sender opens instead. Any other sender
            // has its own candidate profile checked and opened.
            case "4":
            case "5":
                if (item.getFromCandidateId().equals(DBHelper.getUserObject().getCandidate_id())) {
                    if (item.getForCandidateId().equals(DBHelper.getUserObject().getCandidate_id())) {
                        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from
                        // a non-activity context such as this application instance.
                        Intent intent = new Intent(MyApplication.getInstance(), AdviserDetailsPopupActivity.class);
                        intent.putExtra("adviser_id", item.getFromId());
                        intent.putExtra("adviser_rid", item.getFromRid());
                        intent.putExtra("type", "suggestion");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApplication.getInstance().startActivity(intent);
                    } else {
                        openProfileWithChecks(item.getForCandidateId(), item.getForCandidateRid(), item.getFromRelation());
                    }
                } else {
                    openProfileWithChecks(item.getFromCandidateId(), item.getFromCandidateRid(), item.getFromRelation());
                }
                break;
            // For "8", every option whose sub type is "Data Request" (in any case) opens a page,
            // so a row with two such options starts two screens in order. Option names are matched
            // exactly, unknown names open the basic-details page, and a null option list does
            // nothing. Example: "Height" opens the physique page titled "Physique", and "Annual
            // Income" opens the education page.
            case "8":
                if (item.getOptionObjList() != null) {
                    List<NotificationOptionObj> notificationOptionObjs = item.getOptionObjList();
                    for (int i = 0; i < notificationOptionObjs.size(); i++) {
                        if (notificationOptionObjs.get(i).getSubType().equalsIgnoreCase("Data Request")) {
                            switch (notificationOptionObjs.get(i).getOptionName()) {
                                case "lifestyle&hobbies":
                                    openEditProfilePage(AppConstants.lifestyleUrl, item, "Lifestyle");
                                    break;
                                case "caste":
                                case "birth_star":
                                case "Parish":
                                case "vss_registration_details":
                                    openEditProfilePage(AppConstants.religionUrl, item, "Religious info");
                                    break;
                                case "Annual Income":
                                    openEditProfilePage(AppConstants.educationUrl, item, "Educational details");
                                    break;
                                case "Update profile":
                                    openEditProfilePage("https://www.portal.example/account/edit_personal_details/basic", item, "Basic details");
                                    break;
                                case "Weight":
                                case "physique":
                                    openEditProfilePage("https://www.portal.example/account/edit_personal_details/physique", item, "Physique");
                                    break;
                                case "Height":
                                    openEditProfilePage("https://www.portal.example/account/edit_personal_details/physique", item, "Physique");
                                    break;
                                case "Residing City":
                                case "Residing Place":
                                case "Residing District":
                                case "Residing State":
                                case "Residing Country":
                                case "Citizenship":
                                case "nativePlace":
                                case "residentStatus":
                                    openEditProfilePage(AppConstants.locationUrl, item, "Location");
                                    break;
                                case "About me":
                                    openEditProfilePage(AppConstants.aboutUrl, item, "About me");
                                    break;
                                case "Parents Details":
                                    openEditProfilePage(AppConstants.familyUrl, item, "Parents");
                                    break;
                                case "Siblings":
                                case "Siblings Details":
                                    openEditProfilePage(AppConstants.siblingsUrl, item, "Siblings");
                                    break;
                                case "Education Details":
                                    openEditProfilePage(AppConstants.educationUrl, item, "education");
                                    break;
                                case "Mother Tongue":
                                    openEditProfilePage("https://www.portal.example/account/edit_personal_details/basic", item, "Basic details");
                                    break;
                                // Photo options open the user's own full-profile page, built from
                                // the user id, in the profile-details screen rather than the edit
                                // screen.
                                case "Photos":
                                case "Photo":
                                    openProfileDetailsPage("https://www.portal.example/account/view_user_full_profile/" + DBHelper.getUserObject().getUser_id(), item);
                                    break;
                                case "horoscope":
                                    openEditProfilePage(AppConstants.horoscopeUrl, item, "Horoscope");
                                    break;
                                case "credentials":
                                    openEditProfilePage(AppConstants.uploadCredentialsUrl, item, "Credentials");
                                    break;
                                // Uses the fragment's startActivityForResult, so the result for
                                // request code 506 is delivered to this fragment.
                                case "Invite Valmelor":
                                    Intent suggestionIntent = new Intent(getActivity(), ContactInnerSuggestionActivity.class);
                                    startActivityForResult(suggestionIntent, 506);
                                    break;
                                default:
                                    openEditProfilePage("https://www.portal.example/account/edit_personal_details/basic", item, "Basic details");
                                    break;
                            }
                        }
                    }
                }
                break;
            // For "13", the gate applies when the sender's id equals the sender candidate id;
            // otherwise the adviser popup opens. In the candidate path, only the cover-photo
            // branch passes the row's relation, and the other opens pass "". In the other path, a
            // missing tiny photo that was not skipped opens the sender. A sender that is the
            // user's own candidate restarts HomeActivity, and any other row opens the sender.
            case "13":
                if (item.getFromId().equalsIgnoreCase(item.getFromCandidateId())) {
                    if (DBHelper.getUserObject().getIs_candidate() != null) {
                        if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1") && DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
                            if (myProfileStatus.equals(PreferenceKeys.fiveString)) {
                                showProfileHiddenDialog(CommonUtils.getLocalizedString(getActivity(), R.string.profile_hidden_by_admin_message));
                            } else if (DBHelper.getUserObject().getCover_photo() != null) {
                                openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), item.getFromRelation());
                            } else if (SessionPrefs.isPhotoInvalid()) {
                                showSendRequestDialog(getString(R.string.invalid_photo), null);
                            } else {
                                openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                            }
                        } else {
                            String name = "";
                            if (DBHelper.getUserObject().getIs_temp_reg() == 0) {
                                SessionPrefs.setRegistrationComplete(true);
                            } else {
                                SessionPrefs.setRegistrationComplete(false);
                            }
                            if (myProfileStatus.equals(PreferenceKeys.fiveString)) {
                                if (DBHelper.getUserObject().getDefaultCandidateName() != null) {
                                    name = DBHelper.getUserObject().getDefaultCandidateName();
                                }
                                showProfileHiddenDialog(name + "'s profile has not been verified yet and hence not visible to other users. To activate " + name + "'s profile and view matches, please request for profile verification.");
                            } else if (!SessionPrefs.isRequestAccepted()) {
                                showRequestPendingDialog();
                            } else if (DBHelper.getUserObject().getTiny_photo_rounded() == null && !SessionPrefs.isPhotoSkipped()) {
                                openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                            } else if (item.getFromCandidateId().equals(DBHelper.getUserObject().getCandidate_id())) {
                                Intent intent = new Intent(MyApplication.getInstance(), HomeActivity.class);
                                // The host is finished first. HomeActivity then starts from the
                                // application context, which is why NEW_TASK is set, and
                                // getActivity() must not be null at this point.
                                getActivity().finish();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                MyApplication.getInstance().startActivity(intent);
                            } else {
                                openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                            }
                        }
                    }
                } else {
                    Intent intent = new Intent(MyApplication.getInstance(), AdviserDetailsPopupActivity.class);
                    intent.putExtra("adviser_id", item.getFromId());
                    intent.putExtra("adviser_rid", item.getFromRid());
                    intent.putExtra("type", "suggestion");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getInstance().startActivity(intent);
                }
                break;
            // Types "10", "15" and "16" open the same adviser popup from the sender's id and rid.
            // "15" also keeps the row in pendingNotification.
            case "10": {
                Intent intent = new Intent(MyApplication.getInstance(), AdviserDetailsPopupActivity.class);
                intent.putExtra("adviser_id", item.getFromId());
                intent.putExtra("adviser_rid", item.getFromRid());
                intent.putExtra("type", "suggestion");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent);
                break;
            }
            // Type "14" returns to HomeActivity with the "updateProfile" extra set to "update".
            case "14": {
                Intent intent = new Intent(MyApplication.getInstance(), HomeActivity.class);
                intent.putExtra("updateProfile", "update");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent);
                break;
            }
            case "15": {
                pendingNotification = item;
                Intent intent = new Intent(MyApplication.getInstance(), AdviserDetailsPopupActivity.class);
                intent.putExtra("adviser_id", item.getFromId());
                intent.putExtra("adviser_rid", item.getFromRid());
                intent.putExtra("type", "suggestion");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent);
                break;
            }
            case "16": {
                Intent intent = new Intent(MyApplication.getInstance(), AdviserDetailsPopupActivity.class);
                intent.putExtra("adviser_id", item.getFromId());
                intent.putExtra("adviser_rid", item.getFromRid());
                intent.putExtra("type", "suggestion");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent);
                break;
            }
            // Type "17" passes the sender candidate's id and rid as the adviser, not the sender's
            // own id.
            case "17": {
                Intent intent = new Intent(MyApplication.getInstance(), AdviserDetailsPopupActivity.class);
                intent.putExtra("adviser_id", item.getFromCandidateId());
                intent.putExtra("adviser_rid", item.getFromCandidateRid());
                intent.putExtra("type", "suggestion");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent);
                break;
            }
            // Type "18" opens the target candidate's full-profile details page.
            case "18":
                openProfileDetailsPage("https://www.portal.example/account/view_user_full_profile/" + item.getForCandidateId(), item);
                break;
            // Types "26", "34" and "35" use the gate with no sender check, and every opening
            // branch shows the sender candidate with an empty relation. A null is_candidate does
            // nothing.
            case "26":
                if (DBHelper.getUserObject().getIs_candidate() != null) {
                    if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1") && DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
                        if (myProfileStatus.equals(PreferenceKeys.fiveString)) {
                            showProfileHiddenDialog(CommonUtils.getLocalizedString(getActivity(), R.string.profile_hidden_by_admin_message));
                        } else if (DBHelper.getUserObject().getCover_photo() != null) {
                            openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                        } else if (SessionPrefs.isPhotoInvalid()) {
                            showSendRequestDialog(getString(R.string.invalid_photo), null);
                        } else {
                            openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                        }
                    } else {
                        String name = "";
                        if (DBHelper.getUserObject().getIs_temp_reg() == 0) {
                            SessionPrefs.setRegistrationComplete(true);
                        } else {
                            SessionPrefs.setRegistrationComplete(false);
                        }
                        if (myProfileStatus.equals(PreferenceKeys.fiveString)) {
                            if (DBHelper.getUserObject().getDefaultCandidateName() != null) {
                                name = DBHelper.getUserObject().getDefaultCandidateName();
                            }
                            showProfileHiddenDialog(name + "'s profile has not been verified yet and hence not visible to other users. To activate " + name + "'s profile and view matches, please request for profile verification.");
                        } else if (!SessionPrefs.isRequestAccepted()) {
                            showRequestPendingDialog();
                        } else if (DBHelper.getUserObject().getTiny_photo_rounded() == null && !SessionPrefs.isPhotoSkipped()) {
                            openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                        } else {
                            openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                        }
                    }
                }
                break;
            // Type "28" runs the same gate as "26", but only when the sender's id equals the
            // sender candidate id.
            case "28":
                if (item.getFromId().equalsIgnoreCase(item.getFromCandidateId())) {
                    if (DBHelper.getUserObject().getIs_candidate() != null) {
                        if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1") && DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
                            if (myProfileStatus.equals(PreferenceKeys.fiveString)) {
                                showProfileHiddenDialog(CommonUtils.getLocalizedString(getActivity(), R.string.profile_hidden_by_admin_message));
                            } else if (DBHelper.getUserObject().getCover_photo() != null) {
                                openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                            } else if (SessionPrefs.isPhotoInvalid()) {
                                showSendRequestDialog(getString(R.string.invalid_photo), null);
                            } else {
                                openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                            }
                        } else {
                            String name = "";
                            if (DBHelper.getUserObject().getIs_temp_reg() == 0) {
                                SessionPrefs.setRegistrationComplete(true);
                            } else {
                                SessionPrefs.setRegistrationComplete(false);
                            }
                            if (myProfileStatus.equals(PreferenceKeys.fiveString)) {
                                if (DBHelper.getUserObject().getDefaultCandidateName() != null) {
                                    name = DBHelper.getUserObject().getDefaultCandidateName();
                                }
                                showProfileHiddenDialog(name + "'s profile has not been verified yet and hence not visible to other users. To activate " + name + "'s profile and view matches, please request for profile verification.");
                            } else if (!SessionPrefs.isRequestAccepted()) {
                                showRequestPendingDialog();
                            } else if (DBHelper.getUserObject().getTiny_photo_rounded() == null && !SessionPrefs.isPhotoSkipped()) {
                                openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                            } else {
                                openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                            }
                        }
                    } else {
                        Intent intent = new Intent(MyApplication.getInstance(), AdviserDetailsPopupActivity.class);
                        intent.putExtra("adviser_id", item.getFromId());
                        intent.putExtra("adviser_rid", item.getFromRid());
                        intent.putExtra("type", "suggestion");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApplication.getInstance().startActivity(intent);
                    }
                }
                break;
            // Type "29" runs the "26" gate when the sender's id equals the sender candidate id.
            // Otherwise it opens the adviser popup, without a "type" extra.
            case "29":
                if (item.getFromId().equalsIgnoreCase(item.getFromCandidateId())) {
                    if (DBHelper.getUserObject().getIs_candidate() != null) {
                        if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1") && DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
                            if (myProfileStatus.equals(PreferenceKeys.fiveString)) {
                                showProfileHiddenDialog(CommonUtils.getLocalizedString(getActivity(), R.string.profile_hidden_by_admin_message));
                            } else if (DBHelper.getUserObject().getCover_photo() != null) {
                                openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                            } else if (SessionPrefs.isPhotoInvalid()) {
                                showSendRequestDialog(getString(R.string.invalid_photo), null);
                            } else {
                                openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                            }
                        } else {
                            String name = "";
                            if (DBHelper.getUserObject().getIs_temp_reg() == 0) {
                                SessionPrefs.setRegistrationComplete(true);
                            } else {
                                SessionPrefs.setRegistrationComplete(false);
                            }
                            if (myProfileStatus.equals(PreferenceKeys.fiveString)) {
                                if (DBHelper.getUserObject().getDefaultCandidateName() != null) {
                                    name = DBHelper.getUserObject().getDefaultCandidateName();
                                }
                                showProfileHiddenDialog(name + "'s profile has not been verified yet and hence not visible to other users. To activate " + name + "'s profile and view matches, please request for profile verification.");
                            } else if (!SessionPrefs.isRequestAccepted()) {
                                showRequestPendingDialog();
                            } else if (DBHelper.getUserObject().getTiny_photo_rounded() == null && !SessionPrefs.isPhotoSkipped()) {
                                openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                            } else {
                                openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                            }
                        }
                    }
                } else {
                    Intent intent = new Intent(MyApplication.getInstance(), AdviserDetailsPopupActivity.class);
                    intent.putExtra("adviser_id", item.getFromId());
                    intent.putExtra("adviser_rid", item.getFromRid());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getInstance().startActivity(intent);
                }
                break;
            // Type "30" acts only when user_id equals candidate_id, opening the popup in "call"
            // mode with the row's mobile number. For any other user the tap does nothing.
            case "30":
                if (DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
                    Intent intent = new Intent(MyApplication.getInstance(), AdviserDetailsPopupActivity.class);
                    intent.putExtra("adviser_id", item.getFromId());
                    intent.putExtra("adviser_rid", item.getFromRid());
                    intent.putExtra("mobile_number", item.getMobileNumber());
                    intent.putExtra("type", "call");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getInstance().startActivity(intent);
                }
                break;
            case "34":
                if (DBHelper.getUserObject().getIs_candidate() != null) {
                    if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1") && DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
                        if (myProfileStatus.equals(PreferenceKeys.fiveString)) {
                            showProfileHiddenDialog(CommonUtils.getLocalizedString(getActivity(), R.string.profile_hidden_by_admin_message));
                        } else if (DBHelper.getUserObject().getCover_photo() != null) {
                            openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                        } else if (SessionPrefs.isPhotoInvalid()) {
                            showSendRequestDialog(getString(R.string.invalid_photo), null);
                        } else {
                            openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                        }
                    } else {
                        String name = "";
                        if (DBHelper.getUserObject().getIs_temp_reg() == 0) {
                            SessionPrefs.setRegistrationComplete(true);
                        } else {
                            SessionPrefs.setRegistrationComplete(false);
                        }
                        if (myProfileStatus.equals(PreferenceKeys.fiveString)) {
                            if (DBHelper.getUserObject().getDefaultCandidateName() != null) {
                                name = DBHelper.getUserObject().getDefaultCandidateName();
                            }
                            showProfileHiddenDialog(name + "'s profile has not been verified yet and hence not visible to other users. To activate " + name + "'s profile and view matches, please request for profile verification.");
                        } else if (!SessionPrefs.isRequestAccepted()) {
                            showRequestPendingDialog();
                        } else if (DBHelper.getUserObject().getTiny_photo_rounded() == null && !SessionPrefs.isPhotoSkipped()) {
                            openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                        } else {
                            openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                        }
                    }
                }
                break;
            case "35":
                if (DBHelper.getUserObject().getIs_candidate() != null) {
                    if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1") && DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
                        if (myProfileStatus.equals(PreferenceKeys.fiveString)) {
                            showProfileHiddenDialog(CommonUtils.getLocalizedString(getActivity(), R.string.profile_hidden_by_admin_message));
                        } else if (DBHelper.getUserObject().getCover_photo() != null) {
                            openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                        } else if (SessionPrefs.isPhotoInvalid()) {
                            showSendRequestDialog(getString(R.string.invalid_photo), null);
                        } else {
                            openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                        }
                    } else {
                        String name = "";
                        if (DBHelper.getUserObject().getIs_temp_reg() == 0) {
                            SessionPrefs.setRegistrationComplete(true);
                        } else {
                            SessionPrefs.setRegistrationComplete(false);
                        }
                        if (myProfileStatus.equals(PreferenceKeys.fiveString)) {
                            if (DBHelper.getUserObject().getDefaultCandidateName() != null) {
                                name = DBHelper.getUserObject().getDefaultCandidateName();
                            }
                            showProfileHiddenDialog(name + "'s profile has not been verified yet and hence not visible to other users. To activate " + name + "'s profile and view matches, please request for profile verification.");
                        } else if (!SessionPrefs.isRequestAccepted()) {
                            showRequestPendingDialog();
                        } else if (DBHelper.getUserObject().getTiny_photo_rounded() == null && !SessionPrefs.isPhotoSkipped()) {
                            openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                        } else {
                            openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                        }
                    }
                }
                break;
            // Type "36" opens the sender candidate's profile with no checks.
            case "36":
                openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                break;
            // Type "40" passes the row's request details, or null when they are absent, as
            // "requested_details" to the network-map screen.
            case "40":
                NetworkMapConnectionObj obj = null;
                if (item.getRequestDetails() != null) {
                    obj = item.getRequestDetails();
                }
                Intent networkIntent = new Intent(MyApplication.getInstance(), NetwrorkMapConnectToContactActivity.class);
                networkIntent.putExtra("requested_details", obj);
                networkIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                networkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(networkIntent);
                break;
            case "42":
                // The RoleObj names the target candidate with the row's relation, and the page is
                // the target's full profile opened at its preference section.
                RoleObj roleObject = new RoleObj();
                roleObject.setCandidate_id(item.getForCandidateId());
                roleObject.setCandidate_rid(item.getForCandidateRid());
                roleObject.setCandidateRelation(item.getFromRelation());
                final String pageUrl = "https://www.portal.example/account/view_user_full_profile/" + item.getForCandidateId() + "?#preference";
                // Started only when getActivity() returns non-null. This is the one profile route here that
                // does not use the application context.
                if (getActivity() != null) {
                    Intent profileIntent = new Intent(getActivity(), UserProfileDetailsWebViewActivity.class);
                    profileIntent.putExtra("roleObject", roleObject);
                    profileIntent.putExtra("pageUrl", pageUrl);
                    startActivity(profileIntent);
                }
                break;
            // Types "44" and "45" open the other party. If the sender candidate is the user's
            // candidate, the target opens, provided its id is non-null; otherwise the sender
            // opens. Example: candidate id "c1" with sender "C1" and target "c2" opens "c2",
            // because the match ignores case, while sender "c3" opens "c3". The user object, its
            // candidate id and is_candidate must all be non-null, or nothing happens.
            case "44":
                if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getCandidate_id() != null && DBHelper.getUserObject().getIs_candidate() != null) {
                    if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1") && DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
                        if (myProfileStatus.equals(PreferenceKeys.fiveString)) {
                            showProfileHiddenDialog(CommonUtils.getLocalizedString(getActivity(), R.string.profile_hidden_by_admin_message));
                        } else if (DBHelper.getUserObject().getCover_photo() != null) {
                            // In the candidate path, a null sender candidate id opens nothing.
                            if (item.getFromCandidateId() != null) {
                                if (DBHelper.getUserObject().getCandidate_id().equalsIgnoreCase(item.getFromCandidateId())) {
                                    if (item.getForCandidateId() != null) {
                                        openFullProfile(item.getForCandidateId(), item.getForCandidateRid(), "");
                                    }
                                } else {
                                    openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                                }
                            }
                        } else if (SessionPrefs.isPhotoInvalid()) {
                            showSendRequestDialog(getString(R.string.invalid_photo), null);
                        } else if (item.getFromCandidateId() != null) {
                            if (DBHelper.getUserObject().getCandidate_id().equalsIgnoreCase(item.getFromCandidateId())) {
                                if (item.getForCandidateId() != null) {
                                    openFullProfile(item.getForCandidateId(), item.getForCandidateRid(), "");
                                }
                            } else {
                                openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                            }
                        }
                    } else {
                        String name = "";
                        if (DBHelper.getUserObject().getIs_temp_reg() == 0) {
                            SessionPrefs.setRegistrationComplete(true);
                        } else {
                            SessionPrefs.setRegistrationComplete(false);
                        }
                        if (myProfileStatus.equals(PreferenceKeys.fiveString)) {
                            if (DBHelper.getUserObject().getDefaultCandidateName() != null) {
                                name = DBHelper.getUserObject().getDefaultCandidateName();
                            }
                            showProfileHiddenDialog(name + "'s profile has not been verified yet and hence not visible to other users. To activate " + name + "'s profile and view matches, please request for profile verification.");
                        } else if (!SessionPrefs.isRequestAccepted()) {
                            showRequestPendingDialog();
                        } else if (DBHelper.getUserObject().getTiny_photo_rounded() == null && !SessionPrefs.isPhotoSkipped()) {
                            if (DBHelper.getUserObject().getCandidate_id().equalsIgnoreCase(item.getFromCandidateId())) {
                                if (item.getForCandidateId() != null) {
                                    openFullProfile(item.getForCandidateId(), item.getForCandidateRid(), "");
                                }
                            } else {
                                openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                            }
                        } else {
                            if (DBHelper.getUserObject().getCandidate_id().equalsIgnoreCase(item.getFromCandidateId())) {
                                if (item.getForCandidateId() != null) {
                                    openFullProfile(item.getForCandidateId(), item.getForCandidateRid(), "");
                                }
                            } else {
                                openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                            }
                        }
                    }
                }
                break;
            // Handled exactly like "44".
            case "45":
                if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getCandidate_id() != null && DBHelper.getUserObject().getIs_candidate() != null) {
                    if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1") && DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
                        if (myProfileStatus.equals(PreferenceKeys.fiveString)) {
                            showProfileHiddenDialog(CommonUtils.getLocalizedString(getActivity(), R.string.profile_hidden_by_admin_message));
                        } else if (DBHelper.getUserObject().getCover_photo() != null) {
                            if (item.getFromCandidateId() != null) {
                                if (DBHelper.getUserObject().getCandidate_id().equalsIgnoreCase(item.getFromCandidateId())) {
                                    if (item.getForCandidateId() != null) {
                                        openFullProfile(item.getForCandidateId(), item.getForCandidateRid(), "");
                                    }
                                } else {
                                    openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                                }
                            }
                        } else if (SessionPrefs.isPhotoInvalid()) {
                            showSendRequestDialog(getString(R.string.invalid_photo), null);
                        } else if (item.getFromCandidateId() != null) {
                            if (DBHelper.getUserObject().getCandidate_id().equalsIgnoreCase(item.getFromCandidateId())) {
                                if (item.getForCandidateId() != null) {
                                    openFullProfile(item.getForCandidateId(), item.getForCandidateRid(), "");
                                }
                            } else {
                                openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                            }
                        }
                    } else {
                        String name = "";
                        if (DBHelper.getUserObject().getIs_temp_reg() == 0) {
                            SessionPrefs.setRegistrationComplete(true);
                        } else {
                            SessionPrefs.setRegistrationComplete(false);
                        }
                        if (myProfileStatus.equals(PreferenceKeys.fiveString)) {
                            if (DBHelper.getUserObject().getDefaultCandidateName() != null) {
                                name = DBHelper.getUserObject().getDefaultCandidateName();
                            }
                            showProfileHiddenDialog(name + "'s profile has not been verified yet and hence not visible to other users. To activate " + name + "'s profile and view matches, please request for profile verification.");
                        } else if (!SessionPrefs.isRequestAccepted()) {
                            showRequestPendingDialog();
                        } else if (DBHelper.getUserObject().getTiny_photo_rounded() == null && !SessionPrefs.isPhotoSkipped()) {
                            if (DBHelper.getUserObject().getCandidate_id().equalsIgnoreCase(item.getFromCandidateId())) {
                                if (item.getForCandidateId() != null) {
                                    openFullProfile(item.getForCandidateId(), item.getForCandidateRid(), "");
                                }
                            } else {
                                openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                            }
                        } else {
                            if (DBHelper.getUserObject().getCandidate_id().equalsIgnoreCase(item.getFromCandidateId())) {
                                if (item.getForCandidateId() != null) {
                                    openFullProfile(item.getForCandidateId(), item.getForCandidateRid(), "");
                                }
                            } else {
                                openFullProfile(item.getFromCandidateId(), item.getFromCandidateRid(), "");
                            }
                        }
                    }
                }
                break;
            // Any other notify type is ignored.
            default:
                break;
        }
    }

    /**
     * Replaces the "load" row with one fetched page. The last row is removed unconditionally, so
     * the list must end with the placeholder, and an empty list throws IndexOutOfBoundsException.
     * Example: 12 rows plus the placeholder make 13, and a page of 10 then leaves 22 rows and sets
     * totalCount to 10. An empty page shows the no-alerts views and disables load-more.
     */
    void handleNotificationsPage(List<CommonNotificationObject> notifications, List<NotificationOptionObj> notificationOptions) {
        Log.e("getData success", "success");
        final List<CommonNotificationObject> notificationObjs = notifications;
        this.notifications.remove(this.notifications.size() - 1);
        if (notificationObjs.size() > 0) {
            noAlertRl.setVisibility(View.GONE);
            noDataTV.setVisibility(View.GONE);
            totalCount = notificationObjs.size();
            this.notifications.addAll(notificationObjs);
        } else {
            noAlertRl.setVisibility(View.VISIBLE);
            noDataTV.setVisibility(View.VISIBLE);
            adapter.setLoadMoreEnabled(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The refresh spinner and progress bar are stopped on the calling thread, and the list update
     * is posted through getActivity(). When getActivity() returns null the loaded data is dropped.
     */
    @Override
    public void onNotificationsLoaded(final List<CommonNotificationObject> notifications, final List<NotificationOptionObj> notificationOptions, String imageUrl, String message) {
        // Both views are null-checked because they are only set once onCreateView has run, and the
        // spinner is stopped only while it is spinning.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (progressLoader != null) {
            progressLoader.setVisibility(View.GONE);
        }
        if (getActivity() != null) {
            // The rows, message and image URL go to UpdateListRunnable, which runs on the UI
            // thread.
            getActivity().runOnUiThread(new UpdateListRunnable(this, notifications, message, imageUrl));
        }
    }

    @Override
    public void hideLoading() {
        // Null until onCreateView has run, so an earlier hide is ignored.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void onUserDetailsLoaded(UserDetailsObject userDetailsObject) {

    }

    @Override
    public void showFailure(String message) {

    }

    /**
     * Builds the photo dialog, whose buttons depend on who the user is. requestTime is read from
     * "request_sent_times" when that value is present and non-empty, and above zero the positive
     * label becomes the reminder text. Example: "3" gives the reminder label. A null object, which
     * every caller here passes, keeps requestTime at 0 and the send-request label.
     */
    private void showSendRequestDialog(String message, final JSONObject searchResultObject) {
        int requestTime = 0;
        if (searchResultObject != null && searchResultObject.has("request_sent_times") && !searchResultObject.isNull("request_sent_times")) {
            try {
                if (!searchResultObject.getString("request_sent_times").isEmpty()) {
                    requestTime = Integer.parseInt(searchResultObject.getString("request_sent_times"));
                }
            } catch (final JSONException e) {
                e.printStackTrace();
            }
        }
        String sendRequestString = "";
        if (requestTime > 0) {
            sendRequestString = getString(R.string.send_reminder);
        } else {
            sendRequestString = getString(R.string.send_request_btn);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
        builder.setMessage(message);

        String uploadlaterstring = "";

        // getIs_candidate() is dereferenced, and every caller reaches this point only after
        // checking that it is non-null. The user's own candidate gets "ADD PHOTO" with
        // upload-later. is_candidate "1" with differing ids gets the send label with
        // request-later. A non-candidate gets PhotoRequestConfirmListener with an empty negative
        // label.
        if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1")) {
            if (DBHelper.getUserObject().getUser_id().equals(DBHelper.getUserObject().getCandidate_id())) {
                uploadlaterstring = MyApplication.getInstance().getResources().getString(R.string.upload_later);
                builder.setPositiveButton("ADD PHOTO ", new CancelDialogListener(this));
            } else {
                uploadlaterstring = MyApplication.getInstance().getResources().getString(R.string.request_later);
                builder.setPositiveButton(sendRequestString, new PhotoRequestClickListener(this, searchResultObject));
            }
        } else {
            builder.setPositiveButton(sendRequestString, new PhotoRequestConfirmListener(this, searchResultObject));
        }
        builder.setNegativeButton(uploadlaterstring, new DismissDialogListener(this));
        Dialog dialog = builder.create();
        if (Build.VERSION.SDK_INT < 21) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    /**
     * Clears the host's alerts and reloads from the first page using the notification key, not the
     * load-more key. parentCallbacks is resolved here as well, in case this runs before onActivityCreated(Bundle).
     */
    public void refreshData(HomeActivity activity) {
        if (parentCallbacks == null) {
            parentCallbacks = (ParentCallbacks) getActivity();
        }
        if (parentCallbacks != null) {
            parentCallbacks.clearAlerts();
        }
        if (progressLoader != null) {
            progressLoader.setVisibility(View.VISIBLE);
        }
        // Network state is checked with the activity passed in, not with getActivity().
        if (CommonUtils.isNetworkAvailable(activity)) {
            if (DBHelper.getUserObject() != null) {
                // Covers a refresh that comes before setupAdapter has built the presenter.
                if (repository == null) {
                    repository = new NotificationPresenter(this);
                }
                // The five cursor slots are sent empty and the notification key is used in place
                // of the load-more key. The stored cursor fields are left as they are.
                repository.sendNotificationResponse(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(),
                        DBHelper.getUserObject().getCandidateRelation(), DBHelper.getUserObject().getCandidate_id(),
                        DBHelper.getUserObject().getCandidate_rid(), "", "",
                        "", "", "", SessionPrefs.getNotificationKey());
            }
        } else {
            CommonUtils.runOnUiThreadSafely(getActivity());
        }
    }

    /**
     * Opens a profile web page for the row's target candidate. The RoleObj carries the target's
     * id, rid and name plus the row's relation, and pageTitle is the literal "title". It starts
     * from the application context with NEW_TASK, so it does not need getActivity().
     */
    private void openProfileDetailsPage(String pageUrl, CommonNotificationObject matchObject) {
        RoleObj roleObject = new RoleObj();
        roleObject.setCandidate_id(matchObject.getForCandidateId());
        roleObject.setCandidate_rid(matchObject.getForCandidateRid());
        roleObject.setCandidateRelation(matchObject.getFromRelation());
        roleObject.setCandidate_name(matchObject.getForCandidateName());
        Intent intent = new Intent(MyApplication.getInstance(), UserProfileDetailsWebViewActivity.class);
        intent.putExtra("roleObject", roleObject);
        intent.putExtra("pageUrl", pageUrl);
        intent.putExtra("pageTitle", "title");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    /**
     * Opens an edit page in UserEditProfileActivity with form data naming the user and the row's
     * target candidate. Example: user U/R, candidate C/CR and relation L give
     * "user_id=U&user_rid=R&candidate_id=C&candidate_rid=CR&user_relation=L". The relation comes
     * from DBHelper.getRoleSwitchObjectWithId for the target, and that result is dereferenced, so
     * a role-switch entry must exist for that candidate.
     */
    private void openEditProfilePage(String pageUrl, CommonNotificationObject matchObject, String toolbarTitle) {
        String postData = "user_id=" + DBHelper.getUserObject().getUser_id() + "&user_rid=" + DBHelper.getUserObject().getUser_rid();
        final String candidateId = matchObject.getForCandidateId();
        postData = postData + "&candidate_id=" + candidateId + "&candidate_rid=" + matchObject.getForCandidateRid()
                + "&user_relation=" + DBHelper.getRoleSwitchObjectWithId(candidateId).getCandidateRelation();
        Intent intent = new Intent(MyApplication.getInstance(), UserEditProfileActivity.class);
        intent.putExtra("postData", postData);
        intent.putExtra("pageTitle", "");
        intent.putExtra("pageUrl", pageUrl);
        // The second "pageTitle" replaces the empty one put above, so the screen receives
        // toolbarTitle.
        intent.putExtra("pageTitle", toolbarTitle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    /**
     * The host must implement this. clearAlerts is called during refresh, and selectTab gets the
     * new-notification count once the refreshed list is shown.
     */
    public interface ParentCallbacks {
        void selectTab(int tabIndex);

        void clearAlerts();
    }
}
