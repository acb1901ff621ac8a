/*
 * Greets the stored user, asks InvitePresenterImpl for the roles the user advises for, and leaves
 * for the home screen once that list is non-empty. Each InviteView result is wrapped in a small
 * Runnable and handed to runOnUiThread, which runs it at once if already on the UI thread and
 * otherwise posts it there. Back needs two presses within two seconds to exit.
 */
package com.valmelor.matrimony.core.default_candidate_invitation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.suggestion_advisers.ContactAddCandidateActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.List;

public class InviteDefaultCandidateActivity extends AppCompatActivity implements View.OnClickListener, InviteView {
    @Bind(R.id.welcomeTV)
    TextView welcomeTV;
    @Bind(R.id.outerPB)
    ProgressBar outerPB;
    @Bind(R.id.addNewCandidateBtn)
    Button addNewCandidateBtn;
    @Bind(R.id.becomeCandidateBtn)
    Button becomeCandidateBtn;
    /**
     * Set by the first back press and cleared two seconds later by ResetBackPressRunnable; while
     * it is true, the next back press exits.
     */
    boolean exitPending;
    private InvitePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_default_candidate);
        ButterKnife.bind(this);

        // Without a stored user object the welcome text keeps its layout default.
        if (DBHelper.getUserObject() != null) {
            welcomeTV.setText("Welcome " + DBHelper.getUserObject().getUser_name());
        }
        CommonUtils.animateProgress(outerPB, 100);
        presenter = new InvitePresenterImpl(this);
        // When offline, no request is made here and the screen waits for a later onResume.
        if (CommonUtils.isNetworkAvailable(InviteDefaultCandidateActivity.this)) {
            presenter.loadRoles();
        }
        addNewCandidateBtn.setOnClickListener(this);
        becomeCandidateBtn.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so roles are fetched again and navigation home
        // may happen then.
        if (CommonUtils.isNetworkAvailable(InviteDefaultCandidateActivity.this)) {
            presenter.loadRoles();
        }
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 0 s shows the toast and a press at 1.5 s exits; a second press at
        // 2.5 s would instead show the toast again.
        if (exitPending) {
            // The selected profile id is set to "default" before leaving.
            SessionPrefs.setSelectedProfileId("default");
            super.onBackPressed();
        } else {
            exitPending = true;
            Toast.makeText(InviteDefaultCandidateActivity.this, "Press again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new ResetBackPressRunnable(this), 2000);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.addNewCandidateBtn) {
            Intent intent = new Intent(InviteDefaultCandidateActivity.this, ContactAddCandidateActivity.class);
            startActivity(intent);
            // finish() removes this screen, so pressing back on the contact screen does not return
            // here.
            finish();
        }
    }

    @Override
    public void showError(String msg) {
        runOnUiThread(new ShowMessageRunnable(this, msg));
    }

    @Override
    public void onSessionExpired(String msg) {
        // The message is ignored; the runnable logs out and shows the session-expired notice.
        runOnUiThread(new DismissProgressRunnable(this));
    }

    @Override
    public void onAdvisersFound(List<RoleObj> roles) {
        runOnUiThread(new NavigateHomeRunnable(this, roles));
    }
}
