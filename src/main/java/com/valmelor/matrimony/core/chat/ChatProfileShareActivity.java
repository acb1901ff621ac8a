/*
 * Screen that lists the profiles from presenter.loadShortlist and lets the user share one into a
 * chat. onCreate binds the views, sets up the toolbar, builds the presenter, stores chatType and
 * creates the adapter, then requests the list only when online. Picking a suggestion calls
 * sendProfile, which calls presenter.sendConnectionRequest. The presenter answers through
 * ProfileShareView: onShareProfile opens the caption dialog, whose send button passes the message
 * on through ShareClickListener. Apart from showLoading and hideLoading, every non-empty callback
 * posts a Runnable with runOnUiThread, so the views are changed on the UI thread.
 */
package com.valmelor.matrimony.core.chat;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beltabex.mobicomkit.uiwidgets.valmelor.SharedProfileItem;
import com.csiskd.christian.matrimony.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.profile_details.your_connections.UserDetailsObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ChatProfileShareActivity extends AppCompatActivity implements SuggestedProfileAdapter.SuggestionClickListener, ProfileShareView {

    @Bind(R.id.suggestedProfileRV)
    RecyclerView suggestedProfileRV;

    @Bind(R.id.tool_bar)
    Toolbar toolbar;
    private SuggestedProfileAdapter adapter;
    /**
     * This is the list handed to the adapter in setupRecycler; onSuggestionSelected reads the
     * chosen entry from it by index.
     */
    List<ExploreObject> suggestions = new ArrayList<>();
    ChatPresenter presenter;
    private LoadingDialog loadingDialog;
    private String  chatType = "";
    /**
     * The adapter receives chatType's current value. onCreate assigns chatType before this
     * call, so the adapter gets k.J.
     */
    final void setupRecycler() {
        adapter = new SuggestedProfileAdapter(this, suggestions,chatType);
        suggestedProfileRV.setLayoutManager((new LinearLayoutManager(this)));
        suggestedProfileRV.setAdapter(adapter);

    }

    private void setupToolbar() {
        // getSupportActionBar below depends on this call having installed the bound toolbar as the
        // action bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The visible title is this centred TextView; the action bar's own title is hidden and set
        // to blank.
        TextView title  = (TextView) toolbar.findViewById(R.id.tool_bar_centre_text);
        title.setText(getResources().getString(R.string.shortlisted));
        getSupportActionBar().setTitle("");
    }

    @Override
    public void showWarning(String message) {
        runOnUiThread(new ToastRunnable(this, message));

    }

    @Override
    public void showNotice(String message) {
        runOnUiThread(new ShowAlertRunnable(this, message));
    }

    @Override
    public void showFailure(String message) {
        runOnUiThread(new ShowNoticeRunnable(this, message));

    }

    @Override
    public void showSuggestions(List<ExploreObject> suggestions) {
        runOnUiThread(new ShortlistRunnable(this, suggestions));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_profile_share);
        // ButterKnife.bind must run before setupToolbar and setupRecycler, which use the bound
        // toolbar and RecyclerView.
        ButterKnife.bind(this);
        setupToolbar();
        presenter = new ChatPresenterImpl(this);
        loadingDialog = new LoadingDialog(this, "");
        // Runs before setupRecycler so the adapter receives this value.
        chatType = com.beltabex.mobicomkit.uiwidgets.k.J;
        setupRecycler();
        // Without a network the shortlist request is skipped entirely, and runOnUiThreadSafely is
        // called instead.
        if(CommonUtils.isNetworkAvailable(this)){
            presenter.loadShortlist();
        } else {
            CommonUtils.runOnUiThreadSafely(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home (up) closes the screen, but the event is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading() {
        loadingDialog.setMessage("Loading");
    }

    /**
     * Builds and shows the caption dialog for one profile. The ExploreObject fills the name,
     * details, link count, match score and photo; the SharedProfileData fills the like and dislike
     * counts and the current reaction. The send button receives both objects plus the message
     * field.
     */
    void showCaptionDialog(final ExploreObject item, SharedProfileData details){
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.activity_add_share_profile_caption);
        dialog.setCancelable(true);
        ImageView closeButton = (ImageView)dialog.findViewById(R.id.closeIV);
        ImageView unlikeButton = (ImageView)dialog.findViewById(R.id.notLikeIV);
        ImageView likeButton = (ImageView)dialog.findViewById(R.id.goodIV);
        Button sendButton = (Button)dialog.findViewById(R.id.sendBtn);
        EditText messageET = (EditText)dialog.findViewById(R.id.messageET);
        TextView profileNameTV = (TextView)dialog.findViewById(R.id.profileNameTV);
        TextView detailsTV = (TextView)dialog.findViewById(R.id.detailsTV);
        TextView matchScoreTV = (TextView)dialog.findViewById(R.id.matchScoreTV);
        TextView linkTV = (TextView)dialog.findViewById(R.id.noOfLinksTV);
        ImageView profilePicIV = (ImageView)dialog.findViewById(R.id.profileIV);
        TextView unlikeTV = (TextView)dialog.findViewById(R.id.notGoodCountTV);
        TextView likeTV = (TextView)dialog.findViewById(R.id.goodCountTV);
        ProgressBar matchScorePB = (ProgressBar)dialog.findViewById(R.id.outerPB);
        LinearLayout buttonRL = (LinearLayout)dialog.findViewById(R.id.buttonRL);
        buttonRL.setVisibility(View.GONE);

        profileNameTV.setText(item.getUser_name());
        // Each non-null place part gets a ", " prefix. With age "27", place "Kochi" and state
        // "Kerala", the text becomes "27-yrs , Kochi, Kerala".
        String details1 = "";
        if(item.getResiding_place() != null) {
            details1 = details1 + ", " + item.getResiding_place();
        }

        if(item.getResiding_state() != null) {
            details1 = details1 + ", " + item.getResiding_state();
        }
        detailsTV.setText(item.getAge() + "-yrs "+details1);
        linkTV.setText(item.getShortest_path());


        if (item.getMatch_score() != null ) {
            // The match score must be a numeric string. "72.6" sets the bar to 73 through
            // Math.round and the label to "72.6%"; a null score leaves both as laid out.
            matchScorePB.setProgress(Math.round(Float.parseFloat(item.getMatch_score())));
            matchScoreTV.setText(item.getMatch_score()+"%");

        }
        // The cover photo loads only when DBHelper has a user object whose tiny rounded photo is
        // non-null, non-empty and not the text "null". No placeholder is set, so otherwise
        // profileIV keeps its layout image.
        if(DBHelper.getUserObject() != null && DBHelper.getUserObject().getTiny_photo_rounded() != null && !DBHelper.getUserObject().getTiny_photo_rounded().equalsIgnoreCase("null") && !DBHelper.getUserObject().getTiny_photo_rounded().isEmpty()){
            if(item.getCover_photo() != null && !item.getCover_photo().isEmpty()) {
                RequestCreator requestCreator = Picasso.with(this).load(item.getCover_photo());

                requestCreator.noFade();
                requestCreator.into(profilePicIV);
            }

        }

       closeButton.setOnClickListener(new DialogDismissListener(this,dialog));

      // A count that is null or "0" is not written, so the layout's text stays in place.
      if(details.getLikeCount()!=null && !details.getLikeCount().equalsIgnoreCase("0")){
            likeTV.setText(details.getLikeCount());
        }
        if(details.getDislikeCount() != null && !details.getDislikeCount().equalsIgnoreCase("0")) {
            unlikeTV.setText(details.getDislikeCount());

        }
        // Dim the reaction that is not currently selected
        if(details.getUserDislike()!=null && !details.getUserDislike().equalsIgnoreCase("0")){

            likeButton.setAlpha((float) 0.5);
            unlikeButton.setAlpha((float) 1);
        }
        // This check runs after the dislike check, so if both flags are non-zero the like wins:
        // like at full opacity, dislike at 0.5.
        if(details.getUserLike()!=null && !details.getUserLike().equalsIgnoreCase("0")){
            likeButton.setAlpha((float) 1);
            unlikeButton.setAlpha((float) 0.5);
        }
        sendButton.setOnClickListener(new ShareClickListener(this,details,messageET,item));

        unlikeButton.setOnClickListener(new UnlikeAnimationListener(this,unlikeButton));
        likeButton.setOnClickListener(new LikeAnimationListener(this,likeButton));


        dialog.show();

    }

    /**
     * Called from onSuggestionSelected; when there is no network, no request is sent.
     */
    private void sendProfile(ExploreObject item) {
        if(CommonUtils.isNetworkAvailable(this)){
                presenter.sendConnectionRequest(item);
        } else {
            CommonUtils.runOnUiThreadSafely(this);
        }
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showSharedProfiles(List<SharedProfileItem> profiles) {

    }

    @Override
    public void onShareProfile(SharedProfileData profile, ExploreObject model) {

            // onShareProfile passes model before profile, matching ShowCaptionDialogRunnable's
            // constructor, which takes the ExploreObject first.
            runOnUiThread(new ShowCaptionDialogRunnable(this,model,profile));

    }

    @Override
    public void showProfile(ReceiverDetailsObj details) {

    }

    @Override
    public void showConnectionDetails(UserDetailsObject object) {

    }

    @Override
    public void showErrorToast(String message) {

    }

    @Override
    public void onShareMessage(String message, SharedProfileData model, ExploreObject explore) {
        // ProfileShareRunnable takes the explore object first, then the message and the share
        // data.
        runOnUiThread(new ProfileShareRunnable(this, explore, message, model));

    }

    @Override
    public void showEmptyState(String message) {
        runOnUiThread(new ProgressDismissRunnable(this));
    }

    @Override
    public void showInfo(String message) {

    }

    @Override
    public void showSuccess(String message) {

    }

    @Override
    public void onSuggestionSelected(int suggestionsSize,String message) {
        // suggestionsSize is used as an index, so it must lie within 0 to suggestions.size() - 1
        // or List.get throws.
        sendProfile(suggestions.get(suggestionsSize));
    }
}
