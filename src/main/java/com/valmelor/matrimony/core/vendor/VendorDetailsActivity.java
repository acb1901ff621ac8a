/*
 * Shows one vendor's business profile. onCreate inflates and binds the views, then reads user_id
 * and user_rid from the intent. When there is network and a stored user, it asks
 * VendorPresenterImpl to load that vendor. Results come back through the VendorView callbacks:
 * onVendorLoaded fills the text views and the cover image, and onError shows the message.
 */
package com.valmelor.matrimony.core.vendor;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;

public class VendorDetailsActivity extends AppCompatActivity implements VendorView {

    @Bind(R.id.profileIV)
    ImageView profileIV;
    @Bind(R.id.companyNameTV)
    TextView companyNameTV;
    @Bind(R.id.descriptionTV)
    TextView descriptionTV;
    @Bind(R.id.locationTV)
    TextView locationTV;
    @Bind(R.id.emailTV)
    TextView emailTV;
    @Bind(R.id.contactNumberTV)
    TextView contactNumberTV;
    @Bind(R.id.websiteTV)
    TextView websiteTV;
    @Bind(R.id.categoryTV)
    TextView categoryTV;

    VendorPresenter presenter;
    /**
     * Empty strings are sent when the intent carries no such extra.
     */
    String userId = "";
    String userRid = "";

    @Override
    public void onVendorLoaded(VendorObject vendorObject) {
        // A null vendor leaves the screen unchanged, and each null field leaves its view's
        // existing text in place.
        if (vendorObject != null) {
            if (vendorObject.getBusinessName() != null) {
                companyNameTV.setText(vendorObject.getBusinessName());
            }
            if (vendorObject.getBusinessDescription() != null) {
                descriptionTV.setText(vendorObject.getBusinessDescription());
            }
            if (vendorObject.getContactNumber() != null) {
                contactNumberTV.setText(vendorObject.getContactNumber());
            }
            if (vendorObject.getEmailId() != null) {
                emailTV.setText(vendorObject.getEmailId());
            }
            if (vendorObject.getWebsite() != null) {
                websiteTV.setText(vendorObject.getWebsite());
            }
            if (vendorObject.getLocation() != null) {
                locationTV.setText(vendorObject.getLocation());
            }
            if (vendorObject.getBusinessCategory() != null) {
                categoryTV.setText(vendorObject.getBusinessCategory());
            }
            // The cover photo is loaded into profileIV only for a non-null, non-empty URL; noFade
            // shows it without Picasso's fade-in.
            if (vendorObject.getCoverPhoto() != null && !vendorObject.getCoverPhoto().isEmpty()) {
                RequestCreator creator = Picasso.with(VendorDetailsActivity.this).load(vendorObject.getCoverPhoto());
                creator.noFade();
                creator.into(profileIV);
            }
        }
    }

    @Override
    public void onError(String errorMessage) {
        CommonUtils.showMessageOnUi(this, errorMessage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // no title bar
        supportRequestWindowFeature(1);
        setContentView(R.layout.activity_vendor_details);
        // This must follow setContentView, because the generated binder looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        // When the window is floating, a touch outside it finishes the activity.
        setFinishOnTouchOutside(true);
        // The presenter keeps this activity as its view, so the vendor result and any error come
        // back to the callbacks above.
        presenter = new VendorPresenterImpl(this);

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("user_id")) {
                userId = getIntent().getStringExtra("user_id");
            }
            if (getIntent().getExtras().containsKey("user_rid")) {
                userRid = getIntent().getStringExtra("user_rid");
            }
        }

        // With no stored user, no request is made and the views keep their layout content;
        // offline, runOnUiThreadSafely is called instead.
        if (CommonUtils.isNetworkAvailable(this)) {
            if (DBHelper.getUserObject() != null) {
                presenter.loadVendorDetails(userId, userRid);
            }
        } else {
            CommonUtils.runOnUiThreadSafely(this);
        }
    }
}
