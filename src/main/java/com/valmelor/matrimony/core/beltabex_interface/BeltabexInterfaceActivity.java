/*
 * Shows a small loading dialog that ignores touches outside it, and lets intent extras decide all
 * of its work. onCreate checks keys in a fixed order and runs the first matching chat request,
 * profile launch, analytics event or status refresh. After that it separately handles role
 * switches requested through meta_data_object, switch_role or activityName. Chat work goes to a
 * BeltabexInterfaceBridge and status registration to a SplashPresenter, and both get this activity
 * as their view. Most of the view callbacks hand a task object to runOnUiThread rather than
 * touching views themselves. Many branches call finish() early, but the rest of onCreate still
 * runs after it.
 */
package com.valmelor.matrimony.core.beltabex_interface;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beltabex.mobicomkit.api.account.user.b_2;
import com.beltabex.mobicomkit.uiwidgets.valmelor.SharedProfileItem;
import com.beltabex.mobicomkit.uiwidgets.valmelor.WedCandidateDetailsObject;
import com.csiskd.christian.matrimony.R;
import com.google.android.gms.iid.InstanceID;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.dynamic_popup.DynamicPopupObject;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.AdviserDetailsPopupActivity;
import com.valmelor.matrimony.core.explore.webview.FullProfileWebViewActivity;
import com.valmelor.matrimony.core.splash.SplashApi2;
import com.valmelor.matrimony.core.splash.SplashPresenter;
import com.valmelor.matrimony.core.splash.SplashView;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ActivityRequestCodes;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.PreferenceKeys;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dialog-sized activity driven entirely by intent extras. The first extras chain runs at most one
 * branch, and the second chain (meta_data_object / switch_role / activityName) runs independently
 * after it. It serves both as the BeltabexView and the SplashView.
 */
public class BeltabexInterfaceActivity  extends  AppCompatActivity implements BeltabexView,SplashView {

    @Bind(R.id.progressBarCircularIndeterminate)
    ProgressBar progress;

    @Bind(R.id.progressLoadingText)
    TextView mLoadingtext;
    /**
     * Created in onCreate before any extras are read; the chat-request branches and switchRole go
     * through it.
     */
    private BeltabexActions chatController;
    /**
     * versionName and versionCode are filled only by requestChatStatus from the installed package.
     * If that lookup fails they keep their earlier values, null and 0 at first, and are sent as
     * they are.
     */
    String versionName;
    int versionCode;
    List<Object> pendingItems =new ArrayList<>();
    private int state =0;
    /**
     * Used only by requestChatStatus, which is reached through the call_get_status extra.
     */
    private SplashApi2 chatStatusApi;
    List<Object> pendingRoles=new ArrayList<>();

    /**
     * Builds a market: URI and a Play Store web URL from the app's package name. The web URL is
     * opened only when no installed app handles the market: scheme, which startActivity reports as
     * ActivityNotFoundException.
     */
    final void openPlayStore() {
        String appPackageName = "";

        try {
            appPackageName = MyApplication.getInstance().getPackageManager().getPackageInfo(MyApplication.getInstance().getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        String marketPlaceturl = "market://details?id=" + appPackageName;
        String web_url =      "https://play.google.com/store/apps/details?id=" + appPackageName;

        try {
            startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(marketPlaceturl)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(web_url)));
        }
    }

    /**
     * Registers this install with the status API, and does nothing when no network is available.
     * It reads the version name and code, collects the candidate id of every stored role-switch
     * entry and sends them as List.toString text. For example, roles with ids 12 and 34 become
     * "[12, 34]", and no roles become "[]".
     */
    private void requestChatStatus() {
        if (CommonUtils.isNetworkAvailable(MyApplication.getInstance())) {
            try {
                PackageManager manager = MyApplication.getInstance().getPackageManager();
                PackageInfo info = manager.getPackageInfo(
                        MyApplication.getInstance().getPackageName(), 0);
                versionName= info.versionName;
                versionCode = info.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }


            List<String> myList = new ArrayList<String>();
            if (DBHelper.getUserObject() != null) {
                // A null or empty role-switch list leaves myList empty, so "[]" is sent.
                if(DBHelper.getRoleSwitchIdList() != null && DBHelper.getRoleSwitchIdList().size() != 0 ) {
                    List<RoleObj> roleIdList = DBHelper.getRoleSwitchIdList();
                    for (int i = 0; i < roleIdList.size(); i++) {
                        RoleObj item = roleIdList.get(i);
                        myList.add(item.getCandidate_id());
                    }
                }
                chatStatusApi.registerUser(DBHelper.getUserObject().getUser_id() , DBHelper.getUserObject().getUser_rid(),  InstanceID.getInstance(MyApplication.getInstance()).getId(),  versionCode ,versionName, DBHelper.getUserObject().getRegisteredFields(),  myList.toString(),SessionPrefs.getSelectedProfileId());
            }
            else
            {
                // Without a stored user object, the user id, rid and registered fields go as empty
                // strings. The instance id, the version and the selected profile id are still
                // sent.
                chatStatusApi.registerUser("" , "",  InstanceID.getInstance(MyApplication.getInstance()).getId(),  versionCode ,versionName, "",  myList.toString(),SessionPrefs.getSelectedProfileId());
            }

        }
    }

    /**
     * Looks up the stored role-switch entry for candidateId. An unknown id finishes the activity
     * at once. On a connected device the chat controller is asked to select that role; offline,
     * the activity is only passed to CommonUtils.runOnUiThreadSafely.
     */
    private void switchRole(String candidateId) {
        RoleObj switchRoleObj = DBHelper.getRoleSwitchObjectWithId(candidateId);
        if (switchRoleObj != null) {
            if(CommonUtils.isNetworkAvailable(this)) {
                chatController.selectRole(switchRoleObj);
            }
            else {
                CommonUtils.runOnUiThreadSafely(BeltabexInterfaceActivity.this);
            }
        } else {
            finish();
        }
    }

    /**
     * Ignores the count.
     */
    @Override
    public void onMatchCount(int count) {

    }

    /**
     * runOnUiThread queues the task on the main thread, or runs it at once when already there, so
     * this callback may arrive from any thread. The message text is not handed to the task.
     */
    @Override
    public void showInfo(String message) {
        this.runOnUiThread(new FinishActivityTask(this));
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showWarning(String message) {
        // As with showInfo, only the activity reaches the task and the warning text is dropped.
        this.runOnUiThread(new CloseActivityTask(this));
    }

    @Override
    public void showErrorMessage(String message) {
        // Unlike showInfo and showWarning, this passes the message on to its task.
        this.runOnUiThread(new SaveLoginSessionTask(this,message));
    }

    @Override
    public void showNotice(String message) {
        this.runOnUiThread(new NoOpTask(this));
    }

    @Override
    public void showCandidateSummary(WedCandidateDetailsObject candidate) {
        // The parsed candidate goes to the task as received.
        this.runOnUiThread(new MarkCandidateReceivedTask(this,candidate));
    }

    @Override
    public void showSharedProfiles(List<SharedProfileItem> sharedProfileList) {
        this.runOnUiThread(new SetGroupResultTask(this,sharedProfileList));
    }

    @Override
    public void showEmptyState() {
        // showEmptyState and hideEmptyState post two different task classes, each given only this
        // activity.
        this.runOnUiThread(new EnableFlagKTask(this));
    }

    @Override
    public void hideEmptyState() {
        this.runOnUiThread(new DisableFlagKTask(this));
    }

    @Override
    public void refreshList() {
        this.runOnUiThread(new ApplyPendingStateTask(this));
    }


    /**
     * The extras are read only here, so a new intent delivered to a running instance is not acted
     * on by this method.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("calling interfcae","calling");
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_beltabex_interface);
        // Fills progress and mLoadingtext from the layout; the spinner and text calls below need
        // this first.
        ButterKnife.bind(this);
        // Touches outside the dialog window do not close it, so it stays up until finish() is
        // called or the user leaves it another way.
        setFinishOnTouchOutside(false);
        // Sizes the window to 300 by 100 dp, converted to pixels for the screen's density.
        getWindow().setLayout(CommonUtils.dpToPx(300, this), CommonUtils.dpToPx(100, this));
        // SRC_IN keeps the spinner's shape and fills it with hint_view_color_pink.
        progress.getIndeterminateDrawable().setColorFilter( getResources().getColor(R.color.hint_view_color_pink),
                PorterDuff.Mode.SRC_IN );
        mLoadingtext.setText("Loading....");
        progress.setIndeterminate(true);
        // Both helpers must exist before the extras are read, since the branches below call them
        // directly.
        chatController = new BeltabexInterfaceBridge(this);
        chatStatusApi = new SplashPresenter(this);
        // Without extras nothing below runs, and the dialog stays on screen with its spinner.
        if (getIntent() != null && getIntent().getExtras() != null)
        {
            // Only the first key in this chain that the extras contain is acted on. For example,
            // extras holding both chat_reject and end_chat send request "3" only and leave the
            // dialog open.
            if (getIntent().getExtras().containsKey("chat_exists")) {
                Log.e("calling status","status");
                chatController.removeCandidate("");
            } else if (getIntent().getExtras().containsKey("chat_reject"))
            {
                chatController.sendRequest("3");
            }
            else if (getIntent().getExtras().containsKey("chat_accept"))
            {
                chatController.sendRequest("2");
            }
            else if (getIntent().getExtras().containsKey("end_chat"))
            {
                // finish() only marks the activity to close after onCreate returns, so the request
                // on the next line is still sent.
                this.finish();
                chatController.sendRequest("4");

            }
            else if (getIntent().getExtras().containsKey("block_chat"))
            {
                this.finish();
                chatController.sendRequest("5");

            }else if (getIntent().getExtras().containsKey("un_block_chat"))
            {
                // un_block_chat only closes the dialog; no request is sent.
                this.finish();
            }
            else if (getIntent().getExtras().containsKey("group_profile_details"))
            {
               Log.d("","");
                chatController.loadCandidates();


            }
            else if (getIntent().getExtras().containsKey("profile"))
            {
                b_2 prf =b_2.a(this);
                // The popup opens only when a stored user object has a candidate relation.
                // Otherwise this branch neither launches anything nor finishes.
                if(DBHelper.getUserObject() != null) {
                    if (DBHelper.getUserObject().getCandidateRelation() != null) {
                        Intent intent = new Intent(MyApplication.getInstance(), AdviserDetailsPopupActivity.class);
                        // If the current user's id differs, ignoring case, from prf.Bb(), the
                        // Bb()/Cb() pair is passed; otherwise the Db()/Eb() pair is passed.
                        if(!DBHelper.getUserObject().getUser_id().equalsIgnoreCase(prf.Bb())){
                            intent.putExtra("adviser_id", prf.Bb());
                            intent.putExtra("adviser_rid", prf.Cb());
                        }else {
                            intent.putExtra("adviser_id", prf.Db());
                            intent.putExtra("adviser_rid", prf.Eb());
                        }
                        intent.putExtra("relation", DBHelper.getUserObject().getCandidateRelation());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivityForResult(intent, ActivityRequestCodes.requestCode1016);
                        finish();
                    }
                }


            }
            else if (getIntent().getExtras().containsKey("fullProfile"))
            {

                // Without a stored user object nothing is logged or opened. With one, the dialog
                // closes and the event is logged even when the relation is null, in which case no
                // profile opens.
                if(DBHelper.getUserObject() != null)
                {
                    this.finish();
                    Bundle p = new Bundle();
                    p.putString("user_id", DBHelper.getUserObject().getUser_id());
                    FirebaseAnalytics.getInstance(this).logEvent("Full_profile_view_connection_request", p);
                    b_2 prf =b_2.a(this);
                    if (DBHelper.getUserObject().getCandidateRelation() != null) {
                        ExploreObject feedObject = new ExploreObject();
                        feedObject.setUser_id(prf.hb());
                        feedObject.setRid(prf.Fb());
                        Intent intent = new Intent(MyApplication.getInstance(), FullProfileWebViewActivity.class);
                        // The page URL and the matchObject user id both come from prf.hb().
                        intent.putExtra("pageUrl", "https://www.app.example/explore/view_match_profile/" + prf.hb());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("matchObject", feedObject);
                        intent.putExtras(bundle);
                        intent.putExtra("user_relation", DBHelper.getUserObject().getCandidateRelation());
                        // The activity is started from the application context, and starting one
                        // from a non-activity context without FLAG_ACTIVITY_NEW_TASK throws.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApplication.getInstance().startActivity(intent);
                    }
                }
            }
            else if (getIntent().getExtras().containsKey("profileList"))
            {
                // Closes the dialog and broadcasts an "action" intent asking for the profile_swipe
                // page at offset 0. Any receiver registered for that action string gets it.
                this.finish();
                Intent intentProfileMatch = new Intent("action");
                intentProfileMatch.putExtra("action", "profile_swipe");
                intentProfileMatch.putExtra(PreferenceKeys.pageType, "profile_swipe");
                intentProfileMatch.putExtra(PreferenceKeys.offset,0);
                intentProfileMatch.setAction("action");
                sendBroadcast(intentProfileMatch);

            }
            else if (getIntent().getExtras().containsKey("connection_request_notification received"))
            {
                // Without sender_id this branch does nothing, not even finish().
                if (getIntent().getExtras().containsKey("sender_id"))
                {
                    this.finish();
                    String user_id=getIntent().getStringExtra("sender_id");
                    if (DBHelper.getUserObject() != null)
                    {
                        if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getUser_id() != null){
                            // The delivery event is logged only when the sender differs from the
                            // current user, compared ignoring case.
                            if (!user_id.equalsIgnoreCase(DBHelper.getUserObject().getUser_id())) {
                                Bundle param = new Bundle();
                                param.putString("sender_id", user_id);
                                param.putString("user_id", DBHelper.getUserObject().getUser_id());
                                FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("connection_request_delivered", param);
                            }
                        }
                    }



                }
            }
            else if (getIntent().getExtras().containsKey("connection_request_notification_clicked"))
            {
                // Closes first, then logs the click only when a user id is stored.
                this.finish();
                if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getUser_id() != null){
                    Bundle param = new Bundle();
                    param.putString("user_id",  DBHelper.getUserObject().getUser_id());
                    FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("connection_request_notification_clicked", param);
                }

            }
            else if (getIntent().getExtras().containsKey("call_get_status"))
            {
                // The value from prf.ba() is subtracted from the current time in milliseconds. A
                // gap of 700000 exceeds 600000 and triggers a refresh, while a gap of 300000 just
                // closes the dialog.
                b_2 prf =b_2.a(this);
                // refresh the chat status at most once every ten minutes
                if (Long.valueOf(System.currentTimeMillis() - prf.ba())>600000)
                {
                    // This path does not call finish().
                    requestChatStatus();
                }
                else {
                    this.finish();
                }

            }
            else if (getIntent().getExtras().containsKey("view_match_profile"))
            {

                // Unlike fullProfile, this branch needs no user object; only the user_relation
                // extra depends on one.
                this.finish();
                b_2 prf =b_2.a(this);
                ExploreObject feedObject = new ExploreObject();
                feedObject.setUser_id(prf.ha());
                feedObject.setRid(prf.ja());

                Intent intent = new Intent(MyApplication.getInstance(), FullProfileWebViewActivity.class);
                intent.putExtra("pageUrl", "https://www.app.example/explore/view_match_profile/" + prf.ha());
                Bundle bundle = new Bundle();
                bundle.putSerializable("matchObject", feedObject);
                bundle.putSerializable("candidateId", prf.h());
                bundle.putSerializable("candidateRid", prf.k());
                bundle.putSerializable("user_relation", prf.Sa());
                bundle.putSerializable("candidateName", prf.i());
                intent.putExtras(bundle);
                // This runs after putExtras, so when a user object exists its relation replaces
                // the user_relation value copied from prf.Sa().
                if (DBHelper.getUserObject() != null) {
                    intent.putExtra("user_relation", DBHelper.getUserObject().getCandidateRelation());
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent);


            }

            // This chain is checked even when a branch above has already run or called finish(),
            // so one intent can trigger both. Here too, only its first matching key is used.
            if (getIntent().getExtras().containsKey("meta_data_object")){
                Log.e("intent meta data called","called");
                try {
                    // Text that is not a JSON object lands in the catch below, which only prints
                    // the trace and leaves the dialog open.
                    JSONObject notificationMetaInfo = new JSONObject(getIntent().getStringExtra("meta_data_object"));
                    if (notificationMetaInfo.has("chat_type")) {
                        String notificationPurpose = notificationMetaInfo.getString("chat_type");
                        Log.e("chat_type",notificationPurpose);
                        // Which key gives the candidate: chat_type 1 with wed_conversation_type 1
                        // uses wed_candidate_id_2. Chat_type 1 with conversation type 2, and
                        // chat_type 2, use wed_candidate_id. A missing id key or another
                        // conversation type does nothing, and another chat_type closes the dialog.
                        switch (notificationPurpose) {
                            case "1":
                                if (notificationMetaInfo.has("wed_conversation_type")) {
                                    String notificationPurposeDescription = notificationMetaInfo.getString("wed_conversation_type");
                                    switch (notificationPurposeDescription) {
                                        case "1":
                                            if (notificationMetaInfo.has("wed_candidate_id_2")) {
                                                String candidateId = notificationMetaInfo.getString("wed_candidate_id_2");
                                                switchRole(candidateId);
                                            }
                                            break;
                                        case "2":
                                            if (notificationMetaInfo.has("wed_candidate_id")) {
                                                String candidateId = notificationMetaInfo.getString("wed_candidate_id");
                                                switchRole(candidateId);
                                            }
                                            break;
                                        default:

                                            break;
                                    }

                                }
                                break;

                            case "2":
                                if (notificationMetaInfo.has("wed_candidate_id")) {
                                    String candidateId = notificationMetaInfo.getString("wed_candidate_id");
                                    switchRole(candidateId);
                                }
                                break;
                            default:
                                this.finish();
                                break;
                        }
                    }
                    else {
                        this.finish();
                    }
                }
                catch (JSONException err) {
                    err.printStackTrace();
                }
            }else if (getIntent().getExtras().containsKey("switch_role")) {
                // switch_role without candidate_id does nothing.
                if (getIntent().getExtras().containsKey("candidate_id")) {
                    String candidateId = getIntent().getStringExtra("candidate_id");
                    switchRole(candidateId);
                }
            }
            else if (getIntent().getExtras().containsKey("activityName")) {
                    String activityName = getIntent().getStringExtra("activityName");
                    if (getIntent().getExtras().containsKey("obj"))
                    {
                        String notificationObj = getIntent().getStringExtra("obj");
                        if (notificationObj != null) {
                            try {
                                JSONObject notificationMetaInfo = new JSONObject(notificationObj);

                            } catch (JSONException err) {
                                err.printStackTrace();

                            }
                        }
                    }

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void showChatMessage(SharedProfileData sharedProfileData, String message) {
        // Both the shared profile data and the message go to the task.
        this.runOnUiThread(new SaveSharedProfileDataTask(this, sharedProfileData, message));

    }

    @Override
    public void hideProgress() {
        this.runOnUiThread(new EnableFlagLTask(this));
    }

    @Override
    public void showRoleDetails(String candidateId, RoleObj switchRoleObj) {
        // The candidate id and its role entry go to the task together.
        this.runOnUiThread(new CompleteRoleSwitchTask(this, candidateId, switchRoleObj));
    }

    @Override
    public void showCandidateDetails(WedCandidateDetailsObject candidate) {
        // Unlike showCandidateSummary, this posts SaveCandidateDetailsTask for the parsed
        // candidate.
        this.runOnUiThread(new SaveCandidateDetailsTask(this, candidate));
    }

    @Override
    public void showDynamicPopups(List<DynamicPopupObject> dynamicPopupList, String forwardUrl) {
        this.runOnUiThread(new ShowDynamicPopupsTask(this, dynamicPopupList));
    }

    @Override
    public void onFinished() {

    }

}
