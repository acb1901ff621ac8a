/*
 * Screen that shows restore progress and starts a server restore of the stored user. onCreate
 * binds the views, sets up the toolbar, builds the loading dialog and RestorePresenter, wires the
 * continue button and animates the progress bar. When the network is up and a stored user with a
 * user id exists, it asks the presenter to restore using that user id and owner id. The presenter
 * reports back through the RestoreView methods, and errors are shown on the UI thread. The
 * continue button opens OtpVerifyActivity.
 */
package com.valmelor.matrimony.core.restore;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.otp.OtpVerifyActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public class RestoreActivity extends AppCompatActivity implements View.OnClickListener, RestoreView {

    @Bind(R.id.tool_bar)
    Toolbar toolbar;
    @Bind(R.id.continueBtn)
    Button continueBtn;
    @Bind(R.id.outerPB)
    ProgressBar outerPB;
    @Bind(R.id.addProfileIV)
    CircleImageView addProfileIV;
    @Bind(R.id.profileNameTV)
    TextView profileNameTV;
    @Bind(R.id.ageTV)
    TextView ageTV;
    private RestoreStarter presenter;
    private LoadingDialog progressDialog;

    /**
     * Needs the bound toolbar field, so it must run after ButterKnife.bind. Both the action bar
     * title and the centred toolbar text are cleared.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView toolbarTitle = toolbar.findViewById(R.id.tool_bar_centre_text);
        toolbarTitle.setText("");
        getSupportActionBar().setTitle("");
    }

    /**
     * Shows an error.
     *
     * @param error message to show
     */
    @Override
    public void showError(String error) {
        // Posting through runOnUiThread lets the presenter report errors without being on the UI
        // thread itself.
        runOnUiThread(new ShowToastRunnable(this, error));
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    @Override
    public void showLoading() {
        progressDialog.setMessage("Loading");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only continueBtn registers this listener, so other ids are ignored.
        if (id == R.id.continueBtn) {
            Intent goToOtp = new Intent(this, OtpVerifyActivity.class);
            startActivity(goToOtp);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restore);

        // Binding must come before any use of the annotated fields below; otherwise toolbar and
        // continueBtn are still null.
        ButterKnife.bind(this);

        setupToolbar();

        // The loading dialog is created before the restore can start, because startRestore calls
        // showLoading, which uses progressDialog.
        progressDialog = new LoadingDialog(this, "Loading");
        presenter = new RestorePresenter(this);

        continueBtn.setOnClickListener(this);

        // The progress bar is animated to 40, the value passed here.
        CommonUtils.animateProgress(outerPB, 40);

        // When offline no restore request is made; only CommonUtils.runOnUiThreadSafely is called
        // with this activity.
        if (!CommonUtils.isNetworkAvailable(this)) {
            // offline
            CommonUtils.runOnUiThreadSafely(this);
        } else {
            // online
            // Hit API to restore users information
            if ((DBHelper.getUserObject() != null) && (DBHelper.getUserObject().getUser_id() != null)) {
                // Restore needs a stored user with a non-null user id; the owner id is passed as
                // stored, with no check of its own.
                presenter.startRestore(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getOwner_id());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
