/*
 * Hosts a WebViewFragment2 that opens pageUrl with a form-style string of user and candidate data,
 * and first switches the active role when the intent names a different candidate. onCreate reads
 * optional intent extras, falls back to the stored user object for candidate values and builds the
 * data string. Only on first creation does it add the fragment and pass the url and data to the
 * shared WebViewModel. Contact access goes through a permission request or a custom dialog, and
 * its results reach contactPresenter. Most view callbacks have empty bodies, while role and
 * contact results are posted to the UI thread as runnables.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beltabex.mobicomkit.uiwidgets.valmelor.SharedProfileItem;
import com.beltabex.mobicomkit.uiwidgets.valmelor.WedCandidateDetailsObject;
import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.beltabex_interface.BeltabexActions;
import com.valmelor.matrimony.core.beltabex_interface.BeltabexInterfaceBridge;
import com.valmelor.matrimony.core.beltabex_interface.BeltabexView;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.contact.ContactCallback;
import com.valmelor.matrimony.core.contact.ContactSyncCallback;
import com.valmelor.matrimony.core.contact.ContactSyncManager;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.PermissionUtils;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.ArrayList;
import java.util.List;

public class AdWebViewActivity extends AppCompatActivity implements WebViewFragment2.InvitationView, ContactSyncCallback, BeltabexView {

    /**
     * Obtained from ViewModelProviders in onCreate, so the same instance survives configuration
     * changes; it is only cleared and given new data when there is no saved state.
     */
    private WebViewModel viewModel;
    /**
     * These three views are assigned by the generated binder when ButterKnife.bind runs in
     * onCreate, so they are null before that call and after unbinding.
     */
    @Bind(R.id.tool_bar)
    Toolbar toolbar;
    @Bind(R.id.tool_bar_centre_text)
    TextView mTitle;
    @Bind(R.id.tool_bar_profile_details)
    TextView mDetails;

    /**
     * Stays empty when the intent has no pageUrl extra, and the fragment and view model then
     * receive an empty url.
     */
    String pageUrl = "";
    ExploreObject matchObject;

    ArrayList<ExploreObject> matchList = new ArrayList<>();
    /**
     * Taken from the intent, then replaced by the stored role's relation when one exists for the
     * candidate; it is sent URL-encoded in pageData.
     */
    String userRelation = "";
    ContactCallback contactPresenter;

    /**
     * Starts a ContactChunkUploadTask that holds this activity; the annotation only silences the
     * lint warning about such a task outliving it.
     */
    @SuppressLint("StaticFieldLeak")
    final void loadContacts() {
        new ContactChunkUploadTask(this).execute();
    }


    /**
     * Used only before Marshmallow, from onProgressChanged, where contacts cannot be requested at
     * run time. Each button gets a listener holding this activity and the dialog. The isFinishing
     * check avoids attaching a window to an activity that is already going away.
     */
    private void showContactAccessDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_contact_access);
        Button denyBtn = dialog.findViewById(R.id.denyBtn);
        Button allowBtn = dialog.findViewById(R.id.allowBtn);
        denyBtn.setOnClickListener(new DenyContactAccessListener(this, dialog));
        allowBtn.setOnClickListener(new AdContactDeclineClickListener(this, dialog));
        if (!this.isFinishing())
            dialog.show();
    }
    /**
     * Copies the entries into a new list before handing it to AdWebViewSaveContactsTask, so later
     * changes to the caller's list do not alter what the task saves; the contact objects
     * themselves are shared, not copied.
     */
    final void uploadContacts(List<ContactDBObject> contactList) {
        List<ContactDBObject> savingOperationsList = new ArrayList<>();
        savingOperationsList.addAll(contactList);
        new AdWebViewSaveContactsTask(this, savingOperationsList).execute();
    }

    /**
     * Empty by default. onCreate fills each one from its extra or, when the extra is absent, from
     * the stored user object. If the intent has no extras at all they stay empty, and the role
     * check in onCreate then compares the stored candidate id with an empty string.
     */
    String candidateId = "";
    String candidateRid = "";
    String candidateName = "";

    /**
     * The channelId argument is ignored. On Marshmallow and later the contact permission check
     * runs and its Boolean result is dropped; older versions show the custom access dialog
     * instead.
     */
    @Override
    public void onProgressChanged(int channelId) {
        if (PermissionUtils.isMarshmallowOrLater()) {
            PermissionUtils.checkContactsPermission(this).booleanValue();
        } else {
            showContactAccessDialog();
        }
    }

    /**
     * Both branches finish the activity. When the session count is 3 or 5, or a notification has
     * been shown, the candidate-saved flag is first set to true and the discount flag to false;
     * for a session count of 4 with no notification shown, nothing is stored. super.onBackPressed
     * still runs afterwards.
     */
    @Override
    public void onBackPressed() {
        if (SessionPrefs.getSessionCount() != 3 && SessionPrefs.getSessionCount() != 5 && !SessionPrefs.isNotificationShown()) {
            finish();
        } else {
            SessionPrefs.setCandidateSaved(true);
            SessionPrefs.setDiscountApplied(false);
            finish();
        }
        super.onBackPressed();
    }

    /**
     * Starts true and is only ever set to false in onRequestPermissionsResult, so one denial keeps
     * it false for the life of this activity instance.
     */
    private boolean contactAccessAllowed = true;
    private BeltabexActions rolePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, since the binder looks the views up in
        // the inflated layout and fails if they are absent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_profile_web_view);
        ButterKnife.bind(this);
        viewModel = ViewModelProviders.of(this).get(WebViewModel.class);
        contactPresenter = new ContactSyncManager(this);
        rolePresenter = new BeltabexInterfaceBridge(this);

        // Each extra is read only when its key is present, so missing keys keep the field
        // defaults; the three candidate values fall back to the stored user object instead.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("pageUrl")) {
                pageUrl = getIntent().getStringExtra("pageUrl");
            }
            if (getIntent().getExtras().containsKey("matchObject")) {
                matchObject = (ExploreObject) getIntent().getSerializableExtra("matchObject");
            }

            if (getIntent().getExtras().containsKey("user_relation")) {
                userRelation = getIntent().getStringExtra("user_relation");
            }
            if (getIntent().getExtras().containsKey("candidateId")) {
                candidateId = getIntent().getStringExtra("candidateId");
            } else {
                candidateId = DBHelper.getUserObject().getCandidate_id();
            }
            if (getIntent().getExtras().containsKey("candidateRid")) {
                candidateRid = getIntent().getStringExtra("candidateRid");
            } else {
                candidateRid = DBHelper.getUserObject().getCandidate_rid();
            }
            if (getIntent().getExtras().containsKey("candidateName")) {
                candidateName = getIntent().getStringExtra("candidateName");
            } else {
                candidateName = DBHelper.getUserObject().getDefaultCandidateName();
            }

        }
        // Switch to the requested candidate's role when it is not the current one
        if (!DBHelper.getUserObject().getCandidate_id().equals(candidateId)) {
            // A stored role record for this candidate overrides any relation given in the intent.
            RoleObj roleObj = DBHelper.getRoleSwitchObjectWithId(candidateId);
            if (roleObj != null) {
                userRelation = roleObj.getCandidateRelation();
            }
            RoleObj newRole = new RoleObj();
            newRole.setCandidate_id(candidateId);
            newRole.setCandidate_rid(candidateRid);
            newRole.setCandidateRelation(userRelation);
            newRole.setCandidate_name(candidateName);

            // With no network, no role switch is requested and only
            // CommonUtils.runOnUiThreadSafely is called with this activity; the page is still
            // loaded below.
            if (CommonUtils.isNetworkAvailable(AdWebViewActivity.this)) {
                rolePresenter.selectRole(newRole);
            } else {
                CommonUtils.runOnUiThreadSafely(this);
            }
        } else {
            // For the current candidate, the stored relation is only used when the intent supplied
            // none.
            if (userRelation.isEmpty()) {
                RoleObj roleObj = DBHelper.getRoleSwitchObjectWithId(candidateId);
                if (roleObj != null) {
                    userRelation = roleObj.getCandidateRelation();
                }
            }
        }

        // The admin flag is sent as "1" or "0".
        String isCandidateAdmin = DBHelper.getUserObject().getIs_candidate_admin() ? "1" : "0";

        // Only the user name, relation and candidate name pass through encodeFormValue. Ids,
        // gender and mobile values go in raw, so an '&' or '=' in them would split the key=value
        // pairs. The candidate fields come from the stored user object, not from candidateId,
        // candidateRid or candidateName read above. For user id 12 the string starts
        // "user_id=12&user_rid=".
        String pageData = "user_id=" + DBHelper.getUserObject().getUser_id() + "&user_rid=" + DBHelper.getUserObject().getUser_rid() + "&user_name=" + CommonUtils.encodeFormValue(DBHelper.getUserObject().getUser_name()) + "&user_gender=" + DBHelper.getUserObject().getGender() + "&user_relation=" + CommonUtils.encodeFormValue(userRelation) + "&candidate_id=" + DBHelper.getUserObject().getCandidate_id() + "&candidate_rid=" + DBHelper.getUserObject().getCandidate_rid() + "&candidate_name=" + CommonUtils.encodeFormValue(DBHelper.getUserObject().getDefaultCandidateName()) + "&access_contact=" + SessionPrefs.getPageLimit() + "&is_candidate_admin=" + isCandidateAdmin + "&mobile_number=" + DBHelper.getUserObject().getMobile_number() + "&mobile_code=" + DBHelper.getUserObject().getMobile_ccode() + "&candidate_gender=" + DBHelper.getUserObject().getCandidate_gender();
        // Only the length is logged, not the data itself.
        Log.e("post data is", "length " + pageData.length());
        // After recreation the fragment manager restores the fragment and the view model still
        // holds its data, so repeating this would replace the fragment and send the data a second
        // time.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.container, WebViewFragment2.newInstance(pageUrl, pageData, ""));
            ft.commit();
            viewModel.clear();
            viewModel.sendData(pageUrl, pageData, "");
        }

    }

    /**
     * Any menu item, including the home/up arrow enabled in configureToolbar, finishes the
     * activity with the same flag handling as onBackPressed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (SessionPrefs.getSessionCount() != 3 && SessionPrefs.getSessionCount() != 5 && !SessionPrefs.isNotificationShown()) {
            finish();
        } else {
            SessionPrefs.setCandidateSaved(true);
            SessionPrefs.setDiscountApplied(false);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only a result for exactly one permission is examined. When that permission is READ_CONTACTS
     * and its first grant result is not granted, access is marked denied, and any other count,
     * including an empty array, also marks it denied. storageAccess is always true. Example: if
     * READ_CONTACTS is denied, contactAccessAllowed is false and the contact-permission and
     * show-favorites flags are both stored as true. If it is granted, the contact-permission flag
     * is stored as false and contactPresenter gets "contact_only".
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Boolean storageAccess = true;

        // A single permission other than READ_CONTACTS leaves contactAccessAllowed as it was, so
        // with no earlier denial the granted path below still runs.
        if (permissions.length == 1) {
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].contains("android.permission.READ_CONTACTS")) {
                    for (int j = 0; j < grantResults.length; j++) {


                        if (j == 0 && grantResults[j] != PackageManager.PERMISSION_GRANTED) {
                            contactAccessAllowed = false;
                        }
                    }
                }
            }
        } else {
            contactAccessAllowed = false;
            SessionPrefs.setContactPermission(storageAccess);
        }


        if (contactAccessAllowed) {
            SessionPrefs.setContactPermission(false);
            contactPresenter.onResponse("contact_only");
        } else if (!contactAccessAllowed) {
            SessionPrefs.setContactPermission(storageAccess);
            SessionPrefs.setShowFavorites(storageAccess);
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Every title change reinstalls the toolbar as the action bar through configureToolbar before
     * the framework stores the title.
     */
    @Override
    public void setTitle(CharSequence title) {
        configureToolbar(title);
        super.setTitle(title);
    }

    /**
     * Title display is turned off, so the action bar does not draw the title it is given. The
     * toolbar field must already be bound, which holds once onCreate has called ButterKnife.bind.
     */
    private void configureToolbar(CharSequence title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle(title);
    }

    /**
     * The url and data are loaded on the UI thread, and DelayedWebViewRunnable follows 500 ms
     * later. new Handler() attaches to the calling thread's Looper, so this method must be called
     * on a thread that has one.
     */
    @Override
    public void onTitleReceived(String url, String pageData) {
        runOnUiThread(new UrlLoadRunnable(this, url, pageData));
        Handler myHandler = new Handler();
        myHandler.postDelayed(new DelayedWebViewRunnable(this), 500);
    }

    /**
     * This callback and each one below up to showCandidateSummary have empty bodies, so those
     * events have no effect on this screen.
     */
    @Override
    public void onLoadingChanged(boolean contactAcccessAllowed) {

    }

    @Override
    public void showNotice(String notice) {

    }

    @Override
    public void showWarning(String warning) {

    }

    @Override
    public void refreshList() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showInfo(String info) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showSharedProfiles(List<SharedProfileItem> sharedProfileList) {

    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void hideEmptyState() {

    }

    @Override
    public void showChatMessage(SharedProfileData sharedData, String messageType) {

    }

    @Override
    public void showCandidateDetails(WedCandidateDetailsObject matchObject) {

    }

    @Override
    public void showCandidateSummary(WedCandidateDetailsObject wedCandidateSummary) {

    }

    /**
     * Posts the candidate id and role to the UI thread in an AdWebViewFinishAndOpenRunnable, so
     * the follow-up runs there whatever thread calls this.
     */
    @Override
    public void showRoleDetails(String candidateId, RoleObj roleDetails) {
        runOnUiThread(new AdWebViewFinishAndOpenRunnable(this, candidateId, roleDetails));
    }

    /**
     * Only savedContactList is passed on to the UI-thread runnable; type and uploadedContactsJson
     * are ignored.
     */
    @Override
    public void onContactsReady(String type, String uploadedContactsJson, List<ContactDBObject> savedContactList) {
        runOnUiThread(new AdWebViewContactsRunnable(this, savedContactList));
    }

}
