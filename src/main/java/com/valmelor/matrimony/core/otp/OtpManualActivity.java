/*
 * Lets the user type a verification code into six digit fields and submit it, either to
 * OtpPresenter or, when a verificationId was passed in, as a FirebaseAuth credential sign-in.
 * onCreate reads the intent extras, picks the number to display, builds the presenter and loading
 * dialog, may send an initial code request, and attaches click listeners, digit watchers and a
 * local broadcast receiver. onClick routes the confirm, resend, call and background taps. The
 * presenter reports back through the OtpVerifyView methods, most of which hand work to small task
 * objects run on the UI thread. changeNumber decides both which requests are sent and where back
 * navigation leads.
 */
package com.valmelor.matrimony.core.otp;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.auth.FirebaseAuth;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.core.mobile.MobileNumberActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.SessionPrefs;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import java.util.concurrent.TimeUnit;

/**
 * Otp activity to enter the verification code manually
 */
public class OtpManualActivity extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener, OtpVerifyView {

    @Bind(R.id.tool_bar)
    Toolbar toolbar;
    @Bind(R.id.outerPB)
    ProgressBar outerPB;
    @Bind(R.id.resendCodeTV)
    TextView resendCodeTV;
    @Bind(R.id.baseLayoutRL)
    RelativeLayout baseLayoutRL;
    @Bind(R.id.otpET1)
    EditText otpET1;
    @Bind(R.id.otpET2)
    EditText otpET2;
    @Bind(R.id.otpET3)
    EditText otpET3;
    @Bind(R.id.otpET4)
    EditText otpET4;
    @Bind(R.id.otpET5)
    EditText otpET5;
    @Bind(R.id.otpET6)
    EditText otpET6;
    @Bind(R.id.confirmBtn)
    Button confirmBtn;
    @Bind(R.id.codeText)
    TextView codeText;
    @Bind(R.id.callRL)
    RelativeLayout callRL;
    @Bind(R.id.alertNumberTV)
    TextView alertNumberTV;
    @Bind(R.id.msgRL)
    RelativeLayout msgRL;
    @Bind(R.id.codeSendTV)
    TextView codeSendTV;
    @Bind(R.id.callIcon)
    WebView callIcon;
    /**
     * Created in onCreate after the extras are read, and every presenter call in onClick relies on
     * that having happened.
     */
    OtpCallback presenter;
    /**
     * Several callbacks dismiss this dialog directly, so it must exist before the presenter can
     * report back.
     */
    LoadingDialog loadingDialog;
    /**
     * An empty value means the normal sign-in flow and "1" means an existing number is being
     * changed; only these two values are tested.
     */
    String changeNumber = "";
    String newMobileNumber = "";
    String newCountryCode = "";
    String oldMobileNumber = "";
    String oldCountryCode = "";
    /**
     * Sent as the step argument of the full details request: "1" for a first verification, "2"
     * during a number change.
     */
    String verifyStep = "";
    String supportNumber = "";
    int oldCountryCodeValue = 0;
    String candidateId = "";
    String candidateRid = "";
    String userRid = "";
    String pendingValue = "";
    String pendingExtra = "";
    Boolean unusedFlag = false;
    String requestTag = "";
    String instanceToken = "";
    boolean autoFillEnabled = true;
    int otpLength = 0;
    /**
     * When empty, the typed code goes to the presenter; when set, the code is combined with this
     * id into a credential for FirebaseAuth instead.
     */
    String verificationId = "";
    String pendingCode = "";
    String enteredCode = "";
    String mobileVerifiedMethod = "";
    private FirebaseAuth firebaseAuth;
    private com.google.firebase.auth.n.b_2 phoneAuthCallbacks;

    /**
     * One receiver instance is registered for both the SMS and missed-call actions in onCreate,
     * and the single unregister in onDestroy removes both registrations.
     */
    private BroadcastReceiver smsReceiver = new SmsReceiver(this);

    final void applyOtpLength(int length) {
    }

    /**
     * Shows the up arrow, whose tap arrives in onOptionsItemSelected as android.R.id.home, and
     * blanks both the centred toolbar text and the title. It must run after binding, because
     * toolbar is a bound field.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView textView = toolbar.findViewById(R.id.tool_bar_centre_text);
        textView.setText("");
        getSupportActionBar().setTitle("");
    }

    final void openHome() {
        Intent i = new Intent(this, HomeActivity.class);
        startActivity(i);
    }

    /**
     * Opens the dialer prefilled with a tel: URI instead of placing the call directly.
     */
    private void dialNumber(String phoneNumber) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(dialIntent);
    }

    @Override
    public void showInfo(String hintMessage) {
        loadingDialog.dismiss();
        CommonUtils.showMessageOnUi(this, hintMessage);
    }

    @Override
    public void showError(String errorMessage) {
        // The status task runs on the UI thread at once, and EmptyTask follows 1500 ms later. The
        // new Handler uses the calling thread's Looper, so this must be called from a thread that
        // has one.
        runOnUiThread(new ShowStatusTask(this, errorMessage));
        new Handler().postDelayed(new EmptyTask(this), 1500);
    }

    @Override
    public void showSuccess(String successMessage) {
        runOnUiThread(new ToastTask(this, successMessage));
    }

    @Override
    public void showWarning(String warningMessage) {
        runOnUiThread(new ShowErrorTask(this, warningMessage));
    }

    @Override
    public void showHint(String hintMessage) {
        loadingDialog.dismiss();
        CommonUtils.showMessageOnUi(this, hintMessage);
    }

    @Override
    public void showNotice(String noticeMessage) {
        runOnUiThread(new ShowAlertNumberTask(this, noticeMessage));
    }

    @Override
    public void showLoginError(String loginError) {
        runOnUiThread(new ConfirmButtonTask(this, loginError));
    }

    @Override
    public void showRegistrationError(String registrationError) {
        runOnUiThread(new ShowNoticeTask(this, registrationError));
        // Same shape as showError: the notice shows at once and SaveMobileTask runs 1500 ms later
        // on the calling thread's Looper.
        new Handler().postDelayed(new SaveMobileTask(this), 1500);
    }

    @Override
    public void showOtpSent(String otpMessage) {
        loadingDialog.dismiss();
        CommonUtils.showMessageOnUi(this, otpMessage);
    }

    @Override
    public void showResendStatus(String statusMessage) {
        loadingDialog.dismiss();
        CommonUtils.showMessageOnUi(this, statusMessage);
    }

    @Override
    public void onBackPressed() {
        // With no number change, the number entry screen restarts as the root of a fresh task,
        // flagged to reuse its cached number. During a number change, result code 514 goes back to
        // the caller instead. super.onBackPressed still runs afterwards in both cases.
        if (changeNumber.equalsIgnoreCase("")) {
            Intent otpIntent = new Intent(this, MobileNumberActivity.class);
            otpIntent.putExtra("CACHE_NUMBER", "cache_number");
            otpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(otpIntent);
            finish();
        } else {
            // Hand the result back to the auto-detect screen
            Intent autoIntent = new Intent(this, OtpAutoDetectActivity.class);
            setResult(514, autoIntent);
            finish();
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.callRL:
            case R.id.callIcon:
                dialNumber(supportNumber);
                break;
            case R.id.resendCodeTV:
                if (CommonUtils.isNetworkAvailable(this)) {
                    // The resend link is hidden and the message row shown only when the network
                    // is available.
                    resendCodeTV.setVisibility(View.INVISIBLE);
                    msgRL.setVisibility(View.VISIBLE);
                    // Method "5" requests again through the Firebase phone call. It passes the
                    // session's country code and number joined as one string, a 60-second timeout,
                    // this activity and the callbacks built in onStart. Any other method asks the
                    // presenter, with an empty third argument where confirm passes the typed code.
                    if (mobileVerifiedMethod.equals("5")) {
                        com.google.firebase.auth.n.a().a(
                                SessionPrefs.getCountryCode() + SessionPrefs.getMobileNumber(),
                                60L, TimeUnit.SECONDS, this, phoneAuthCallbacks);
                    } else {
                        presenter.onOtpRequested(new OtpRequest(SessionPrefs.getMobileNumber(),
                                SessionPrefs.getUserId(),"",SessionPrefs.getCountryCode()));
                    }
                } else {
                    // Without a network, neither resend request is sent, but the field updates and
                    // the full details request below still run.
                    CommonUtils.runOnUiThreadSafely(this);
                }
                // These assignments come after both resend paths above have read their arguments,
                // and before the full details request below.
                if (changeNumber.equalsIgnoreCase("1")) {
                    verifyStep = "2";

                    // Strips every non-digit so parseInt receives digits only; for example, "+91"
                    // becomes "91" and then 91. oldCCode must therefore carry at least one digit,
                    // or parseInt throws NumberFormatException.
                    oldCountryCode = oldCountryCode.replaceAll("\\D+","");

                    oldCountryCodeValue = Integer.parseInt(oldCountryCode);
                    candidateId = DBHelper.getUserObject().getCandidate_id();
                    candidateRid = DBHelper.getUserObject().getCandidate_rid();
                    userRid = DBHelper.getUserObject().getUser_rid();
                } else {
                    verifyStep = "1";
                    newMobileNumber = SessionPrefs.getMobileNumber();
                    newCountryCode = SessionPrefs.getCountryCode();
                }
                // This is a substring test, so "+91" matches and "+1" does not. Codes without "91"
                // already sent this request from onCreate.
                if (SessionPrefs.getCountryCode().contains("91")) {
                    // This request runs after verifyStep and the candidate fields are refreshed
                    // above, so it sends the values assigned in this case.
                    presenter.onOtpFullDetails(SessionPrefs.getUserId(), userRid, newCountryCode,
                            newMobileNumber, instanceToken, "1", verifyStep, oldMobileNumber,
                            oldCountryCodeValue, candidateId, candidateRid);
                }
                break;
            case R.id.baseLayoutRL:
                CommonUtils.hideKeyboard(this);
                break;
            case R.id.confirmBtn:
                if (CommonUtils.isNetworkAvailable(this)) {
                    // The six trimmed fields are joined in order, so blank ones simply drop out.
                    // For example, "1","2","3","4","","" gives "1234", which passes the length
                    // check below, while "1","2","3" gives "123" and is rejected.
                    enteredCode = otpET1.getText().toString().trim() + otpET2.getText().toString().trim()
                            + otpET3.getText().toString().trim() + otpET4.getText().toString().trim()
                            + otpET5.getText().toString().trim() + otpET6.getText().toString().trim();

                    if (enteredCode.isEmpty()) {
                        CommonUtils.showMessageOnUi(this, "Please enter code");
                    } else if (enteredCode.length() < 4) {
                        CommonUtils.showMessageOnUi(this, "Please enter a valid code");
                    } else {
                        loadingDialog.setMessage("Loading");
                        // With no verificationId, the presenter checks the code. A number change
                        // sends both old and new numbers and country codes with the code;
                        // otherwise it sends the session number and user id tagged "manual".
                        if (verificationId.isEmpty()) {
                            if (changeNumber.equals("1")) {
                                presenter.onOtpResentDetails(oldMobileNumber, newMobileNumber,
                                        oldCountryCode, newCountryCode, enteredCode);
                            } else {
                                presenter.onOtpResent(new OtpRequest(SessionPrefs.getMobileNumber(),
                                        SessionPrefs.getUserId(), enteredCode, ""),"manual");
                            }
                        } else {
                            signInWithCredential(com.google.firebase.auth.n.a(verificationId, enteredCode));

                        }
                    }
                } else {
                    CommonUtils.runOnUiThreadSafely(this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because the bound ids are looked up in this
        // layout.
        setContentView(R.layout.activity_otp_manual);
        ButterKnife.bind(this);
        firebaseAuth = FirebaseAuth.getInstance();
        callIcon.loadUrl("file:///android_asset/call_icon_gif.html");
        // Each extra is copied only when its key is present, so missing keys leave the
        // empty-string and zero defaults.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("changeNumber")) {
                changeNumber = getIntent().getStringExtra("changeNumber");
            }
            if (getIntent().getExtras().containsKey("newMobileNumber")) {
                newMobileNumber = getIntent().getStringExtra("newMobileNumber");
            }
            if (getIntent().getExtras().containsKey("newCCode")) {
                newCountryCode = getIntent().getStringExtra("newCCode");
            }
            if (getIntent().getExtras().containsKey("oldMobileNumber")) {
                oldMobileNumber = getIntent().getStringExtra("oldMobileNumber");
            }
            if (getIntent().getExtras().containsKey("oldCCode")) {
                oldCountryCode = getIntent().getStringExtra("oldCCode");
            }
            if (getIntent().getExtras().containsKey("otpLength")) {
                // otpLength arrives as a string and must be numeric, or parseInt throws during
                // onCreate.
                otpLength = Integer.parseInt(getIntent().getStringExtra("otpLength"));
            }
            if (getIntent().getExtras().containsKey("verificationId")) {
                verificationId = getIntent().getStringExtra("verificationId");
            }
            if (getIntent().getExtras().containsKey("mobileVerifiedMethod")) {
                mobileVerifiedMethod = getIntent().getStringExtra("mobileVerifiedMethod");
            }
        }

        applyOtpLength(otpLength);

        // Show the phone number the code was sent to: the new one when the number is changed
        verifyStep = "1";
        // In the normal flow the displayed number comes from the session; during a change it comes
        // from the newMobileNumber and newCCode extras. For example, code "+91" with number
        // "12345" displays the message followed by " +91 12345".
        if (changeNumber.equalsIgnoreCase("")) {
            newMobileNumber = SessionPrefs.getMobileNumber();
            newCountryCode = SessionPrefs.getCountryCode();
        }
        codeSendTV.setText(getResources().getString(R.string.please_enter_the_verification_code_sent_to_your_mobile) + " " +
                newCountryCode + " " + newMobileNumber);

        // The token obtained here is passed to every full details request.
        instanceToken = com.google.android.gms.iid.a_2.a(this).a();
        setupToolbar();
        //instance of presenter
        presenter = new OtpPresenter(this);
        // The dialog is created right after the presenter, and callbacks that dismiss it assume it
        // exists.
        loadingDialog = new LoadingDialog(this,"Loading");
        requestTag = "[3]";

        // Until signup is complete, a code is requested at once for the displayed number, tagged
        // with requestTag.
        if (!SessionPrefs.isSignupComplete()) {
            presenter.onOtpWithPhone(new OtpRequest(newMobileNumber,
                    SessionPrefs.getUserId(),"",newCountryCode),
                    requestTag, "1");
        }

        // For codes without "91", the full details request goes out at creation with verifyStep
        // "1" and the default candidate values of empty strings and 0. Codes containing "91" send
        // it only from the resend tap.
        if (!SessionPrefs.getCountryCode().contains("91")) {
            presenter.onOtpFullDetails(SessionPrefs.getUserId(), userRid, newCountryCode,
                    newMobileNumber, instanceToken, "1", verifyStep, oldMobileNumber,
                    oldCountryCodeValue, candidateId, candidateRid);
        }

        confirmBtn.setOnClickListener(this);
        resendCodeTV.setOnClickListener(this);
        baseLayoutRL.setOnClickListener(this);
        callRL.setOnClickListener(this);
        callIcon.setOnClickListener(this);
        //animate progress bar
        CommonUtils.animateProgress(outerPB, 10);

        // Text watchers on each digit field
        otpET1.addTextChangedListener(new OtpDigitWatcher1(this));
        otpET2.addTextChangedListener(new OtpDigitWatcher2(this));
        otpET3.addTextChangedListener(new OtpDigitWatcher3(this));
        otpET4.addTextChangedListener(new OtpDigitWatcher4(this));
        otpET5.addTextChangedListener(new OtpDigitWatcher5(this));
        otpET6.addTextChangedListener(new OtpDigitWatcher6(this));


        // Listen for SMS and missed call broadcasts
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(smsReceiver,
                new IntentFilter("sms_intent"));
        // The same receiver is registered a second time under another action, so both actions are
        // delivered to it.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(smsReceiver,
                new IntentFilter("missed_call_intent"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar up arrow mirrors onBackPressed: it restarts the number entry screen in a
        // fresh task, or returns result 514 during a number change.
        if (id == android.R.id.home) {
            if (changeNumber.equalsIgnoreCase("")) {
                Intent otpIntent = new Intent(this, MobileNumberActivity.class);
                otpIntent.putExtra("CACHE_NUMBER", "cache_number");
                otpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(otpIntent);
                finish();
            }
            else {
                // Hand the result back to the auto-detect screen
                Intent autoIntent = new Intent(this, OtpAutoDetectActivity.class);
                setResult(514,autoIntent);
                finish();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new callbacks object is made on every start, before the user can tap resend; the
        // Firebase resend path reads it.
        phoneAuthCallbacks = new PhoneAuthCallbacks(this);
    }

    @Override
    protected void onStop() {super.onStop();}

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy drops both registrations made in onCreate, so no
        // further broadcasts reach this activity.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(smsReceiver);
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        loadingDialog.setMessage("Loading");
    }

    @Override
    public void showDetails(String detailMessage, String details) {
        runOnUiThread(new ResendCodeTask(this,details));
    }

    /**
     * Uses the FirebaseAuth instance fetched in onCreate and hands the outcome to an
     * OtpSignInListener holding this activity.
     */
    private void signInWithCredential(com.google.firebase.auth.m credential) {
        firebaseAuth.a(credential).a(this,
                new OtpSignInListener(this));
    }

    @Override
    public void navigateToRole(String forfeitCount, String activityName, String candidateId) {
        runOnUiThread(new EmptyOtpTask(this));
    }

    @Override
    public void onUserSaved(User loggedInUser) {
        runOnUiThread(new SaveUserTask(this,loggedInUser));
    }

    /**
     * Hides the loading dialog
     */
    @Override
    public void hideProgress() {
        loadingDialog.dismiss();
    }

    /**
     * Saves the access token and session cookie
     */
    @Override
    public void showTitledMessage(String accessToken,
                                  String sessionCookie) {
        // Both values are stored together or not at all; if either is null, the token and cookie
        // already in SessionPrefs stay unchanged.
        if (accessToken != null && sessionCookie != null) {
            SessionPrefs.setAccessToken(accessToken);
            SessionPrefs.setSessionCookie(sessionCookie);
        }
    }

    @Override
    public void onUserLoaded(User loggedInUser) {
        runOnUiThread(new SaveUserTask2(this,loggedInUser));
    }
}
