/*
 * Supplies ViewPager pages, one per URL string in the array it is given. instantiateItem inflates
 * full_screen_image, loads the URL into its TouchImageView with Picasso, adds the page to the
 * pager and returns the page view as the page's key. isViewFromObject compares against that key,
 * and destroyItem removes it again.
 */
package com.valmelor.matrimony.core.explore.explore_photo_gallery;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.csiskd.christian.matrimony.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

public class ImagePagerAdapter extends PagerAdapter {

    private Activity activity;

    private String[] imageUrls;
    private String caption;

    LoadingDialog loadingDialog;

    public ImagePagerAdapter(Activity activity, String[] imageUrls, String caption) {
        this.activity = activity;
        this.imageUrls = imageUrls;
        this.caption = caption;
    }

    @Override
    public int getCount() {
        // The array must be non-null. FullScreenImageActivity creates this adapter only when it
        // has an array.
        return this.imageUrls.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast requires page objects to be RelativeLayouts, as instantiateItem returns them.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = activity.getLayoutInflater().inflate(R.layout.full_screen_image, container,
                false);
        loadingDialog = new LoadingDialog(activity, "Loading");
        TouchImageView imgDisplay = (TouchImageView) view.findViewById(R.id.imgDisplay);
        // A null URL loads the placeholder, and any other non-empty string is fetched. An empty
        // string leaves the image view as inflated.
        if(imageUrls[position] != null) {
            if(!imageUrls[position].isEmpty()) {
                uploadAvatar(imgDisplay, imageUrls[position], R.drawable.placeholder_black);
            }
        } else {
            uploadAvatar(imgDisplay, "", R.drawable.placeholder_black);
        }

        ((ViewPager) container).addView(view);

        // Both casts to RelativeLayout elsewhere in this class depend on this view, so the root of
        // full_screen_image must be a RelativeLayout.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);
    }

    // An empty path loads the placeholder itself
    private void uploadAvatar(final ImageView avatarIV, String imagePath, int placeHolder){
        RequestCreator requestCreator = null;
        // fit() scales the image to the view's bounds, and noFade() shows it without Picasso's
        // fade-in.
        if(imagePath.isEmpty()) {
            requestCreator = Picasso.with(activity).load(placeHolder);
            requestCreator.fit();
            requestCreator.noFade();
            requestCreator.into(avatarIV);

        } else {
           requestCreator = Picasso.with(activity).load(imagePath);
            // If the URL fails to load, the placeholder is shown in its place.
            requestCreator.error(placeHolder);
            requestCreator.fit();
            requestCreator.noFade();
            requestCreator.into(avatarIV);
        }
    }
}
