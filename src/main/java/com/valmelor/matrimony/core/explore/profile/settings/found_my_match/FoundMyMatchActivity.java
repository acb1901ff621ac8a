/*
 * Shows the signed-in user's photo next to a partner's photo and lets the user confirm or reset a
 * found match, with a checkbox tied to merging chat groups. onCreate binds the views and reads the
 * partner image, match ids and a status string from the launching intent. It then adapts the
 * screen to that status and, for some statuses, asks FoundMyMatchPresenter for the current match
 * status. The presenter answers through the FoundMyMatchView callbacks, several of which post
 * runnables that take this activity to the UI thread. The status field, "0" by default, also
 * decides whether leaving the screen restarts HomeActivity with a confirm_match extra.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FoundMyMatchActivity extends AppCompatActivity implements View.OnClickListener, FoundMyMatchView {

    @Bind(R.id.tool_bar)
    Toolbar toolbar;
    @Bind(R.id.checkboxMergeChatIV)
    CheckBox checkboxMergeChatIV;
    @Bind(R.id.partnerIV)
    ImageView partnerIV;
    @Bind(R.id.candidateIV)
    CircleImageView candidateIV;

    @Bind(R.id.confirmBT)
    Button confirmBT;
    @Bind(R.id.resetBT)
    TextView resetBT;

    @Bind(R.id.titleTV)
    TextView titleTV;
    @Bind(R.id.mergeChatTV)
    TextView mergeChatTV;
    @Bind(R.id.mergeChatText)
    TextView mergeChatText;

    boolean isConfirmDialogShown = false;
    boolean isResetDialogShown = false;

    /**
     * Holds 1 or 0 from the merge chat checkbox; onClick reads it to decide whether an already
     * sent or already confirmed request may go through again.
     */
    int mergeChatSelected;
    LoadingDialog loadingDialog;

    FoundMyMatchPresenterActions presenter;

    /**
     * Comes from the intent's status extra and stays "0" when that extra is absent; onCreate,
     * onClick, onBackPressed and onOptionsItemSelected all branch on it.
     */
    String status = "0";
    String partnerImageUrl;
    Boolean mergeChatEnabled;
    String matchId;
    String matchRid;
    /**
     * Last value passed to showMatchStatus; its id and rid replace matchId and matchRid when they
     * are present.
     */
    FoundMatchStatusObject matchStatus;

    /**
     * NEW_TASK together with CLEAR_TASK replaces the whole task with HomeActivity, so back cannot
     * return here; the confirm_match extra carries "confirm" to it.
     */
    final void openHomeWithConfirm() {

        Intent i = new Intent(this, HomeActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.putExtra("confirm_match", "confirm");
        startActivity(i);
        this.finish();
    }

    /**
     * Starts HomeActivity on top of the existing task with no extra, then finishes this screen.
     */
    final void openHome() {

        startActivity(new Intent(this, HomeActivity.class));
        this.finish();
    }

    /**
     * Needs the toolbar to be bound already. The default title is hidden, so the centre text view
     * inside the toolbar layout is the only title shown.
     */
    private void setupToolbar() {

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView toolbarTitle = toolbar.findViewById(R.id.tool_bar_centre_text);
        toolbarTitle.setText("Marriage Fixed ");

    }

    /**
     * The dialog cannot be cancelled, so the user must answer; Yes goes to SaveFoundMatchListener
     * and No to DismissDialogListener, each given this activity.
     */
    private void showConfirmDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(FoundMyMatchActivity.this, R.style.MyDialogTheme);
        builder.setCancelable(false);
        builder.setMessage("Do you want to continue?");

        builder.setPositiveButton("Yes", new SaveFoundMatchListener(this));
        builder.setNegativeButton("No ", new DismissDialogListener(this));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Same prompt as the confirm dialog, but Yes is handled by ConfirmFoundMatchListener and No by
     * CancelDialogListener.
     */
    private void showResetDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(FoundMyMatchActivity.this, R.style.MyDialogTheme);
        builder.setCancelable(false);
        builder.setMessage("Do you want to continue?");

        builder.setPositiveButton("Yes", new ConfirmFoundMatchListener(this));
        builder.setNegativeButton("No ", new CancelDialogListener(this));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Posted through runOnUiThread so that the presenter may call this from a background thread.
     */
    @Override
    public void showConfirmError(String message) {

        runOnUiThread(new ShowMessageRunnable(this, message));

    }

    @Override
    public void showMessage(String message) {

        runOnUiThread(new MatchActivityUiRunnable(this));
    }

    @Override
    public void onBackPressed() {

        // For any status other than "0", HomeActivity is started on a cleared task with the
        // confirm extra before the normal back handling runs; with "0", back behaves as usual.
        if (!status.equals("0")) {
            Intent i =new Intent(this, HomeActivity.class);
            i.putExtra("confirm_match", "confirm");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }
        super.onBackPressed();

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.confirmBT:
                // Example: status "1" with mergeChatSelected 0 shows the already sent notice,
                // while the same status with mergeChatSelected 1 opens the confirm dialog. Any
                // status other than "1" or "2" always opens the dialog.
                if (status.equals("1") && mergeChatSelected != 1 ) { CommonUtils.showDialog(this, "", "Match request already sent");
                } else if (status.equals("2") && mergeChatSelected != 1) { CommonUtils.showDialog(this, "", "Match request already confirmed");
                } else {
                    showConfirmDialog();
                }
                break;

            case R.id.resetBT:
                // Reset has no status check and always asks for confirmation.
                showResetDialog();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_found_my_match);

        // Binding must come before setupToolbar and the listener calls below, because they use the
        // bound fields.
        ButterKnife.bind(this);
        setupToolbar();
        loadingDialog = new LoadingDialog(this,"Loading");
        // Created before the status checks below, because fetchMatchStatus may be called later in
        // this method.
        presenter = new FoundMyMatchPresenter(this);

        confirmBT.setOnClickListener(this);
        resetBT.setOnClickListener(this);

        // Each extra is read only when its key is present, so a missing key keeps the field's
        // default, such as status "0".
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("imageUrl")) {
                partnerImageUrl = getIntent().getStringExtra("imageUrl");
                // A null or empty URL leaves the layout's image in place, and a failed load shows
                // the addprofile drawable.
                if (partnerImageUrl != null && !partnerImageUrl.isEmpty()) {

                    RequestCreator request = Picasso.with(this).load(partnerImageUrl);
                    request.noFade();
                    request.error(R.drawable.addprofile);
                    request.into(partnerIV);
                }
            }

            if (getIntent().getExtras().containsKey("matchId")) {
                matchId = getIntent().getStringExtra("matchId");
            }

            if (getIntent().getExtras().containsKey("status")) {
                status = getIntent().getStringExtra("status");
            }

            if (getIntent().getExtras().containsKey("matchRid")) {
                matchRid = getIntent().getStringExtra("matchRid");
            }

        }

        if (DBHelper.getUserObject() != null) {

            if (DBHelper.getUserObject().getCover_photo_rounded() != null  && !DBHelper.getUserObject().getCover_photo_rounded().isEmpty()) {

                RequestCreator request = Picasso.with(this).load(DBHelper.getUserObject().getCover_photo_rounded());
                request.noFade();
                request.error(R.drawable.addprofile);
                request.into(candidateIV);

            }

            if (DBHelper.getUserObject().getUser_name() != null) {
                // Appends the user name to whatever text the layout gave titleTV; the status
                // branch below may replace this text.
                titleTV.setText(titleTV.getText() + DBHelper.getUserObject().getUser_name());
            }
        }

        // Statuses "1", "2" and "3" show the already-found text and the reset button. Any other
        // value hides the reset button but keeps its space in the layout, since it is set to
        // INVISIBLE.
        if (status.equalsIgnoreCase("1") || status.equalsIgnoreCase("2") || status.equalsIgnoreCase("3")) {

            titleTV.setText("You have already found your match");
            titleTV.setTextSize(12);
            resetBT.setVisibility(View.VISIBLE);

            // The presenter is asked only when the stored user's found_mymatch_status is "1" or
            // "2"; the trailing "2" is passed as is.
            if (DBHelper.getUserObject() != null && (DBHelper.getUserObject().getFound_mymatch_status().equalsIgnoreCase("1") || DBHelper.getUserObject().getFound_mymatch_status().equalsIgnoreCase(
                    "2"))) {
                presenter.fetchMatchStatus(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), "2");
            }

        } else {
            resetBT.setVisibility(View.INVISIBLE);
        }

        // Status "3" hides the confirm button and removes the merge chat views. mergeChatEnabled
        // is set to false only on the other path, so it stays null for "3".
        if (status.equalsIgnoreCase("3")) {
            confirmBT.setVisibility(View.INVISIBLE);
            checkboxMergeChatIV.setVisibility(View.GONE);
            mergeChatTV.setVisibility(View.GONE);
            mergeChatText.setVisibility(View.GONE);
        } else {
            mergeChatEnabled = false;
        }

        // Seeds mergeChatSelected from the checkbox's selected state before
        // FoundMyMatchCheckedListener is attached.
        if (checkboxMergeChatIV.isSelected()) {
            mergeChatSelected = 1;
        } else {
            mergeChatSelected = 0;
        }

        checkboxMergeChatIV.setOnCheckedChangeListener(new FoundMyMatchCheckedListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // For a non-"0" status, the up button starts HomeActivity on a cleared task, which also
        // removes this activity; otherwise it simply finishes. Either way the item is still passed
        // to the superclass.
        if (item.getItemId() == android.R.id.home) {
            if (!status.equals("0")) {

                Intent i =new Intent(this, HomeActivity.class);
                i.putExtra("confirm_match", "confirm");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);

            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void showResetSuccess(String message) {

        // The message is shown on the UI thread first. new Handler() uses the calling thread's
        // looper, so ReloadMatchRunnable runs on that thread 800 ms later.
        runOnUiThread(new ShowErrorRunnable(this, message));
        new Handler().postDelayed(new ReloadMatchRunnable(this), 800);
    }

    @Override
    public void showResetError(String message) {

    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void showInfo(String message) {

    }

    @Override
    public void showFailure(String message) {

    }

    @Override
    public void showSearchError(String message) {

    }

    @Override
    public void showEmptyState(String message) {

    }

    @Override
    public void showMatches(List<FoundMyMatchSearchObject> matches) {

    }

    @Override
    public void showRecommendations(List<FoundMyMatchSearchObject> recommendations) {

    }

    @Override
    public void showItems(List<FoundMyMatchSearchObject2> items) {

    }

    @Override
    public void showStatusError(String message) {

    }

    @Override
    public void hideProgress() {

        loadingDialog.dismiss();
    }

    @Override
    public void showProgress() {
        // Shows the loading state on the UI thread; it pairs with hideProgress, which dismisses
        // loadingDialog.
        runOnUiThread(new LoadingIndicatorRunnable(this));
    }

    @Override
    public void showMergeChat(FoundMatchMergeChatObject mergeChatObject) {
        // Same pattern as showResetSuccess: the merge chat result is shown at once, and
        // ClearMatchStatusRunnable follows 800 ms later.
        runOnUiThread(new MatchResultRunnable(this, mergeChatObject));
        new Handler().postDelayed(new ClearMatchStatusRunnable(this), 800);
    }

    @Override
    public void showMatchStatus(FoundMatchStatusObject foundMatch) {

        // Stored before the null check, so a null result also clears any earlier matchStatus.
        matchStatus = foundMatch;

        if (matchStatus != null) {

            if (matchStatus.getMatchPhoto() != null) {
                RequestCreator request = Picasso.with(FoundMyMatchActivity.this).load(matchStatus.getMatchPhoto());
                request.noFade();
                request.error(R.drawable.addprofile);
                request.into(partnerIV);
            }

            // When merge chat groups is "true", the checkbox is locked as checked and the confirm
            // button is hidden, so no further confirm can be sent from this screen.
            if (matchStatus.getMergeChatGroups().equals("true")) {
                checkboxMergeChatIV.setChecked(true);
                checkboxMergeChatIV.setEnabled(false);
                confirmBT.setVisibility(View.INVISIBLE);
            }

            // Only non-null values replace the ids read from the intent.
            if (matchStatus.getFoundMymatchId() != null) {
                matchId = matchStatus.getFoundMymatchId();
            }

            if (matchStatus.getFoundMymatchRid() != null) {
                matchRid = matchStatus.getFoundMymatchRid();
            }
        }
    }

}
