/*
 * Lets the user pick a residing place and save it. Tapping the location row opens
 * LocationSearchActivity; its reply fills placeBean, placeString and the country, state and city
 * fields and reveals Save. Save either hands the pick back to the caller with result code 505,
 * when the screen was launched with an "adviser_religion" extra, or sends a residing_place JSON
 * through the PhotoUploadRequester, whose success callback showMessage stores country and state in
 * the saved User and closes the screen. The first label comes from the intent's profile object or
 * the stored User.
 */
package com.valmelor.matrimony.core.explore.profile_details.location;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.explore.home_fragments.PhotoUploadPresenter;
import com.valmelor.matrimony.core.explore.home_fragments.PhotoUploadRequester;
import com.valmelor.matrimony.core.explore.home_fragments.PhotoUploadView;
import com.valmelor.matrimony.core.explore.profile_details.ProfileObject;
import com.valmelor.matrimony.core.explore.profile_details.photo_gallery.PhotoObject;
import com.valmelor.matrimony.core.location.LocationSearchActivity;
import com.valmelor.matrimony.core.location.PlaceSearchBean;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.SessionPrefs;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EditLocationActivity extends AppCompatActivity implements PhotoUploadView, View.OnClickListener {

    @Bind(R.id.tool_bar)
    Toolbar toolbar;

    @Bind(R.id.locationTV)
    TextView locationTV;

    @Bind(R.id.nextBT)
    Button nextBT;

    /**
     * Set from the launch intent's "place_bean" extra or from the picker reply; while it is null,
     * Save neither uploads nor finishes.
     */
    private PlaceSearchBean placeBean;
    ProfileObject profileObject;
    PhotoUploadRequester profileUpdater;
    private LoadingDialog loadingDialog;

    @Bind(R.id.locationRL)
    RelativeLayout locationRL;

    /**
     * Description of the last picked place; it stays empty until onActivityResult sets it, and
     * onResume shows Save only when it is non-empty.
     */
    private String placeString = "";
    /**
     * These three fields are filled from the picked place's description in onActivityResult. A
     * shorter description leaves state or city empty.
     */
    String country = "";
    String state = "";
    String city = "";

    /**
     * Becomes "adviser_religion" when the launch extras contain that key, which makes Save return
     * the pick with setResult instead of uploading it.
     */
    private String source = "";
    String placeId = "";
    /**
     * Comes from the "location" extra and is shown only as a fallback, when there is no profile
     * object and the stored User's residing place is null.
     */
    String initialLocation = "";

    /**
     * Picks the label in order: profileObject's non-empty residing place, else the stored User's
     * non-empty residing place, else initialLocation when the User's place is null. A profile
     * object with an empty place leaves the label blank without trying the other sources; with no
     * stored User nothing is set.
     */
    private void showSavedLocation() {
        if (profileObject != null) {

            locationTV.setText("");
            if (profileObject.getResidingPlace() != null && !profileObject.getResidingPlace().equals("")) {
                locationTV.setText(profileObject.getResidingPlace());
            }

        }else if(DBHelper.getUserObject() != null){
            if(DBHelper.getUserObject().getResiding_place() != null){
                if(!DBHelper.getUserObject().getResiding_place().equals("")){
                    locationTV.setText(DBHelper.getUserObject().getResiding_place());
                }
            }else {
                if (!initialLocation.isEmpty()) {
                    locationTV.setText(initialLocation);
                }
            }

        }

    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView toolBarCentreTextTV = (TextView) toolbar.findViewById(R.id.tool_bar_centre_text);
        toolBarCentreTextTV.setText("Location");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_location);
        ButterKnife.bind(this);

        setupToolbar();

        profileUpdater = new PhotoUploadPresenter(this);
        loadingDialog = new LoadingDialog(this, "Loading");

        nextBT.setVisibility(View.INVISIBLE);
        nextBT.setOnClickListener(this);
        nextBT.setText("Save");

        locationRL.setOnClickListener(this);

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("adviser_religion")) {
                source = "adviser_religion";
            }
            if (getIntent().getStringExtra("location") != null) {
                initialLocation = getIntent().getStringExtra("location");
            }
        }
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().containsKey("place_bean")) {
                    placeBean = (PlaceSearchBean) getIntent().getSerializableExtra("place_bean");
                }
            }

            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().containsKey("profileDetailsData")) {
                    profileObject = (ProfileObject) getIntent().getSerializableExtra("profileDetailsData");
                }
            }
        }

        showSavedLocation();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showWarning(String message) {
        runOnUiThread(new ToastMessageRunnable(EditLocationActivity.this, message));
    }

    /**
     * Upload success path: after the toast, only country and state from the last parsed pick are
     * written to the stored User and saved with update(), city is not stored, and the screen
     * finishes 1500 ms later through a Handler on the calling thread's looper.
     */
    @Override
    public void showMessage(String message) {
        runOnUiThread(new ToastRunnable(EditLocationActivity.this, message));

        User user = DBHelper.getUserObject();
        user.setResiding_country(country);
        user.setResiding_state(state);
        user.update();


        new Handler().postDelayed(new FinishActivityRunnable(EditLocationActivity.this), 1500);

    }

    @Override
    public void showPhoto(PhotoObject message) {

    }

    @Override
    public void hideProgress() {
        loadingDialog.dismiss();
    }

    @Override
    public void showProgress() {
        loadingDialog.setMessage("Loading");
    }

    /**
     * The picker's reply is matched by resultCode 1000, not requestCode, so any child that
     * finishes with that code and a "place_bean" extra counts as a pick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 1000 && data != null && data.getExtras() != null) {
            if (data.getExtras().containsKey("place_bean")) {
                placeBean = (PlaceSearchBean) data.getExtras().getSerializable("place_bean");
                if (placeBean != null) {
                    nextBT.setVisibility(View.VISIBLE);
                    placeString = placeBean.getPlaceDescription();
                    placeId = placeBean.getPlaceId();
                    // Splits on commas, dropping spaces around them; Arrays.asList gives a
                    // fixed-size list that Collections.reverse can still reorder in place.
                    List<String> myList = Arrays.asList(placeString.split("\\s*,\\s*"));

                    // Reversed so that the country comes first
                    Collections.reverse(myList);

                    // Example: "Kochi, Kerala, India" reverses to [India, Kerala, Kochi], giving
                    // country India, state Kerala, city Kochi. With four or more parts, "A, B, C,
                    // D" gives country D, state C, city A and drops B. Resetting state and city
                    // first clears values left by an earlier pick.
                    state = "";
                    city = "";
                    if (myList.size() == 1) {
                        country = myList.get(0);
                    } else if (myList.size() == 2) {
                        country = myList.get(0);
                        state = myList.get(1);
                    } else if (myList.size() > 2) {
                        country = myList.get(0);
                        state = myList.get(1);
                        city = myList.get(myList.size() - 1);
                    }

                    locationTV.setText(placeBean.getMainPlace());
                }

            }
        }


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // The session is marked logged in first, even when no place has been picked.
            case R.id.nextBT:

                SessionPrefs.setLoggedIn(true);
                // Only after a pick in onActivityResult is the body completed, e.g.
                // {"residing_place":[{"place_id":"p1","place_name":"Kochi"}]}; a JSONException is
                // sent to Crashlytics and the object is appended as filled so far.
                String putString = "{\"residing_place\":[";

                if (placeBean != null) {

                    if (!placeString.equals("")) {

                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("place_id", placeBean.getPlaceId());
                            jsonObject.put("place_name", placeBean.getMainPlace());
                        } catch (JSONException e) {
                            FirebaseCrashlytics.getInstance()
                                    .recordException(e);
                        }
                        putString = putString + jsonObject.toString();
                        putString = putString + "]}";
                    }
                    // Launched with "adviser_religion": the pick goes back to the caller with
                    // result code 505 and the extras placestring, placeId and place_name, and
                    // nothing is uploaded.
                    if (source.equalsIgnoreCase("adviser_religion")) {
                        Intent intent = new Intent();
                        intent.putExtra("placestring", placeString);
                        intent.putExtra("placeId", placeBean.getPlaceId());
                        intent.putExtra("place_name", placeBean.getMainPlace());
                        setResult(505, intent);
                        finish();
                    }else {

                        // Otherwise the body is uploaded with the stored User's ids and the
                        // section list ["Personal_details","location"]; with no stored User
                        // nothing is sent.
                        if (CommonUtils.isNetworkAvailable(this)) {
                            if (DBHelper.getUserObject() != null) {
                                profileUpdater.requestUpload(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), DBHelper.getUserObject().getPartner_rid(), DBHelper.getUserObject().getDetails_rid(), putString, "[\"Personal_details\",\"location\"]");
                            }
                        } else {
                            CommonUtils.runOnUiThreadSafely(this);
                        }
                    }
                }
                break;
            case R.id.locationRL:

                // Save is revealed before the picker opens; if the user comes back without a pick,
                // onResume hides it again unless an earlier pick set placeString.
                nextBT.setVisibility(View.VISIBLE);
                Intent intent = new Intent(this, LocationSearchActivity.class);
                intent.putExtra("type_edit","edit");
                startActivityForResult(intent, 1000);
                break;
        }
    }

    @Override
    public void onResume() {

        // On return from the picker, onActivityResult runs before onResume, so a fresh pick has
        // already set placeString and Save stays visible.
        if(placeString.equals("")){
            nextBT.setVisibility(View.INVISIBLE);
        }else{
            nextBT.setVisibility(View.VISIBLE);
        }

        super.onResume();
    }
}
