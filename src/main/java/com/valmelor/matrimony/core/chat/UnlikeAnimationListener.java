/*
 * On click, loads the bounce_unlike animation, attaches an UnlikeAnimationEndListener built from
 * this listener and starts it on the stored image. That listener reaches the activity and image
 * through this object.
 */
package com.valmelor.matrimony.core.chat;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.csiskd.christian.matrimony.R;

class UnlikeAnimationListener implements View.OnClickListener {
    final ChatProfileShareActivity activity;
    final ImageView image;

    UnlikeAnimationListener(ChatProfileShareActivity activity, ImageView image) {
        this.activity = activity;
        this.image = image;
    }

    @Override
    public void onClick(View view) {

        // Loading on each click gives every tap a fresh Animation and listener instead of reusing
        // one.
        Animation bounceUnlike = AnimationUtils.loadAnimation(activity, R.anim.bounce_unlike);
        bounceUnlike.setAnimationListener(new UnlikeAnimationEndListener(this));
        image.startAnimation(bounceUnlike);
    }
}
