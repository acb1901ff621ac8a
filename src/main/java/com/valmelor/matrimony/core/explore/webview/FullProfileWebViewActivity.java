package com.valmelor.matrimony.core.explore.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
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

/**
 * Hosts WebViewFragment2 to show a match's full profile page. The page is loaded with a form-style
 * body of user, candidate and match fields. The activity also receives contact-sync and chat-role
 * callbacks.
 */
public class FullProfileWebViewActivity extends AppCompatActivity implements WebViewFragment2.InvitationView, ContactSyncCallback, BeltabexView{

    @Bind(R.id.tool_bar)

    Toolbar toolbar;


    @Bind(R.id.tool_bar_centre_text)
    TextView mTitle;

    @Bind(R.id.tool_bar_profile_details)
    TextView mDetails;

    /**
     * The empty defaults stand in for any intent extra that is missing its key.
     */
    String pageUrl="";
    ExploreObject matchObject;
    ArrayList<ExploreObject> exploreList=new ArrayList<>();
    private WebViewModel profileViewModel;
    private MatchObjectViewModel matchViewModel;
    ContactCallback contactLogger;
    String userRelation="";
    /**
     * Starts true and is only ever set to false. After one denial in onRequestPermissionsResult it
     * stays false for the life of this activity.
     */
    private boolean contactAccessGranted=true;
    String candidateId="";
    String candidateRid="";
    String candidateName="";
    String extraText="";
    private BeltabexActions beltabexController;

    /**
     * The task is handed this activity. The annotation silences lint's warning about a task
     * holding a context.
     */
    @SuppressLint("StaticFieldLeak")
    final void loadProfileData(){
        new ContactChunkUploadTask(this).execute();
    }

    /**
     * Builds the toolbar subtitle from the match. For example, age 27 with place "Pune" and state
     * "Maharashtra" gives "27yrs, Pune, Maharashtra". matchObject must be set before this runs.
     */
    private void setupHeader(){
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle("");
        if(matchObject.getUser_name()!=null){
            mTitle.setText(matchObject.getUser_name());
        }
        if(matchObject.getAge()!=null){
            mDetails.setText(matchObject.getAge()+"yrs");
        }
        if(matchObject.getResiding_place()!=null && !matchObject.getResiding_place().isEmpty()){
            mDetails.append(", "+matchObject.getResiding_place());

        }
        if(matchObject.getResiding_state()!=null && !matchObject.getResiding_state().isEmpty()){
            mDetails.append(", "+matchObject.getResiding_state());

        }

        // The subtitle only becomes visible when at least one part was written into it.
        if(!mDetails.getText().toString().isEmpty()){
            mDetails.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Both buttons receive the dialog so that either one can dismiss it.
     */
    private void showContactAccessDialog(){
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_contact_access);
        Button denyBtn = (Button) dialog.findViewById(R.id.denyBtn);
        Button allowBtn = (Button) dialog.findViewById(R.id.allowBtn);

        allowBtn.setOnClickListener(new FullProfileContactAcceptClickListener(this,dialog));
        denyBtn.setOnClickListener(new FullProfileContactDeclineClickListener(this,dialog));
        // Showing a dialog on a finishing activity throws a window token error, so it is skipped
        // then.
        if(!FullProfileWebViewActivity.this.isFinishing()){
            dialog.show();
        }

    }

    /**
     * The contacts are copied into a new list before the save task gets them. Later changes to the
     * caller's list then do not reach the save.
     */
    final void syncContacts(List<ContactDBObject> contacts) {

        List<ContactDBObject> contactList=new ArrayList<>();
        contactList.addAll(contacts);

        new FullProfileSaveContactsTask(this, contactList).execute();

    }

    /**
     * On Marshmallow and later, this only acts when the contacts check passes. It then posts new
     * page data and logs "contact_and_calls". Older versions show the custom dialog instead.
     */
    @Override
    public void onProgressChanged(int type) {

        if(PermissionUtils.isMarshmallowOrLater()){
            if(PermissionUtils.checkContactsPermission(this)){

                SessionPrefs.setMaxPages(2);

                SessionPrefs.setRegistrationDone(true);
                // Same key order as in onCreate, but is_candidate_admin and
                // user_cover_photo_rounded are sent empty here.
                String postData="user_id="+DBHelper.getUserObject().getUser_id()+"&user_rid="+DBHelper.getUserObject().getUser_rid()
                        +"&user_name="+DBHelper.getUserObject().getUser_name()+"&user_gender="+DBHelper.getUserObject().getGender()
                        +"&user_relation="+userRelation
                        +"&candidate_id="+candidateId+"&candidate_rid="+candidateRid+"&candidate_name="+candidateName+"&match_id="+matchObject.getUser_id()
                        +"&match_rid="+matchObject.getRid()
                        +"&access_contact="+SessionPrefs.getPageLimit()+"&is_candidate_admin="+""
                        +"&user_cover_photo_rounded="+"";
                // Only the ViewModel gets the new post data. The fragment is not replaced.
                profileViewModel.sendData(pageUrl, postData, "");
                contactLogger.onResponse("contact_and_calls");
            }
        }
        else {
            showContactAccessDialog();
        }
    }


    @Override
    public void onBackPressed() {

        // Session counts 3 and 5, or a shown notification, mark the candidate saved and clear the
        // discount. The offer code is cleared on every back press.
        if(SessionPrefs.getSessionCount()==3 || SessionPrefs.getSessionCount()==5 || SessionPrefs.isNotificationShown()){
            SessionPrefs.setCandidateSaved(true);
            SessionPrefs.setDiscountApplied(false);
        }
        SessionPrefs.setOfferCode("");
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_profile_web_view);
        ButterKnife.bind(this);

        profileViewModel= ViewModelProviders.of(this).get(WebViewModel.class);
        matchViewModel=ViewModelProviders.of(this).get(MatchObjectViewModel.class);
        contactLogger=new ContactSyncManager(this);
        beltabexController=new BeltabexInterfaceBridge(this);

        // Every extra is optional. A missing candidate id, rid or name falls back to the logged-in
        // user's own candidate.
        if (getIntent().getExtras() != null) {
            if(getIntent().getExtras().containsKey("pageUrl")){
                pageUrl = getIntent().getStringExtra("pageUrl");
            }
            if(getIntent().getExtras().containsKey("matchObject")){
                matchObject = (ExploreObject) getIntent().getSerializableExtra("matchObject");
            }
            if(getIntent().getExtras().containsKey("user_relation")){
                userRelation = getIntent().getStringExtra("user_relation");
            }
            if(getIntent().getExtras().containsKey("candidateId")){
                candidateId = getIntent().getStringExtra("candidateId");
            }
            else {
                candidateId=DBHelper.getUserObject().getCandidate_id();
            }
            if(getIntent().getExtras().containsKey("candidateRid")){
                candidateRid = getIntent().getStringExtra("candidateRid");
            }
            else {
                candidateRid=DBHelper.getUserObject().getCandidate_rid();

            }
            if(getIntent().getExtras().containsKey("candidateName")){
                candidateName = getIntent().getStringExtra("candidateName");
            }
            else {
                candidateName=DBHelper.getUserObject().getDefaultCandidateName();

            }

        }
        // Viewing as the user's own candidate: only an empty (not null) relation is filled from
        // the stored role.
        if(DBHelper.getUserObject().getCandidate_id().equals(candidateId)) {

            if (userRelation != null && userRelation.isEmpty()) {
                //set relation

                RoleObj roleObj = DBHelper.getRoleSwitchObjectWithId(candidateId);
                if (roleObj != null) {
                    userRelation = roleObj.getCandidateRelation();
                }
            }
        }
        else {
            //all role related data will set here

            RoleObj objToSwitch=DBHelper.getRoleSwitchObjectWithId(candidateId);
            // Viewing as another candidate: a stored role for that id overrides the relation, name
            // and rid taken from the intent.
            if(objToSwitch!=null){
                userRelation=objToSwitch.getCandidateRelation();
                candidateName=objToSwitch.getCandidate_name();
                candidateRid=objToSwitch.getCandidate_rid();
            }
            // The role switch is sent only when the network is available. Otherwise
            // CommonUtils.runOnUiThreadSafely receives this activity instead.
            if(CommonUtils.isNetworkAvailable(this)){
                beltabexController.selectRole(objToSwitch);
            }else {
                CommonUtils.runOnUiThreadSafely(this);
            }

        }

        // The admin flag is sent as "1" or "0".
        String isAdminStr=DBHelper.getUserObject().getIs_candidate_admin()?"1":"0";

        if(DBHelper.getUserObject()!=null ){
            // A cover photo stored as the literal text "null" is sent empty, the same as a real
            // null.
            String coverPicRounded=DBHelper.getUserObject().getCover_photo_rounded()!=null && !DBHelper.getUserObject().getCover_photo_rounded().equalsIgnoreCase("null")?DBHelper.getUserObject().getCover_photo_rounded():"";
            // The same body goes to the ViewModel and to the fragment arguments. Its keys must
            // match the fields the profile page reads.
            String postData="user_id="+DBHelper.getUserObject().getUser_id()+"&user_rid="+DBHelper.getUserObject().getUser_rid()
                    +"&user_name="+DBHelper.getUserObject().getUser_name()+"&user_gender="+DBHelper.getUserObject().getGender()
                    +"&user_relation="+ userRelation
                    +"&candidate_id="+candidateId+"&candidate_rid="+candidateRid+"&candidate_name="+candidateName+"&match_id="+matchObject.getUser_id()
                    +"&match_rid="+matchObject.getRid()
                    +"&access_contact="+SessionPrefs.getPageLimit()+"&is_candidate_admin="+isAdminStr
                    +"&user_cover_photo_rounded="+coverPicRounded;
            Log.e("post data is", postData);
            setupHeader();

            // This runs only on first creation. After recreation the ViewModels survive and the
            // fragment is restored. Repeating it would add a second fragment and reset the page
            // and match data.
            if(savedInstanceState==null){
                profileViewModel.clear();
                profileViewModel.sendData(pageUrl,postData,"");
                matchViewModel.initMatchObject();
                matchViewModel.setMatchObject(matchObject);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, WebViewFragment2.newInstance(pageUrl, postData,""));
                transaction.commit();
            }
        }
    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void showWarning(String warning) {

    }

    @Override
    public void showInfo(String info) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(SessionPrefs.getSessionCount()==3 || SessionPrefs.getSessionCount()==5 || SessionPrefs.isNotificationShown()){
            SessionPrefs.setCandidateSaved(true);
            SessionPrefs.setDiscountApplied(false);
            finish();
        }else {
            finish();
        }

        SessionPrefs.setOfferCode("");
        finish();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        // Only a single-permission result is inspected. Any other length counts as a denial and
        // sets the contact-permission flag.
        if (permissions.length == 1) {

            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].contains(Manifest.permission.READ_CONTACTS)) {

                    for (int j = 0; j < grantResults.length; j++) {
                        // Only the first grant result decides the outcome.
                        if (j == 0 && grantResults[j] != PackageManager.PERMISSION_GRANTED) {
                            contactAccessGranted = false;
                        }
                    }
                }
            }
        } else {
            contactAccessGranted = false;
            SessionPrefs.setContactPermission(true);

        }

        // A grant clears the contact-permission flag and logs "contact_only". A denial sets that
        // flag and the show-favorites flag.
        if (contactAccessGranted) {

            SessionPrefs.setRegistrationDone(true);
            SessionPrefs.setAdvisorAssigned(true);

            SessionPrefs.setContactPermission(false);

            SessionPrefs.setMaxPages(2);

            contactLogger.onResponse("contact_only");

        } else if (!contactAccessGranted) {
            SessionPrefs.setContactPermission(true);
            SessionPrefs.setShowFavorites(true);

        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showChatMessage(SharedProfileData data, String relation) {

    }

    @Override
    public void showRoleDetails(String relation, RoleObj object) {
        // The work is handed to the main thread, so this callback may arrive on any thread.
        this.runOnUiThread(new ProfileLoginRunnable(this,relation,object));
    }

    @Override
    public void showSharedProfiles(List<SharedProfileItem> items) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void hideEmptyState() {

    }

    @Override
    public void showCandidateDetails(WedCandidateDetailsObject data) {

    }

    @Override
    public void onTitleReceived(String message, String successCode) {
        int delayMillis = 500;
        this.runOnUiThread(new ProfileTitleDetailsRunnable(this, message, successCode));
        // ContactDelayRunnable runs 500 ms later on the looper of the thread that calls this
        // method.
        new Handler().postDelayed(new ContactDelayRunnable(this), delayMillis);
    }

    @Override
    public void onContactsReady(String json, String query, List<ContactDBObject> list) {

        // The list goes to the main thread before the runnable uses it.
        this.runOnUiThread(new FullProfileContactsRunnable(this, list));
    }

    @Override
    public void onLoadingChanged(boolean isAllowed) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void showNotice(String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showCandidateSummary(WedCandidateDetailsObject data) {

    }

    @Override
    public void refreshList() {

    }

}
