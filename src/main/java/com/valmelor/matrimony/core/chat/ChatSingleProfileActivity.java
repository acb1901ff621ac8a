/*
 * Screen for one chat contact. It fills the toolbar text and the profile image from a Contact and
 * shows a horizontal list of SharedProfileItem entries loaded through ChatPresenterImpl. onCreate
 * binds the views, calls presenter.loadProfileList when online, builds the adapter over
 * shareProfiles, and then looks up the contact from the user_id extra. showSharedProfiles,
 * showEmptyState and showInfo post their work to the UI thread, and most other ProfileShareView
 * callbacks are empty. Tapping a list item fires an implicit intent that carries that item.
 */
package com.valmelor.matrimony.core.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beltabex.mobicomkit.uiwidgets.valmelor.SharedProfileItem;
import com.beltabex.mobicommons.people.contact.Contact;
import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.profile_details.your_connections.UserDetailsObject;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ChatSingleProfileActivity extends AppCompatActivity implements ProfileShareView, SharedProfileAdapter.SharedProfileItemListener {

    private LoadingDialog loadingDialog;

    @Bind(R.id.tool_bar)
    Toolbar toolbar;

    @Bind(R.id.tool_bar_centre_text)
    TextView tool_bar_centre_text;

    @Bind(R.id.profileIV)
    ImageView profileIV;

    @Bind(R.id.sharedProfileRV)
    RecyclerView sharedProfileRV;

    @Bind(R.id.sharedProfileTV)
    TextView sharedProfileTV;

    SharedProfileAdapter sharedProfileAdapter;
   LinearLayoutManager layoutManager;

    com.beltabex.mobicomkit.b.a contactService;
    Contact contact;
    private c.b.a.a.a.c imageLoader;
    /**
     * Backing list for sharedProfileAdapter; onItemClick reads the tapped entry from it by
     * position.
     */
    List<SharedProfileItem> shareProfiles = new ArrayList<>();
    private ChatPresenter presenter;
    private String userId = "";


    private void setupToolbar() {
        setSupportActionBar(toolbar);
        // Both the action bar title and the centre title are blanked here; the centre text is set
        // later in onCreate.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView title  = (TextView) toolbar.findViewById(R.id.tool_bar_centre_text);
        title.setText("");
        getSupportActionBar().setTitle("");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        supportRequestWindowFeature(1);


        setContentView(R.layout.activity_chat_single_profile);
        ButterKnife.bind(this);
        setupToolbar();
        loadingDialog = new LoadingDialog(this, "");
        presenter = new ChatPresenterImpl(this);
        if(CommonUtils.isNetworkAvailable(this)){
            // The load is requested before the adapter below is created. showSharedProfiles posts
            // its handling to the UI thread rather than touching the views directly.
            presenter.loadProfileList();
        } else {
            CommonUtils.runOnUiThreadSafely(this);
        }

        sharedProfileAdapter = new SharedProfileAdapter(this, shareProfiles);
        layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        sharedProfileRV.setLayoutManager(layoutManager);
        sharedProfileRV.setAdapter(sharedProfileAdapter);

        contactService = new com.beltabex.mobicomkit.b.a(this);
        // Each level is checked, so a missing intent, missing extras or missing key all leave
        // userId unchanged.
        if(getIntent()!=null) {
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().containsKey("user_id")) {
                    userId = getIntent().getExtras().getString("user_id");
                }
            }
        }
        // This must come after the extras check, because it needs userId.
        contact = contactService.a(userId);
        tool_bar_centre_text.setText(contact.g());
        imageLoader = new ContactBitmapLoader(this, this, profileIV.getHeight());
        imageLoader.a(false);
        imageLoader.a(R.drawable.beltabex_ic_contact_picture_180_holo_light);
        imageLoader.b(contact, profileIV);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen, and the event is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showSuggestions(List<ExploreObject> suggestions) {

    }

    @Override
    public void showLoading() {
        loadingDialog.setMessage("Loading");
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showConnectionDetails(UserDetailsObject object) {

    }

    @Override
    public void showSharedProfiles(final List<SharedProfileItem> profiles) {
        runOnUiThread(new SharedProfileSetupTask(this, profiles));
    }

    @Override
    public void showProfile(ReceiverDetailsObj details) {

    }

    @Override
    public void showEmptyState(String message) {
        runOnUiThread(new EmptyStateRunnable(this));
    }

    @Override
    public void showNotice(String message) {

    }

    @Override
    public void showFailure(String message) {

    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void onShareMessage(String message, SharedProfileData model, ExploreObject explore) {

    }

    @Override
    public void onShareProfile(SharedProfileData profile, ExploreObject model) {

    }

    @Override
    public void showErrorToast(String message) {

    }

    @Override
    public void showInfo(String message) {

        runOnUiThread(new NoOpRunnable(this));
    }

    @Override
    public void showSuccess(String message) {

    }

    @Override
    public void onItemClick(int position) {
        // position must be a valid index into shareProfiles, or List.get throws.
        SharedProfileItem clickedSharedItem = shareProfiles.get(position);
        Intent intent = new Intent();
        intent.putExtra("group_info", "group");
        intent.putExtra("share_group", clickedSharedItem);
        // This is an implicit intent resolved only by its action string, so startActivity throws
        // ActivityNotFoundException if nothing handles it. SharedProfileItem must be Serializable
        // or Parcelable for the putExtra above to compile.
        intent.setAction(
                "launch.me.action.LAUNCH_CHAT_PROFILE");
        startActivity(intent);
    }
}
