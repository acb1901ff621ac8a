/*
 * Lets the user pick an adviser to add to a chat channel and returns that adviser's id to the
 * caller. onCreate binds views, creates a presenter over this activity, derives a user type from
 * the stored user object and requests advisers when the network is up. The presenter reports back
 * through the AddChatMemberView methods, and list updates, messages and logout are posted with
 * runOnUiThread. A row tap arrives in onAdviserAddClick, which finishes with a result unless the
 * adviser is already in the channel.
 */
package com.valmelor.matrimony.core.chat.add_chat_adviser;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beltabex.mobicommons.people.channel.Channel;
import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.buildnetwork.RelationItem;
import com.valmelor.matrimony.core.welcome.AdviserObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class AddChatMemberActivity extends AppCompatActivity implements AddChatMemberView, AddChatMemberAdapter.OnAdviserAddListener {

    @Bind(R.id.tool_bar)
    Toolbar tool_bar;
    @Bind(R.id.memberRV)
    RecyclerView memberRV;
    @Bind(R.id.loadingRL)
    RelativeLayout loadingRL;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Set to "1" or "2" in onCreate and sent with the adviser request.
     */
    private String userType = "";

    List<AdviserObject> advisers = new ArrayList<>();
    AddChatMemberAdapter adapter;

    boolean alreadyMember;
    /**
     * Read from the CHANNEL_OBJECT extra; onAdviserAddClick calls channel.e(), so a row tap needs
     * it set.
     */
    Channel channel;

    private AddChatMemberPresenter presenter;

    private void setupToolbar() {
        setSupportActionBar(tool_bar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The title is shown in a centred TextView from the toolbar layout, while the action-bar
        // title is hidden and blanked.
        TextView titleTextView = (TextView) tool_bar.findViewById(R.id.tool_bar_centre_text);
        titleTextView.setText("Add Vowmate");
        getSupportActionBar().setTitle("");
    }

    @Override
    public void showToast(String message) {
        runOnUiThread(new ShowErrorRunnable(this, message));
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRelations(List<RelationItem> relations) {

    }

    @Override
    public void showRelationError(String message) {

    }

    @Override
    public void showAdvisers(List<AdviserObject> advisers) {

        runOnUiThread(new LoadAdvisersRunnable(this, advisers));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_chat_member);
        ButterKnife.bind(this);
        setupToolbar();

        presenter = new AddChatMemberPresenterImpl(this);

        CommonUtils.tintProgressAccent(this,progressBar,R.color.hint_view_color_pink);

        // Example: user id "U7" and candidate id "u7" match ignoring case, giving "1"; different
        // ids give "2".
        if (DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
            userType = "1";
        } else {
            userType = "2";
        }

        if (getIntent().getExtras() != null)
            channel = (Channel) getIntent().getSerializableExtra("CHANNEL_OBJECT");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new AddChatMemberAdapter(this, advisers);
        memberRV.setLayoutManager(layoutManager);
        memberRV.setAdapter(adapter);

        if (CommonUtils.isNetworkAvailable(this)) {
            // The overlay stays until ShowErrorRunnable or LoadAdvisersRunnable hides it.
            loadingRL.setVisibility(View.VISIBLE);
            presenter.loadAdvisers(userType);
        } else CommonUtils.runOnUiThreadSafely(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSessionExpired(String message) {
        runOnUiThread(new NoNetworkRunnable(this));
    }

    @Override
    public void onAdviserAddClick(AdviserObject adviser, int position) {
        // alreadyMember holds the boolean from the call made with channel.e() and the adviser id;
        // when it is true, the screen stays open and shows a message.
        alreadyMember = com.beltabex.mobicomkit.a.b.b_2.a(this).d(channel.e(), adviser.getAdviser_id());
        if (!alreadyMember) {
            Intent intent = new Intent();
            intent.putExtra("USERID", adviser.getAdviser_id());
            // -1 is Activity.RESULT_OK; the caller reads the id from the USERID extra.
            setResult(-1, intent);
            finish();
        }else{
            CommonUtils.showMessageOnUi(this,"Already present in group");
        }

    }
}
