/*
 * Screen that asks ChatPresenterImpl for data and shows a returned receiver profile in a popup
 * dialog. onCreate builds the presenter and the loading dialog, reads an optional chat_type extra,
 * and calls presenter.loadSharedProfiles only when the network is available. Presenter callbacks
 * arrive through ProfileShareView: showProfile, showErrorToast and showEmptyState hand their work
 * to the UI thread with runOnUiThread, and most of the other callbacks are empty here. The
 * dialog's views are kept in fields so that bindProfile can fill them after showProfileDialog
 * looks them up.
 */
package com.valmelor.matrimony.core.chat;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.beltabex.mobicomkit.uiwidgets.valmelor.SharedProfileItem;
import com.csiskd.christian.matrimony.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.profile_details.your_connections.UserDetailsObject;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import java.util.List;

public class ChatAdviserProfileDetailsActivity extends AppCompatActivity implements ProfileShareView{



    private LoadingDialog loadingDialog;
    private String  chatType = "";
    private TextView profileNameView;
    private TextView nameView;
    private TextView genderView;
    private ImageView closeButton;
    private ImageView connectionImage;

    private ChatPresenter presenter;

    /**
     * All five views must be looked up before bindProfile, which writes to them. Each call builds
     * a new dialog and points the fields at that dialog's views.
     */
    final void showProfileDialog(ReceiverDetailsObj profile) {

        Dialog dialog = new Dialog(this);
        // Window features must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.chat_adviser_profile_dialog);
        profileNameView =  dialog.findViewById(R.id.profileNameTV);
        nameView = (TextView) dialog.findViewById(R.id.nameTV);
        genderView = (TextView) dialog.findViewById(R.id.yourGenderTV);
        closeButton = dialog.findViewById(R.id.closeBtn);
        connectionImage = dialog.findViewById(R.id.connectionProfileIV);
        bindProfile(profile);
        // Showing a dialog for an activity that is finishing can fail with a bad window token, so
        // in that case the dialog is skipped.
        if(!isFinishing()){
            dialog.show();
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.setMessage("Loading");
    }

    @Override
    public void showErrorToast(String message) {
        runOnUiThread(new ShowDialogTask(this, message));
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(1);
        setContentView(R.layout.activity_chat_adviser_profile_details);
        ButterKnife.bind(this);
        presenter = new ChatPresenterImpl(this);
        loadingDialog = new LoadingDialog(this, "");
        // chat_type is read only when extras exist and contain that key; otherwise chatType keeps
        // its initial value.
        if(getIntent().getExtras()!=null) {
            if(getIntent().getExtras().containsKey("chat_type")) {
                chatType = getIntent().getExtras().getString("chat_type");
            }
        }
        if(CommonUtils.isNetworkAvailable(this)){
            presenter.loadSharedProfiles();
        } else {
            // When offline, the presenter is never asked to load, so no profile dialog appears.
            CommonUtils.runOnUiThreadSafely(this);
        }

    }

    private void bindProfile(ReceiverDetailsObj details) {

        nameView.setText(details.getUserName());
        profileNameView.setText(details.getUserName());
        // Gender "1" (any case) shows Male; every other value, such as "2" or "0", shows Female.
        if (details.getGender().equalsIgnoreCase("1")) {
            genderView.setText("Male");
        } else {
            genderView.setText("Female");
        }
        // A null or empty photo URL sets the placeholder image directly. Otherwise Picasso shows
        // the placeholder while the photo loads and skips the fade-in.
        if(details.getCoverPhotoRounded() != null && !details.getCoverPhotoRounded().isEmpty()){

            RequestCreator requestCreator = Picasso.with(this).load(details.getCoverPhotoRounded());
            requestCreator.placeholder(R.drawable.addprofile);
            requestCreator.noFade();
            requestCreator.into(connectionImage);
        } else {
            connectionImage.setImageResource(R.drawable.addprofile);
        }



        closeButton.setOnClickListener(new FinishClickListener(this));


    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showSharedProfiles(List<SharedProfileItem> profiles) {

    }

    @Override
    public void showSuggestions(List<ExploreObject> suggestions) {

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
    public void onShareProfile(SharedProfileData profile, ExploreObject explore) {

    }

    @Override
    public void showProfile(ReceiverDetailsObj details) {
        runOnUiThread(new ReceiverDetailsTask(this, details));

    }

    @Override
    public void showInfo(String message) {

    }

    @Override
    public void showConnectionDetails(UserDetailsObject details) {

    }

    @Override
    public void showSuccess(String message) {

    }

    @Override
    public void showEmptyState(String message) {
        runOnUiThread(new HideDialogTask(this));
    }
}
