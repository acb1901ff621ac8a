/*
 * Shows a swipeable full-screen gallery of image URL strings taken from the launching Intent.
 * onCreate reads the extras "position", "galleryData", "title" and "subTitle" into fields. It then
 * builds a reordered copy of the array with the chosen image first, gives it to ImagePagerAdapter
 * and links the circle indicator to the pager. setupToolbar runs last because it reads the title
 * fields set from the extras. When no gallery array arrives, the pager gets no adapter and an
 * analytics event records the user id instead. Any options item closes the activity.
 */
package com.valmelor.matrimony.core.explore.explore_photo_gallery;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.viewpagerindicator.CirclePageIndicator;
import com.valmelor.matrimony.db.DBHelper;

public class FullScreenImageActivity extends AppCompatActivity implements View.OnClickListener{

    @Bind(R.id.imagePager)
    ViewPager imagePager;
    @Bind(R.id.indicator)
    CirclePageIndicator indicator;
    @Bind(R.id.tool_bar)
    Toolbar toolbar;
    @Bind(R.id.tool_bar_centre_text)
    TextView mTitle;
    @Bind(R.id.tool_bar_profile_details)
    TextView mDetails;

    /**
     * Index in galleryUrls of the image to open on; 0 leaves the order unchanged.
     */
    private int startPosition = 0;

    /**
     * Never reassigned in this class, so the adapter always receives an empty caption.
     */
    private String caption = "";

    String[] galleryUrls;

    int pageIndex = 0;

    String titleText = "";
    String subTitleText = "";

    /**
     * mDetails is made visible when its current text is non-empty, not when subTitleText is, so
     * text the view already holds also shows it.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setBackgroundColor(getResources().getColor(R.color.black_opacity));
        getSupportActionBar().setTitle("");

        mTitle.setText(titleText);
        if(!subTitleText.isEmpty()){
            mDetails.setText(subTitleText);
        }

        if(!mDetails.getText().toString().isEmpty()){
            mDetails.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);
        ButterKnife.bind(this);

        // Each extra is read only when its key is present, so a missing key keeps the field's
        // default.
        if(getIntent().getExtras() != null){
            if(getIntent().getExtras().containsKey("position")){
                startPosition = getIntent().getIntExtra("position", 0);
            }
            if(getIntent().getExtras().containsKey("galleryData")){
                galleryUrls = getIntent().getStringArrayExtra("galleryData");
            }
            if(getIntent().getExtras().containsKey("title")){
                titleText = getIntent().getStringExtra("title");
            }
            if(getIntent().getExtras().containsKey("subTitle")){
                subTitleText = getIntent().getStringExtra("subTitle");
            }
        }

        // The selected image is moved to the front; the stored array stays as received
        String[] images = galleryUrls;
        // For example, with URLs A,B,C,D and startPosition 2, the loop skips index 2 and writes
        // A,B,D into slots 1 to 3, then slot 0 gets C, giving C,A,B,D. startPosition must lie
        // within the array.
        if(images != null && startPosition != 0){
            String[] newData  = new String[images.length];
            int n = 1;
            for(int i = 0; i < images.length; i++){
                if(i != startPosition){
                    newData[n] = images[i];
                    n++;
                }
            }
            newData[0] = images[startPosition];

            images = newData;
        }

        if(images != null) {
            imagePager.setAdapter(new ImagePagerAdapter(this, images, caption));
        } else {
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString("user_id", DBHelper.getUserObject().getUser_id());
            FirebaseAnalytics.getInstance(this).logEvent("gallery_photos_null", analyticsBundle);
        }
        if(imagePager != null && images != null){
            // After reordering, the chosen image is always page 0, so the pager starts there
            // rather than at startPosition.
            imagePager.setCurrentItem(0);
            if(indicator != null){
                indicator.setViewPager(imagePager);
            }
        }

        setupToolbar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true keeps the options menu enabled, but no items are added to it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every selected item, including the up arrow, finishes the activity.
        finish();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
        }
    }

}
