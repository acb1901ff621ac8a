/*
 * Shows the blocked profiles passed in through the launching intent and lets the user open a
 * profile or unblock one. onCreate binds the views, reads a serialized BlockedProfileListObject
 * from the "blockedList" extra, and then either shows the empty message or fills the RecyclerView
 * through BlockedProfileAdapter. The adapter holds this activity as its BlockedProfileListener.
 * onUnblockClick stores the row index in position and then asks for confirmation.
 * showUnblockSuccess later removes the row at that stored index.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.webview.FullProfileWebViewActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class BlockedProfileActivity extends AppCompatActivity implements BlockedProfileAdapter.BlockedProfileListener, BlockedProfileView {
    @Bind(R.id.tool_bar)
    Toolbar toolbar;
    @Bind(R.id.blockedProfileRV)
    RecyclerView blockedProfileRV;
    @Bind(R.id.noProfileTV)
    TextView noProfileTV;
    BlockedProfileAdapter adapter;
    /**
     * Starts empty so the size check in onCreate works when no list arrives. onCreate may replace
     * it with the intent's list. The adapter is given this same list object, so removing from it
     * here changes what the adapter shows.
     */
    List<BlockedProfileObject> blockedProfiles = new ArrayList<>();
    LinearLayoutManager layoutManager;
    /**
     * Index of the row whose unblock was last requested; showUnblockSuccess removes this index, so
     * it must be set before that call.
     */
    int position;
    BlockedProfileListObject blockedList;
    ProfileActions profileActions;
    private LoadingDialog loadingDialog;

    /**
     * Reached only when the list is non-empty; the adapter works on blockedProfiles itself, not on
     * a copy.
     */
    private void setupRecyclerView() {
        adapter = new BlockedProfileAdapter(this, blockedProfiles);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        blockedProfileRV.setLayoutManager(layoutManager);
        blockedProfileRV.setAdapter(adapter);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The title is shown in a centred TextView inside the toolbar, because the line above
        // hides the standard action bar title.
        TextView title = (TextView) toolbar.findViewById(R.id.tool_bar_centre_text);
        title.setText("Blocked profile");
    }

    /**
     * The dialog is non-cancelable, so only YES or NO closes it; the profile ids go to the YES
     * listener.
     */
    private void showUnblockDialog(String profileId, String profileRid) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        builder.setCancelable(false);
        builder.setMessage("Are you sure want to unblock this profile?");
        builder.setPositiveButton("YES", new UnblockConfirmListener(this, profileId, profileRid));
        builder.setNegativeButton("NO ", new CancelClickListener(this));

        builder.create().show();

    }

    @Override
    public void showError(final String error) {
    }

    @Override
    public void showStatus(final String status) {
    }

    @Override
    public void showDeactivateSuccess(String message) {

    }

    @Override
    public void showDeactivateError(String error) {

    }

    @Override
    public void showBlockedListError(String error) {

    }

    @Override
    public void showBlockedProfiles(BlockedProfileListObject blockedProfiles, int blockedProfileCount) {

    }

    @Override
    public void showUnblockError(String error) {

    }

    @Override
    public void showUnblockSuccess(final String message) {
        // Only the message goes through runOnUiThread. The removal below uses the position stored
        // by onUnblockClick, so unblocking the third row removes index 2.
        this.runOnUiThread(new MessageRunnable(this, message));
        blockedProfiles.remove(position);
        // A full refresh rebinds the remaining rows, so their click listeners pick up the shifted
        // positions.
        adapter.notifyDataSetChanged();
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
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blocked_profile);
        ButterKnife.bind(this);
        setupToolbar();
        loadingDialog = new LoadingDialog(this, "Loading");
        profileActions = new ProfilePresenter(this);
        // The list is read only when the key exists; a null list leaves the empty default in
        // place.
        if (getIntent().getExtras().containsKey("blockedList")) {
            blockedList = (BlockedProfileListObject) getIntent().getSerializableExtra("blockedList");
            if (blockedList != null) {
                blockedProfiles = blockedList.getBlockedProfiles();
            }
        }
        // With zero profiles the RecyclerView is hidden and no adapter is attached.
        if (blockedProfiles.size() == 0) {
            noProfileTV.setVisibility(View.VISIBLE);
            blockedProfileRV.setVisibility(View.INVISIBLE);
        } else {
            noProfileTV.setVisibility(View.INVISIBLE);
            blockedProfileRV.setVisibility(View.VISIBLE);
            setupRecyclerView();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onUnblockClick(int position, String profileId, String profileRid) {
        // Kept for showUnblockSuccess, which removes this row after the unblock succeeds.
        this.position = position;
        showUnblockDialog(profileId, profileRid);
    }

    @Override
    public void onProfileClick(int position, BlockedProfileObject profile) {
        // Builds an ExploreObject with the user id and rid and passes it to the web view activity,
        // together with a profile URL that ends in the user id.
        ExploreObject exploreObject = new ExploreObject();
        exploreObject.setUser_id(profile.getUserId());
        exploreObject.setRid(profile.getRid());
        Intent webView = new Intent(this, FullProfileWebViewActivity.class);
        webView.putExtra("pageUrl", "https://www.matchportal.example/explore/view_match_profile/" + profile.getUserId());
        Bundle args = new Bundle();
        args.putSerializable("matchObject", exploreObject);
        webView.putExtras(args);

        // The relation extra is added only when both the stored user and its relation are
        // non-null.
        if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getCandidateRelation() != null)
            webView.putExtra("user_relation", DBHelper.getUserObject().getCandidateRelation());
        startActivity(webView);
    }
}
