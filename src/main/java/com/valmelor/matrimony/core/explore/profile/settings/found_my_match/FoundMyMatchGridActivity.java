/*
 * Screen that shows a grid of match candidates, with a confirm dialog and a link to the search
 * screen. onCreate binds the views and creates the presenter, then asks it for candidates for the
 * stored user. The presenter reports back through the view methods, and several of them hand their
 * work to runnables on the UI thread. A grid row's close icon reaches onRemove through the
 * adapter's remove listener, and onRemove edits the matches list. Leaving by back or by the home
 * arrow returns the same result flag to the caller.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ActivityRequestCodes;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class FoundMyMatchGridActivity extends AppCompatActivity implements MatchGridAdapter.MatchRemoveListener, FoundMyMatchView, View.OnClickListener {

    @Bind(R.id.foundMyMatchGrid)
    GridView foundMyMatchGrid;
    @Bind(R.id.tool_bar)
    Toolbar toolbar;
    @Bind(R.id.foundOutSideRL)
    RelativeLayout foundOutSideRL;
    @Bind(R.id.searchBT)
    Button searchBT;
    @Bind(R.id.noMatchTV)
    TextView noMatchTV;

    /**
     * onRemove deletes from this list and then notifies gridAdapter. The adapter must therefore
     * display this same list for a removal to show up.
     */
    List<FoundMyMatchSearchObject2> matches = new ArrayList<>();

    FoundMyMatchPresenterActions presenter;

    private LoadingDialog progressDialog;

    MatchGridAdapter gridAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_found_my_match_grid);
        ButterKnife.bind(this);
        presenter = new FoundMyMatchPresenter(this);
        foundOutSideRL.setOnClickListener(this);
        searchBT.setOnClickListener(this);
        setupToolbar();
        // showProgress and hideProgress dereference progressDialog, so it is created before the
        // request that can trigger them.
        progressDialog = new LoadingDialog(FoundMyMatchGridActivity.this, "Loading");
        // Candidates are requested only when a stored user exists. Otherwise nothing is requested
        // and the grid stays empty.
        if (DBHelper.getUserObject() != null) {
            String user_rid = DBHelper.getUserObject().getUser_rid();
            presenter.requestCandidates(DBHelper.getUserObject().getUser_id(), user_rid, "0");
        }
        foundMyMatchGrid.setOnItemClickListener(new FoundMyMatchGridItemClickListener(this));
        foundMyMatchGrid.setOnScrollListener(new FoundMyMatchGridScrollListener(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow sets the same result as onBackPressed. The caller receives the constant
        // as its resultCode, with from_found_match set to the string "true".
        if (item.getItemId() == android.R.id.home) {
            Intent intent1 = new Intent(FoundMyMatchGridActivity.this, HomeActivity.class);
            intent1.putExtra("from_found_match", "true");
            setResult(ActivityRequestCodes.requestCode1018, intent1);
            finish();
        }
        return super.onOptionsItemSelected(item);

    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was called on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView mTitle = toolbar.findViewById(R.id.tool_bar_centre_text);
        mTitle.setText("Marriage fixed ");

    }

    /**
     * The dialog cannot be cancelled, so the user must pick Yes (MatchRequestClickListener) or No
     * (FoundMyMatchGridCancelListener) to close it.
     */
    private void showConfirmDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(FoundMyMatchGridActivity.this, R.style.MyDialogTheme);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage("Do you want to continue?");
        alertDialogBuilder.setPositiveButton("Yes", new MatchRequestClickListener(FoundMyMatchGridActivity.this));
        alertDialogBuilder.setNegativeButton("No ", new FoundMyMatchGridCancelListener(FoundMyMatchGridActivity.this));
        AlertDialog listDialog = alertDialogBuilder.create();
        listDialog.show();

    }

    /**
     * position is the index captured when the row was built. Removing it shifts later items down,
     * and notifyDataSetChanged rebuilds the rows with fresh positions. Example: removing 1 from
     * [A, B, C] leaves [A, C], and C's row is rebuilt with position 1.
     */
    @Override
    public void onRemove(int position) {
        matches.remove(position);
        gridAdapter.notifyDataSetChanged();

    }

    /**
     * The status screen opens only when the user id equals the candidate id, compared ignoring
     * case. finish only schedules the close, so startActivity still launches the next screen.
     */
    final void openMyMatchActivity() {
        if (DBHelper.getUserObject() != null) {
            if (DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
                Intent intent = new Intent(FoundMyMatchGridActivity.this, FoundMyMatchActivity.class);
                intent.putExtra("status", DBHelper.getUserObject().getFound_mymatch_status());
                finish();
                startActivity(intent);
            }
        }

    }


    @Override
    public void showProgress() {
        progressDialog.setMessage("Loading");
    }

    @Override
    public void showMatchStatus(FoundMatchStatusObject foundMatchStatusObject) {

    }

    @Override
    public void showStatusError(String message) {

    }

    @Override
    public void showResetError(String message) {

    }

    @Override
    public void showResetSuccess(String message) {

    }

    @Override
    public void showFailure(String message) {
        // runOnUiThread lets the presenter call this from any thread.
        runOnUiThread(new FoundMyMatchGridToastRunnable(FoundMyMatchGridActivity.this, message));
    }

    @Override
    public void showWarning(String message) {
        runOnUiThread(new FoundMyMatchGridErrorRunnable(FoundMyMatchGridActivity.this, message));
        Handler handler = new Handler();
        // new Handler() uses the calling thread's Looper, so this must be called on a thread that
        // has one, such as the main thread. The status runnable then runs 800 ms after the
        // warning.
        handler.postDelayed(new FoundMyMatchGridStatusRunnable(FoundMyMatchGridActivity.this), 800L);
    }

    @Override
    public void showInfo(String message) {
        runOnUiThread(new FoundMyMatchGridMessageRunnable(FoundMyMatchGridActivity.this, message));

    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void showItems(List<FoundMyMatchSearchObject2> matches) {
        // The parameter shadows the matches field. The runnable receives the new list, not the
        // field.
        runOnUiThread(new FoundMyMatchGridUpdateRunnable(FoundMyMatchGridActivity.this, matches));


    }

    @Override
    public void showMatches(List<FoundMyMatchSearchObject> items) {

    }

    @Override
    public void showRecommendations(List<FoundMyMatchSearchObject> items) {

    }

    @Override
    public void showMessage(String message) {
        // The message text is not passed on; the runnable gets only the activity.
        runOnUiThread(new FoundMyMatchGridShowDialogRunnable(FoundMyMatchGridActivity.this));
    }

    @Override
    public void showMergeChat(FoundMatchMergeChatObject foundMatchMergeChatObject) {

    }

    @Override
    public void showSearchError(String message) {

    }

    @Override
    public void showConfirmError(String message) {

    }

    @Override
    public void showEmptyState(String message) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.foundOutSideRL:
                // The confirm dialog is offered only when a stored user exists.
                if (DBHelper.getUserObject() != null) {
                    showConfirmDialog();
                }
                break;
            case R.id.searchBT:
                startActivity(new Intent(FoundMyMatchGridActivity.this, FoundMYMatchSearchActivity.class));
                break;

        }

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(FoundMyMatchGridActivity.this, HomeActivity.class);
        intent.putExtra("from_found_match", "true");
        // setResult comes before finish so that the result is delivered to the caller.
        setResult(ActivityRequestCodes.requestCode1018, intent);
        finish();
        super.onBackPressed();
    }
}
