/*
 * Account settings screen. It shows the stored mobile number and the app version, with entries for
 * changing the number, deactivating the account and viewing blocked profiles. Each onResume asks
 * the presenter for the blocked list using ids from DBHelper's user object, and the result is
 * handed to ShowBlockedProfileTask on the UI thread. Deactivation goes through a confirmation
 * dialog; on success a message is posted, then AccountRefreshRunnable runs 800 ms later. The
 * SessionPrefs muted flag, reset in onCreate, decides whether up and back reopen HomeActivity.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.core.splash.SplashActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.PreferenceHelper;
import com.valmelor.matrimony.utils.SessionPrefs;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

public class MyAccountActivity extends AppCompatActivity implements View.OnClickListener, BlockedProfileView {
    @Bind(R.id.tool_bar)
    Toolbar toolbar;

    @Bind(R.id.changeNumberRL)
    RelativeLayout changeNumberRL;

    @Bind(R.id.deactivateRL)
    RelativeLayout deactivateRL;

    @Bind(R.id.blockedRL)
    RelativeLayout blockedRL;

    @Bind(R.id.blockedProfileNumberTV)
    TextView blockedProfileNumberTV;

    @Bind(R.id.mobileNumberTV)
    TextView mobileNumberTV;

    @Bind(R.id.versionTV)
    TextView versionTV;

    private LoadingDialog loadingDialog;
    ProfileActions presenter;
    /**
     * Sent as the "blockedList" extra when the blocked entry is tapped. No method of this class
     * assigns it, so it stays null unless code outside these methods sets it.
     */
    BlockedProfileListObject blockedProfileList;
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_account);
        ButterKnife.bind(this);
        // Resets the flag that the up and back handlers read, so by default those actions leave
        // the screen normally.
        SessionPrefs.setNotificationsMuted(false);
        loadingDialog = new LoadingDialog(this, "Loading");
        if (DBHelper.getUserObject() != null) {
            // Shown as plus, code, then number; code "91" with number "9876543210" gives
            // "+919876543210". Nothing is set when no user is stored.
            mobileNumberTV.setText("+" + DBHelper.getUserObject().getMobile_ccode() + DBHelper.getUserObject().getMobile_number());
        }
        setupToolbar();
        PackageManager manager = MyApplication.getInstance().getPackageManager();
        PackageInfo info = null;
        // If the package lookup fails, the version text keeps its layout default and the exception
        // is sent to Crashlytics.
        try {
            info = manager.getPackageInfo(
                    MyApplication.getInstance().getPackageName(), 0);
            String version = info.versionName;
            versionTV.setText("Version " + " " + version);
        } catch (PackageManager.NameNotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        presenter = new ProfilePresenter(this);
        changeNumberRL.setOnClickListener(this);
        deactivateRL.setOnClickListener(this);
        blockedRL.setOnClickListener(this);

    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        TextView titleTv = toolbar.findViewById(R.id.tool_bar_centre_text);
        titleTv.setText("Account settings");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // When the muted flag is true, up opens HomeActivity with "isMore" set to "true"
                // instead of finishing. onCreate sets the flag to false, so this path needs the
                // flag to change while the screen is open.
                if (SessionPrefs.isNotificationsMuted()) {
                    Intent intent = new Intent(this, HomeActivity.class);
                    intent.putExtra("isMore", "true");
                    startActivity(intent);
                } else {
                    finish();
                }
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }


    @Override
    public void onResume() {

        super.onResume();
        if (DBHelper.getUserObject() != null) {
            // A null is_candidate_admin counts as not admin, and the presenter receives 1 or 0.
            int isAdmin = (DBHelper.getUserObject().is_candidate_admin() != null && DBHelper.getUserObject().is_candidate_admin()) ? 1 : 0;
            if (presenter != null) {
                // Runs on every resume, so the list is requested again after returning from
                // BlockedProfileActivity or the change-number screen.
                presenter.getBlockedProfiles(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(),
                        DBHelper.getUserObject().getCandidate_id(), DBHelper.getUserObject().getCandidate_rid(), isAdmin);
            }
        }
    }

    @Override
    public void showBlockedProfiles(BlockedProfileListObject response, int totalPages) {
        // runOnUiThread runs the task immediately when already on the UI thread, and otherwise
        // queues it there.
        runOnUiThread(new ShowBlockedProfileTask(this, response, totalPages));
    }

    @Override
    public void showBlockedListError(String error) {

    }

    @Override
    public void showUnblockSuccess(String status) {

    }

    @Override
    public void showUnblockError(String error) {

    }

    /**
     * Clears preferences and each listed local table, then finishes. It starts SplashActivity with
     * CLEAR_TASK and NEW_TASK, so no earlier screen remains in the task. The data is deleted
     * before the splash screen starts.
     */
    final void logout() {
        PreferenceHelper.clearAll(MyAccountActivity.this);
        DBHelper.deleteUserObject();
        DBHelper.deleteExploreObjects();
        DBHelper.deleteHistoryObjects();
        DBHelper.deleteContactObjects();
        DBHelper.deleteCallObjects();
        DBHelper.deletemobItemObjects();
        DBHelper.deletewedviserAdviserObjects();
        DBHelper.deletewedviserInviteObjects();
        finish();
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.changeNumberRL:
                startActivity(new Intent(this, ChangeMobileNumberActivity.class));
                break;
            case R.id.deactivateRL:
                showDeactivateDialog();
                break;
            case R.id.blockedRL:
                // The extra carries the field's current value, which is null if nothing has
                // assigned it.
                Intent intent = new Intent(this, BlockedProfileActivity.class);
                intent.putExtra("blockedList", blockedProfileList);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showProgress() {
        loadingDialog.setMessage("Loading");
    }

    @Override
    public void hideProgress() {
        loadingDialog.dismiss();
    }

    @Override
    public void showError(String error) {
    }

    @Override
    public void showStatus(String status) {

    }

    /**
     * Cancelable confirmation. Yes goes to DeactivateDialogListener and No to
     * CancelDialogListener, each given this activity.
     */
    private void showDeactivateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        builder.setCancelable(true);
        builder.setMessage("Are you sure want to deactivate your account?");
        builder.setPositiveButton("Yes", new DeactivateDialogListener(this));
        builder.setNegativeButton("No ", new CancelDialogListener(this));
        builder.create().show();
    }

    @Override
    public void showDeactivateSuccess(String response) {
        runOnUiThread(new AccountMessageRunnable(this, response));
        // The refresh runs 800 ms after the message is queued. The Handler uses the looper of the
        // thread that calls this method.
        Handler handler = new Handler();
        handler.postDelayed(new AccountRefreshRunnable(this), 800);
    }

    @Override
    public void showDeactivateError(String error) {
        runOnUiThread(new AccountErrorRunnable(this, error));

    }


    @Override
    public void onBackPressed() {
        // With the flag set, it opens HomeActivity, clearing activities above it, and finishes.
        // super.onBackPressed still runs afterwards in both cases.
        if (SessionPrefs.isNotificationsMuted()) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("isMore", "true");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        super.onBackPressed();

    }
}
