package com.valmelor.matrimony.core.chat;

import android.view.animation.Animation;

/**
 * Listens to the animation that LikeAnimationListener starts on its image.
 */
class LikeAnimationEndListener implements Animation.AnimationListener {
    final LikeAnimationListener listener;

    LikeAnimationEndListener(LikeAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
