/*
 * Shows a short profile of one user, whose id and rid arrive as string extras, and closes when the
 * close button is tapped. onCreate binds the views and creates a ChatPresenterImpl with this
 * activity as its view. When the network is available and a signed-in user row exists, it asks the
 * presenter to load that user's details. The presenter answers through the ProfileShareView
 * callbacks. showConnectionDetails fills the views and showSuccess posts a message; every other
 * callback is empty.
 */
package com.valmelor.matrimony.core.network_map.network_contact;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beltabex.mobicomkit.uiwidgets.valmelor.SharedProfileItem;
import com.csiskd.christian.matrimony.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.valmelor.matrimony.core.chat.ChatPresenter;
import com.valmelor.matrimony.core.chat.ChatPresenterImpl;
import com.valmelor.matrimony.core.chat.ProfileShareView;
import com.valmelor.matrimony.core.chat.ReceiverDetailsObj;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.profile_details.your_connections.UserDetailsObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;

import java.util.List;

public class UserProfileSummaryActivity extends AppCompatActivity implements ProfileShareView, View.OnClickListener{
    @Bind(R.id.profileNameTV)
    TextView profileNameTV;
    @Bind(R.id.ageTV)
    TextView ageTV;
    @Bind(R.id.genderTV)
    TextView genderTV;
    @Bind(R.id.placeDetailsTV)
    TextView placeDetailsTV;
    @Bind(R.id.heightTV)
    TextView heightTV;
    @Bind(R.id.closeBtn)
    ImageView closeBtn;
    @Bind(R.id.educationLevelTV)
    TextView educationLevelTV;
    @Bind(R.id.occupationTV)
    TextView occupationTV;
    @Bind(R.id.subCasteTV)
    TextView religionTV;
    @Bind(R.id.headingTV)
    TextView headingTV;
    @Bind(R.id.userProfileIV)
    ImageView userProfileIV;

    /**
     * Both ids default to empty strings, so a missing extra sends an empty value to the presenter
     * rather than null.
     */
    String headerText = "";
    String userId = "";
    String userRid = "";
    ChatPresenter                   profilePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(1);
        setContentView(R.layout.activity_user_profile_summary);
        ButterKnife.bind(this);
        closeBtn.setOnClickListener(this);
        // Created after binding, because its callbacks write to the bound views through this
        // activity.
        profilePresenter = new ChatPresenterImpl(UserProfileSummaryActivity.this);

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("user_id")) {
                userId = getIntent().getStringExtra("user_id");
            }
            if (getIntent().getExtras().containsKey("user_rid")) {
                userRid = getIntent().getStringExtra("user_rid");
            }
        }

        // With no network, or with no stored user, nothing is requested and the views keep what
        // the layout sets.
        if (CommonUtils.isNetworkAvailable(UserProfileSummaryActivity.this)) {
            if (DBHelper.getUserObject() != null){
                profilePresenter.loadUserDetails(DBHelper.getUserObject().getUser_id(),userId, userRid);
            }

        } else {
            CommonUtils.runOnUiThreadSafely(UserProfileSummaryActivity.this);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closeBtn) {
            finish();
        }
    }

    /**
     * A null object changes nothing. Values that match no branch, such as gender 3 or education
     * level "7", leave that view as the layout set it and still visible.
     */
    @Override
    public void showConnectionDetails(UserDetailsObject userDetailsObject) {
        if (userDetailsObject != null) {
            profileNameTV.setText(userDetailsObject.getUserName());
            if (userDetailsObject.getGender() == 1) {
                genderTV.setText("Male");
            } else if (userDetailsObject.getGender() == 2) {
                genderTV.setText("Female");
            }
            // Zero counts as unknown and hides the view; for example, 27 shows as "27 Years" and a
            // height of 170 as "170 cm".
            if (userDetailsObject.getAge() != 0) {
                ageTV.setText(userDetailsObject.getAge() + " Years");
            } else {
                ageTV.setVisibility(View.GONE);
            }
            if (userDetailsObject.getHeight() != 0) {
                heightTV.setText(userDetailsObject.getHeight() + " cm");
            } else {
                heightTV.setVisibility(View.GONE);
            }
            // Codes "1" to "6" map to string resources; "0", an empty string or null hides the
            // view.
            if (userDetailsObject.getEducationLevel() != null) {
                if (!userDetailsObject.getEducationLevel().isEmpty()) {
                    if (userDetailsObject.getEducationLevel().equals("1")) {
                        educationLevelTV.setText(getString(R.string.high_school));
                    }
                    if (userDetailsObject.getEducationLevel().equals("2")) {
                        educationLevelTV.setText(getString(R.string.graduate));
                    }
                    if (userDetailsObject.getEducationLevel().equals("3")) {
                        educationLevelTV.setText(getString(R.string.post_graduate));
                    }
                    if (userDetailsObject.getEducationLevel().equals("4")) {
                        educationLevelTV.setText(getString(R.string.professional));
                    }
                    if (userDetailsObject.getEducationLevel().equals("5")) {
                        educationLevelTV.setText(getString(R.string.pg_professional));
                    }
                    if (userDetailsObject.getEducationLevel().equals("6")) {
                        educationLevelTV.setText(getString(R.string.research));
                    }
                    if (userDetailsObject.getEducationLevel().equals("0")) {
                        educationLevelTV.setVisibility(View.GONE);
                    }
                } else {
                    educationLevelTV.setVisibility(View.GONE);
                }
            } else {
                educationLevelTV.setVisibility(View.GONE);
            }
            // Only null hides occupation; an empty string is shown as blank text.
            if (userDetailsObject.getOccupationDetails() != null) {
                occupationTV.setText(userDetailsObject.getOccupationDetails());
            } else {
                occupationTV.setVisibility(View.GONE);
            }
            // Upper-cases the first letter and lower-cases the rest, so "sOUTH" becomes "South";
            // the non-empty check keeps substring(0, 1) in range.
            if (userDetailsObject.getReligion() != null && !userDetailsObject.getReligion().isEmpty()) {
                String religion = userDetailsObject.getReligion();
                String religionName = religion.substring(0, 1).toUpperCase() + religion.substring(1).toLowerCase();
                religionTV.setText(religionName);
            } else {
                religionTV.setVisibility(View.GONE);
            }
            // Joins place and state with a comma and no space, so "Town" and "State" give
            // "Town,State"; a state alone has no comma. The view is hidden only when the joined
            // text is empty.
            String placeDetailsTVValue = "";
            if (userDetailsObject.getResidingPlace() != null) {
                placeDetailsTVValue = placeDetailsTVValue + userDetailsObject.getResidingPlace();
            }
            if (userDetailsObject.getResidingState() != null) {
                if (placeDetailsTVValue.length() != 0) {
                    placeDetailsTVValue = placeDetailsTVValue + "," + userDetailsObject.getResidingState();
                } else {
                    placeDetailsTVValue = placeDetailsTVValue + userDetailsObject.getResidingState();
                }
            }
            placeDetailsTV.setText(placeDetailsTVValue);
            if (placeDetailsTVValue.isEmpty()){
                placeDetailsTV.setVisibility(View.GONE);
            }

            // A null flag leaves the heading unchanged; true shows "Candidate" and false shows
            // "Advisor".
            if (userDetailsObject.getIsCandidate() != null){
                if (userDetailsObject.getIsCandidate()){
                    headingTV.setText("Candidate");
                } else {
                    headingTV.setText("Advisor");
                }
            }
            // Loads the photo only when the URL is non-empty, with no fade-in; otherwise the
            // layout's image stays.
            if (userDetailsObject.getCoverPhotoRounded() != null &&  !userDetailsObject.getCoverPhotoRounded().isEmpty()){
                RequestCreator imageLoader = Picasso.with(this).load ( userDetailsObject.getCoverPhotoRounded());
                imageLoader.noFade();
                imageLoader.into(userProfileIV);
            }
        }
    }

    /**
     * This and the other empty callbacks below have no effect on this screen.
     */
    @Override
    public void showSharedProfiles(List<SharedProfileItem> profileItem) {

    }

    @Override
    public void onShareProfile(SharedProfileData sharedProfileData, ExploreObject matchObject) {

    }

    @Override
    public void onShareMessage(String message, SharedProfileData sharedProfileData, ExploreObject cumObject) {

    }

    @Override
    public void showProfile(ReceiverDetailsObj receiverDetailsObj) {

    }

    /**
     * Posting through runOnUiThread shows the message on the UI thread, whichever thread calls
     * this method.
     */
    @Override
    public void showSuccess(final String text) {
        runOnUiThread(new SnackbarRunnable(UserProfileSummaryActivity.this,text));
    }

    @Override
    public void showFailure(String s) {

    }

    @Override
    public void showErrorToast(String s) {

    }

    @Override
    public void showSuggestions(List<ExploreObject> suggestions) {

    }

    @Override
    public void showEmptyState(String getStared) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNotice(String s) {

    }

    @Override
    public void showInfo(String s) {

    }

    @Override
    public void showWarning(String s) {

    }
}
