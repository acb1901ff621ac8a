/*
 * Shows a popup with another user's profile details. onCreate binds the views and hides the action
 * button. It then creates a NotificationPresenter and, when the launching intent has extras, reads
 * ids plus an optional type, page type and mobile number. If the network is available, it asks the
 * presenter for that user's details. Results arrive through the NotificationView callbacks
 * onUserDetailsLoaded and showFailure, which hand ShowDetailsRunnable or ShowMessageRunnable to
 * runOnUiThread. bindDetails fills the views from a UserDetailsObject, and onItemClick toggles
 * selection in connections by item name.
 */
package com.valmelor.matrimony.core.explore.home_fragments.notification_fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.valmelor.matrimony.core.buildnetwork.AdviserRelationAdapter;
import com.valmelor.matrimony.core.buildnetwork.RelationItem;
import com.valmelor.matrimony.core.explore.profile_details.your_connections.UserDetailsObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class AdviserDetailsPopupActivity extends androidx.appcompat.app.AppCompatActivity implements NotificationView, View.OnClickListener, AdviserRelationAdapter.ItemClickListener {

    @Bind(R.id.profileNameTV)
    TextView profileNameTV;
    @Bind(R.id.yourGenderTV)
    TextView genderTV;
    @Bind(R.id.ageTV)
    TextView ageTV;
    @Bind(R.id.heightTV)
    TextView heightTV;
    @Bind(R.id.aboutTV)
    TextView aboutTV;
    @Bind(R.id.placeDetailsTV)
    TextView placeDetailsTV;
    @Bind(R.id.marriageStatusTV)
    TextView marriageStatusTV;
    @Bind(R.id.connectionProfileIV)
    ImageView connectionProfileIV;
    @Bind(R.id.manageConnectionBT)
    Button manageConnectionBT;
    @Bind(R.id.closeBtn)
    ImageView closeBtn;
    @Bind(R.id.aboutMeText)
    TextView aboutMeText;
    @Bind(R.id.titleTV)
    TextView titleTV;

    /**
     * The empty defaults let bindDetails call equalsIgnoreCase on notificationType and pageType
     * when the intent lacks those keys. onCreate overwrites them only when the key is present.
     */
    private String adviserId = "", adviserRid = "", notificationType = "";
    String pageType = "", candidateName = "";
    /**
     * Stays null unless the intent carries mobile_number.
     */
    String mobileNumber;
    private String fromName = "", fromRid = "", fromPhoto = "", toName = "", age = "", height = "", marriageStatusCode = "0", toRid = "", toPhoto = "",selectedId = "";
    private List<RelationItem> connections = new ArrayList<>();
    private boolean loaded = false;
    private List<Object> relationObjects = new ArrayList<>();
    private NotificationRepository2 presenter;
    private AdviserRelationAdapter relationAdapter;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onNotificationsLoaded(List<CommonNotificationObject> dataItems, List<NotificationOptionObj> adviserDetails, String fromRid, String fromPhoto) {

    }

    @Override
    public void showRequestSent(String fromRid, String fromPhoto) {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Both callbacks go through runOnUiThread, which runs the runnable at once when already on the
     * UI thread and posts it otherwise.
     */
    @Override
    public void showFailure(String error) {
        runOnUiThread(new ShowMessageRunnable(this, error));
    }

    @Override
    public void onUserDetailsLoaded(UserDetailsObject throwable) {
        runOnUiThread(new ShowDetailsRunnable(this, throwable));
    }

    /**
     * With a null item nothing is filled, but the close button listener is still set. Views whose
     * condition fails keep what they already showed; for example, gender 0 leaves genderTV
     * unchanged.
     */
    void bindDetails(UserDetailsObject item) {
        if (item != null) {
            // These fields are stored as strings whatever the view shows. For example, age 0 is
            // stored as "0" while ageTV stays unchanged.
            candidateName = item.getUserName();
            aboutMeText.setText("About " + item.getUserName());
            age = String.valueOf(item.getAge());
            height = String.valueOf(item.getHeight());

            profileNameTV.setText(item.getUserName());
            // The null check comes before unboxing, so a null Boolean counts as false instead of
            // throwing NullPointerException.
            if (item.getIsCandidate() != null && item.getIsCandidate()) {
                titleTV.setText("Candidate");
            }
            // Appends instead of overwriting when the title already has text. For example,
            // "Candidate" becomes "Candidate / Valmelor".
            if (item.getIsAdviser() != null && item.getIsAdviser()) {
                if (titleTV.getText().toString().isEmpty()) {
                    titleTV.setText("Valmelor");
                } else {
                    titleTV.setText(titleTV.getText().toString().trim() + " / " + "Valmelor");
                }
            }

            // 1 gives Male and 2 gives Female; any other value leaves the text as it was.
            int gender = item.getGender();
            if(gender == 1) {
                genderTV.setText("Male");
            } else if (gender == 2) {
                genderTV.setText("Female");
            }

            // Zero means unknown: age 27 shows "27 Years", while age 0 leaves ageTV unchanged.
            // Height works the same way with " cm".
            if (item.getAge() != 0) {
                ageTV.setText(item.getAge() + " Years");
            }

            if (item.getHeight() != 0) {
                heightTV.setText(item.getHeight() + " cm");
            }

            // The aboutMeText heading is hidden when the about text is null or empty. aboutTV
            // itself is not cleared in that case.
            if (item.getAboutMe() != null) {
                if (!item.getAboutMe().isEmpty()) {
                    aboutTV.setText(item.getAboutMe());
                } else {
                    aboutMeText.setVisibility(View.GONE);
                }
            } else {
                aboutMeText.setVisibility(View.GONE);
            }

            // Parts are joined with a comma and no space, e.g. "A,B". The view is written only
            // when getResidingState() is non-null, so getResidingPlace() alone is never shown.
            String place = "";
            if (item.getResidingPlace() != null) {
                place += item.getResidingPlace();
            }

            if (item.getResidingState() != null) {
                if (place.length() != 0) {
                    place += "," + item.getResidingState();
                } else {
                    place +=  item.getResidingState();
                }
                placeDetailsTV.setText(place);
            }

            // 1, 2 and 3 map to the never married, widowed and divorced strings. 0 or any other
            // value leaves marriageStatusTV unchanged.
            if (item.getMaritalStatus() != 0) {
                if (item.getMaritalStatus() == 1) {
                    marriageStatusTV.setText(getString(R.string.never_married));
                }
                if (item.getMaritalStatus() == 2) {
                    marriageStatusTV.setText(getString(R.string.widowed));
                }
                if (item.getMaritalStatus() == 3) {
                    marriageStatusTV.setText(getString(R.string.divorced));
                }
            }

            // A photo loads only when a stored user exists. With a non-null tiny photo, that photo
            // must be neither empty nor the text "null", and item.getCoverPhotoRounded() must be non-empty. With a
            // null tiny photo, only mUserSettings.W() decides, and item.getCoverPhotoRounded() is not checked.
            if (DBHelper.getUserObject() != null) {
                if (DBHelper.getUserObject().getTiny_photo_rounded() != null) {
                    if (!DBHelper.getUserObject().getTiny_photo_rounded().equalsIgnoreCase("null") && !DBHelper.getUserObject().getTiny_photo_rounded().isEmpty() && item.getCoverPhotoRounded() != null && !item.getCoverPhotoRounded().isEmpty()) {
                        // noFade makes the loaded image appear without Picasso's fade-in.
                        RequestCreator requestCreator = Picasso.with(AdviserDetailsPopupActivity.this).load(item.getCoverPhotoRounded());
                        requestCreator.noFade();
                        requestCreator.into(connectionProfileIV);
                    }
                } else {
                    com.beltabex.mobicomkit.api.account.user.b_2 mUserSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance());
                    if (mUserSettings.W()) {
                        RequestCreator requestCreator = Picasso.with(AdviserDetailsPopupActivity.this).load(item.getCoverPhotoRounded());
                        requestCreator.noFade();
                        requestCreator.into(connectionProfileIV);
                    }
                }
            }

            // The button is visible only when pageType is "notification" and type is "call",
            // ignoring case. In every other case it is hidden, though type "call" still sets its
            // text to Call.
            if (pageType.equalsIgnoreCase("notification") && notificationType.equalsIgnoreCase("call")) {
                manageConnectionBT.setVisibility(View.VISIBLE);
                manageConnectionBT.setText("Call");
            } else {
                manageConnectionBT.setVisibility(View.GONE);
                if (!notificationType.equalsIgnoreCase("")) {
                    if (notificationType.equalsIgnoreCase("call")) {
                        manageConnectionBT.setText("Call");
                    }
                }
            }

            // The click listener is attached whenever item is non-null, even when the button is
            // hidden.
            manageConnectionBT.setOnClickListener(new CallClickListener(this));

        }
        closeBtn.setOnClickListener(new CloseClickListener(this));
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call. For
     * example, "12345" becomes the URI tel:12345.
     */
    final void dialPhone(String number){
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + number));
        startActivity(callIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        supportRequestWindowFeature(1);
        setContentView(R.layout.activity_adviser_details_popup);
        // Must follow setContentView so the ids can be found; the @Bind fields are null until this
        // runs.
        ButterKnife.bind(this);
        // Touches outside the popup window do not finish the activity.
        setFinishOnTouchOutside(false);

        // Hidden until bindDetails decides from pageType and type.
        manageConnectionBT.setVisibility(View.GONE);

        presenter = new NotificationPresenter(this);

        // Without extras no fetch happens, and the views keep their layout defaults.
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Read without a containsKey check, so these become null when the key is absent.
            adviserId = getIntent().getExtras().getString("adviser_id");
            adviserRid = getIntent().getExtras().getString("adviser_rid");

            if (getIntent().getExtras().containsKey("type")) {
                notificationType = getIntent().getExtras().getString("type");
            }

            if (getIntent().getExtras().containsKey("pageType")) {
                pageType = getIntent().getStringExtra("pageType");
            }

            if (getIntent().getExtras().containsKey("mobile_number")) {
                mobileNumber = getIntent().getStringExtra("mobile_number");
            }

            if (getIntent().getExtras().containsKey("notify_type")) {
                String notifyType = getIntent().getStringExtra("notify_type");

                if (notifyType.equalsIgnoreCase("12")) {

                }
            }

            // Fetching requires a network. DBHelper.getUserObject() is dereferenced directly, so a
            // stored user must exist at this point. When offline, CommonUtils.runOnUiThreadSafely
            // is called with this activity and no fetch is made.
            if (CommonUtils.isNetworkAvailable(AdviserDetailsPopupActivity.this)) {
                presenter.fetchUserDetails(DBHelper.getUserObject().getUser_id(), adviserId, adviserRid);
            } else {
                CommonUtils.runOnUiThreadSafely(AdviserDetailsPopupActivity.this);
            }

        }

    }

    /**
     * Matching is by name, ignoring case, not by index: every item whose name equals the clicked
     * one toggles, and all others are deselected. For example, with A selected, clicking B
     * deselects A, selects B and sets selectedId to B's relation code. Clicking B again deselects
     * it and resets selectedId to "". The adapter is then notified so every row redraws.
     */
    @Override
    public void onItemClick(int position) {
        RelationItem postion = connections.get(position);
        for (int mConnect = 0; mConnect < connections.size(); mConnect++) {
            if (postion.getName().equalsIgnoreCase(connections.get(mConnect).getName())) {
                if (connections.get(mConnect).isSelected()) {
                    connections.get(mConnect).setSelected(false);
                    selectedId = "";
                } else {
                    connections.get(mConnect).setSelected(true);
                    selectedId = CommonUtils.getRelationCode(connections.get(mConnect).getLabel());
                }
            } else {
                connections.get(mConnect).setSelected(false);
            }
        }
        relationAdapter.notifyDataSetChanged();
    }

}
