/*
 * On each click, plays the scale_fab_in animation on the stored image. The attached
 * LikeAnimationEndListener is built from this listener, so it can reach the activity and the
 * image.
 */
package com.valmelor.matrimony.core.chat;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.csiskd.christian.matrimony.R;

class LikeAnimationListener implements View.OnClickListener {

    final ChatProfileShareActivity activity;
    final ImageView image;

    LikeAnimationListener(ChatProfileShareActivity activity, ImageView image) {
        this.activity = activity;
        this.image = image;
    }

    @Override
    public void onClick(View v) {

        // The animation is loaded again on every click, so each tap gets its own Animation and
        // listener.
        Animation bounceLike = AnimationUtils.loadAnimation(activity, R.anim.scale_fab_in);
        bounceLike.setAnimationListener(new LikeAnimationEndListener(this));
        image.startAnimation(bounceLike);

    }
}
