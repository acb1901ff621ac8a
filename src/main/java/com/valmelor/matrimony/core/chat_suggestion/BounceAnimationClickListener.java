/*
 * Loads the bounce_unlike animation on each click and plays it on the held image view. It attaches
 * a BounceAnimationListener that is built from this listener, so it can reach the stored activity
 * and image view.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.csiskd.christian.matrimony.R;

public class BounceAnimationClickListener implements View.OnClickListener {
    final Activity activity;
    final ImageView imageView;

    public BounceAnimationClickListener(Activity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // A new Animation is loaded on every click, so each tap gets its own listener instance.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.bounce_unlike);
        animation.setAnimationListener(new BounceAnimationListener(this));
        imageView.startAnimation(animation);
    }
}
