/*
 * Screen where the user confirms their name and gender before an invitation goes to a contact.
 * onCreate binds the views, prefills name and gender from the stored user, and reads the contact
 * and suggestion passed in the intent. A watcher on the name field keeps a read-only welcome
 * message in step with the name. Save writes name and gender to the stored user and, when online,
 * sends them through the presenter together with the contact and suggestion. Of the view
 * callbacks, onUserSuggestion runs InvitationSendTask on the UI thread, and onSuggestionSaved logs
 * analytics events and stores the contact as the user's default candidate.
 */
package com.valmelor.matrimony.core.invitation_message_activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.kochava.base.Tracker;
import com.valmelor.matrimony.core.buildnetwork.RelationItem;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.explore.profile_details.basic_details.DetailOption;
import com.valmelor.matrimony.core.explore.profile_details.basic_details.DetailsMarker;
import com.valmelor.matrimony.core.mobile.CommonUserObject;
import com.valmelor.matrimony.core.suggestion_advisers.ContactSuggestionObj;
import com.valmelor.matrimony.core.suggestion_advisers.SuggestionPresenter;
import com.valmelor.matrimony.core.suggestion_advisers.SuggestionPresenterImpl;
import com.valmelor.matrimony.core.suggestion_advisers.SuggestionView;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class InvitationMessageActivity extends AppCompatActivity implements View.OnClickListener, SuggestionView,
        DetailsMarker {
    /**
     * Read from the "contactSuggestionObject" extra. It stays null when that extra is absent and
     * is handed to the presenter as it is.
     */
    ContactSuggestionObj suggestionObject;
    /**
     * Read from the "mainObject" extra. It supplies the recipient name for the label and toolbar,
     * and stays null without that extra.
     */
    ContactDBObject contactObject;
    SuggestionPresenter presenter;
    @Bind(R.id.saveBT)
    Button saveBT;
    @Bind(R.id.yourNameTV)
    TextView yourNameTV;
    @Bind(R.id.toNameTV)
    TextView toNameTV;
    @Bind(R.id.maleRL)
    RelativeLayout maleRL;
    @Bind(R.id.femaleRL)
    RelativeLayout femaleRL;
    @Bind(R.id.aboutmeET)
    EditText messageET;
    @Bind(R.id.baseLayoutRL)
    RelativeLayout baseLayoutRL;
    @Bind(R.id.tool_bar)
    Toolbar toolbar;
    private Handler handler = new Handler();
    /**
     * Filled with two options by initBasicDetails. That method appends, so calling it a second
     * time would duplicate both entries.
     */
    List<DetailOption> genderOptions = new ArrayList<>();
    String draftName = "";
    String yourName = "";
    String gender = "1";
    Dialog dialog = null;
    /**
     * Holds "1" after the male box is chosen, "2" after the female box, or "" while nothing is
     * chosen. Save refuses to proceed while it is empty.
     */
    String selectedGender = "";
    String toName = "";
    String draftMessage = "";
    private LoadingDialog loadingDialog;
    private FirebaseAnalytics analytics;
    /**
     * True between onResume and onPause. showProgress and showLoading touch the loading dialog
     * only while it is true.
     */
    boolean resumed;

    /**
     * Appends the male option first and the female option second, each starting unselected.
     */
    private void initBasicDetails() {
        DetailOption maleOption = new DetailOption("100",
                "Male", false);
        genderOptions.add(maleOption);


        DetailOption femaleOption = new DetailOption("101",
                "Female", false);
        genderOptions.add(femaleOption);

    }


    /**
     * The toolbar must already be bound, so this runs only after ButterKnife.bind. It is reached
     * only when the contact has a name.
     */
    private void setupToolbar(String name) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView toolBarMainHeadingTV = (TextView) toolbar.findViewById(R
                .id.tool_bar_centre_text);
        toolBarMainHeadingTV.setText("Let's invite " + name);
        getSupportActionBar().setTitle("");

    }

    /**
     * Calls that arrive after onPause leave the dialog untouched.
     */
    final void showProgress(String message) {
        if (resumed) {
            loadingDialog.setMessage(message);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_message);
        // Must follow setContentView, because binding looks up the annotated views in the layout
        // just inflated. Every view access below depends on it.
        ButterKnife.bind(this);
        yourNameTV.setFocusableInTouchMode(true);
        presenter = new SuggestionPresenterImpl(this);
        // Removing the key listener stops typing into the message field. Its text comes from the
        // name instead.
        messageET.setKeyListener(null);
        maleRL.setOnClickListener(this);
        femaleRL.setOnClickListener(this);
        saveBT.setOnClickListener(this);
        baseLayoutRL.setOnClickListener(this);
        handler = new Handler();
        loadingDialog = new LoadingDialog(this, "Loading");
        // A stored name also fills the welcome message. A stored gender of "1" or "2" highlights
        // the matching box and preselects it, so save can proceed without a tap. Any other gender
        // value leaves selectedGender empty.
        if (DBHelper.getUserObject() != null) {

            if (DBHelper.getUserObject().getUser_name() != null) {
                yourNameTV.setText(DBHelper.getUserObject().getUser_name());
                messageET.setVisibility(View.VISIBLE);
                messageET.setText(yourNameTV.getText().toString().trim() + " " + getString(R.string.welcome_message_invitation));
            }
            if (DBHelper.getUserObject().getGender() != null) {

                if (DBHelper.getUserObject().getGender().equalsIgnoreCase("1")) {
                    maleRL.setBackgroundResource(R.drawable.filled_curved_bg);
                    femaleRL.setBackgroundResource(R.drawable.curved_bg);
                    selectedGender = "1";
                }

                if (DBHelper.getUserObject().getGender().equalsIgnoreCase("2")) {
                    femaleRL.setBackgroundResource(R.drawable.filled_curved_bg);
                    maleRL.setBackgroundResource(R.drawable.curved_bg);
                    selectedGender = "2";
                }
            }
        }

        dialog = new Dialog(this, android.R.style.Theme_Holo_Dialog_NoActionBar);
        initBasicDetails();
        // Added after the prefill above, so setting the stored name there does not fire the
        // watcher. From here on, each edit to the name rewrites the message.
        yourNameTV.addTextChangedListener(new MessageTextWatcher(this));
        // Both extras are optional. Without "mainObject", the toolbar heading is never set and
        // contactObject stays null.
        if (this.getIntent().getExtras() != null) {
            if (this.getIntent().getExtras().containsKey("contactSuggestionObject")) {
                suggestionObject = (ContactSuggestionObj) getIntent().getSerializableExtra
                        ("contactSuggestionObject");
            }
            if (this.getIntent().getExtras().containsKey("mainObject")) {
                contactObject = (ContactDBObject) getIntent().getSerializableExtra("mainObject");
                if (contactObject.getContactName() != null) {
                    // Appends to the label's existing layout text, so a preset prefix stays in
                    // front of the contact name.
                    toNameTV.setText(toNameTV.getText().toString() + contactObject.getContactName());
                    toName = contactObject.getContactName();
                    setupToolbar(contactObject.getContactName());
                }
            }
        }
    }

    @Override
    public void showLoading() {
        if (resumed) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        loadingDialog.setMessage("Loading");
    }

    @Override
    public void showError(String errorMessage) {

    }

    /**
     * runOnUiThread lets this be called from any thread. On the UI thread the message shows at
     * once; from another thread it is posted.
     */
    @Override
    public void showWarning(String warningMessage) {
        this.runOnUiThread(new ToastRunnable(this, warningMessage));
    }

    @Override
    public void showNotice(String notice) {

    }

    /**
     * Posts a Runnable that does nothing, so info messages have no visible effect.
     */
    @Override
    public void showInfo(String info) {
        this.runOnUiThread(new EmptyRunnable(this));
    }

    @Override
    public void showContacts(List<RelationItem> items) {

    }

    /**
     * Everything here runs only when contactUpdationBasedOnContact returns non-null for the saved
     * contact. It then logs the registration through the analytics libraries, makes the contact
     * the user's default candidate, and sets the session flags and page status read by later
     * screens.
     */
    @Override
    public void onSuggestionSaved(ContactSuggestionObj suggestionObj, ContactDBObject
            contactObject) {
        if (DBHelper.contactUpdationBasedOnContact(contactObject) != null) {
            analytics = FirebaseAnalytics.getInstance(this);
            AppEventsLogger logger = AppEventsLogger.newLogger(this);
            Bundle fbBundle = new Bundle();
            // The user id goes into the event bundle only when a stored user with an id exists;
            // otherwise the event is logged with an empty bundle.
            if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getUser_id() != null) {
                fbBundle.putString("user_id", DBHelper.getUserObject().getUser_id());
            }
            logger.logEvent("adviser_reg", 1.0, fbBundle);

            Bundle registerFbBundle = new Bundle();
            registerFbBundle.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, "Facebook");
            logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, registerFbBundle);
            AdWordsConversionReporter.reportWithConversionId(getApplicationContext(), "", "", "", true);
            Bundle firebaseRegParams = new Bundle();
            firebaseRegParams.putString("userId", DBHelper.getUserObject().getUser_id());
            analytics.logEvent("registration_valmelor", firebaseRegParams);
            Tracker.sendEvent(new Tracker.Event(8)
                    .setName("adviser_reg"));
            Tracker.configure(new Tracker.Configuration(MyApplication.getInstance())
                    .setAppGuid("YOUR_KOCHAVA_APP_GUID")
                    .addCustom("adviser_reg", "registration_valmelor"));

            // The contact's user id, rid and name become the user's default candidate, persisted
            // by update.
            User userObject = DBHelper.getUserObject();
            userObject.setCandidate_id(contactObject.getContactUserId());
            userObject.setCandidate_rid(contactObject.getContactUserRid());
            userObject.setDefaultCandidateName(contactObject.getContactName());
            userObject.update();
            SessionPrefs.setInviteSent(true);
            SessionPrefs.setTermsShown(false);
            SessionPrefs.setPageStatus("adviser_welcome_status_screen");
            SessionPrefs.setInviteSent(true);
        }
    }

    @Override
    public void onUserSuggestion(User user, ContactSuggestionObj suggestion, ContactDBObject
            contact) {
        // Runs the task on the UI thread because it updates the loading dialog and calls the
        // presenter.
        this.runOnUiThread(new InvitationSendTask(this, user, suggestion, contact));
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * Tapping the background hides the keyboard. Each gender box fills its own background,
     * outlines the other and sets selectedGender. Save validates the input and submits it.
     */
    @Override
    public void onClick(View v) {
        String erb;
        switch (v.getId()) {
            case R.id.baseLayoutRL:
                CommonUtils.hideKeyboard(this);
                break;
            case R.id.maleRL:
                maleRL.setBackgroundResource(R.drawable.filled_curved_bg);
                femaleRL.setBackgroundResource(R.drawable.curved_bg);
                selectedGender = "1";
                break;
            case R.id.femaleRL:
                femaleRL.setBackgroundResource(R.drawable.filled_curved_bg);
                maleRL.setBackgroundResource(R.drawable.curved_bg);
                selectedGender = "2";
                break;

            case R.id.saveBT:
                // The name is checked before the gender, so when both are missing only the name
                // prompt appears.
                if (yourNameTV.getText().toString().trim().isEmpty()) {
                    CommonUtils.showMessageOnUi(this, "Please enter your name");
                } else if (selectedGender.isEmpty()) {
                    CommonUtils.showMessageOnUi(this, "Please select your gender");
                } else {
                    yourName = yourNameTV.getText().toString().trim();
                    // Name and gender are saved locally before the network check, so they persist
                    // even offline, when nothing is sent.
                    User userObject = DBHelper.getUserObject();
                    userObject.setUser_name(yourNameTV.getText().toString().trim());
                    userObject.setGender(selectedGender);
                    userObject.update();
                    if (CommonUtils.isNetworkAvailable(this)) {
                        if (DBHelper.getUserObject() != null) {
                            showProgress("Saving your details");
                            // Code derived from whom the profile was created for
                            String erbCode = DBHelper.getUserObject().getProfile_created_for();
                            // Maps the stored code to erb: "5" or "7" give "1", "10" gives "0",
                            // any other code gives "2", and a missing code gives "". For example,
                            // a code of "7" sends erb "1" along with the raw code "7".
                            if (erbCode != null) {
                                if (erbCode.equalsIgnoreCase("5") || erbCode.equalsIgnoreCase("7")) {
                                    erb = "1";
                                } else if (erbCode.equalsIgnoreCase("10")) {
                                    erb = "0";
                                } else {
                                    erb = "2";
                                }
                            } else {
                                erb = "";
                            }
                            // Sends the user's ids, the trimmed name, the chosen gender, erb, the
                            // raw code, the mobile country code and number, and the fixed tag
                            // "name_gender". All remaining slots are empty strings. The suggestion
                            // and contact from the intent pass through unchanged and may be null.
                            presenter.sendCommonUserSuggestion(new CommonUserObject(DBHelper.getUserObject().getUser_id(),
                                    DBHelper.getUserObject().getUser_rid(), yourName, selectedGender, erb, erbCode, DBHelper.getUserObject().getMobile_ccode(),
                                    DBHelper.getUserObject().getMobile_number(), "", "", "", "name_gender",
                                    "", "", "", "", "", "", "", ""), suggestionObject, contactObject);
                        }
                    } else {
                        CommonUtils.runOnUiThreadSafely(this);
                    }
                }
                break;
        }
    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home and closes the screen. The item is still
     * passed to the superclass afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Cleared first, so dialog updates stop from the moment pausing begins.
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set only after the superclass has finished resuming.
        resumed = true;
    }
}
