package com.valmelor.matrimony.core.otp;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.SessionPrefs;

/**
 * Otp activity that waits for the code SMS or the missed call, with manual entry as the fallback
 */
public class OtpAutoDetectActivity extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener, OtpVerifyView {

    ProgressBar progressBar;
    Button manualOtpBtn;
    OtpCallback presenter;
    String changeNumber = "";
    String newMobileNumber = "";
    String newCCode = "";
    String oldMobileNumber = "";
    String oldCCode = "";
    String receivedOtp = "";
    // The missed-call prefix the incoming number must contain, and the key sent with it.
    String expectedNumber = "";
    String verificationId = "";
    String otpLength = "0";
    boolean otpHandled = false;
    boolean otpRequestPending = false;
    boolean autoDetectEnabled = true;

    private BroadcastReceiver smsReceiver = new OtpSmsReceiver(this);

    final void openHome() {
        Intent i = new Intent(this, HomeActivity.class);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_auto_detect);
        progressBar = findViewById(R.id.progressBar);
        manualOtpBtn = findViewById(R.id.manualOtpBtn);
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("changeNumber")) {
                changeNumber = getIntent().getStringExtra("changeNumber");
            }
            if (getIntent().getExtras().containsKey("newMobileNumber")) {
                newMobileNumber = getIntent().getStringExtra("newMobileNumber");
            }
            if (getIntent().getExtras().containsKey("newCCode")) {
                newCCode = getIntent().getStringExtra("newCCode");
            }
            if (getIntent().getExtras().containsKey("oldMobileNumber")) {
                oldMobileNumber = getIntent().getStringExtra("oldMobileNumber");
            }
            if (getIntent().getExtras().containsKey("oldCCode")) {
                oldCCode = getIntent().getStringExtra("oldCCode");
            }
        }
        manualOtpBtn.setOnClickListener(this);
        presenter = new OtpPresenter(this);

        // "1" tells the server this device can read the code SMS.
        otpRequestPending = true;
        presenter.onOtpCodeEntered(new OtpRequest(SessionPrefs.getMobileNumber(),
                SessionPrefs.getUserId(), "", SessionPrefs.getCountryCode()), "1");
        // Manual entry is offered after the same 60 seconds the Firebase path waits.
        new Handler().postDelayed(new ShowManualOtpRunnable(this), 60000);

        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(smsReceiver,
                new IntentFilter("sms_intent"));
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(smsReceiver,
                new IntentFilter("missed_call_intent"));
    }

    @Override
    protected void onDestroy() {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(smsReceiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.manualOtpBtn) {
            Intent manualIntent = new Intent(this, OtpManualActivity.class);
            manualIntent.putExtra("changeNumber", changeNumber);
            manualIntent.putExtra("newMobileNumber", newMobileNumber);
            manualIntent.putExtra("newCCode", newCCode);
            manualIntent.putExtra("oldMobileNumber", oldMobileNumber);
            manualIntent.putExtra("oldCCode", oldCCode);
            manualIntent.putExtra("otpLength", otpLength);
            // OtpManualActivity answers 514 when it is left during a number change.
            startActivityForResult(manualIntent, 514);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 514) {
            runOnUiThread(new ShowManualOtpRunnable(this));
        }
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showInfo(String hintMessage) {
        hideProgress();
        CommonUtils.showMessageOnUi(this, hintMessage);
    }

    @Override
    public void showHint(String hintMessage) {
        hideProgress();
        CommonUtils.showMessageOnUi(this, hintMessage);
    }

    @Override
    public void showOtpSent(String otpMessage) {
        hideProgress();
        CommonUtils.showMessageOnUi(this, otpMessage);
    }

    @Override
    public void showResendStatus(String statusMessage) {
        hideProgress();
        CommonUtils.showMessageOnUi(this, statusMessage);
    }

    @Override
    public void showError(String errorMessage) {
        runOnUiThread(new OtpErrorToastTask(this, errorMessage));
        new Handler().postDelayed(new AutoDetectEmptyRunnable(this), 1500);
    }

    @Override
    public void showSuccess(String successMessage) {
        // Reached when the code could not be generated, so manual entry is offered.
        runOnUiThread(new OtpFailureDisplayTask(this, successMessage));
    }

    @Override
    public void showWarning(String warningMessage) {
        runOnUiThread(new OtpMessageToastTask(this, warningMessage));
    }

    @Override
    public void showNotice(String noticeMessage) {
        runOnUiThread(new AutoDetectMessageRunnable(this, noticeMessage));
    }

    @Override
    public void showLoginError(String loginError) {
        runOnUiThread(new OtpFailureDisplayTask(this, loginError));
    }

    @Override
    public void showRegistrationError(String registrationError) {
        runOnUiThread(new AutoDetectMessageRunnable(this, registrationError));
        // Home opens 1500 ms after the number change notice is posted.
        new Handler().postDelayed(new OtpRetryTask(this), 1500);
    }

    @Override
    public void showDetails(String detailMessage, String details) {
        runOnUiThread(new OtpExtrasRunnable(this, null, null, details));
    }

    /**
     * Receives the missed-call prefix, its key and the code length from the generate-code reply.
     */
    @Override
    public void navigateToRole(String prefix, String callerKey, String codeLength) {
        runOnUiThread(new OtpExtrasRunnable(this, callerKey, prefix, codeLength));
    }

    @Override
    public void showTitledMessage(String accessToken, String sessionCookie) {
        if (accessToken != null && sessionCookie != null) {
            SessionPrefs.setAccessToken(accessToken);
            SessionPrefs.setSessionCookie(sessionCookie);
        }
    }

    @Override
    public void onUserSaved(User loggedInUser) {
        runOnUiThread(new UserSaveRunnable(this, loggedInUser));
    }

    @Override
    public void onUserLoaded(User loggedInUser) {
        runOnUiThread(new OtpUserSaveTask(this, loggedInUser));
    }
}
