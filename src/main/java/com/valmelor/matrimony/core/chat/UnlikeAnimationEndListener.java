package com.valmelor.matrimony.core.chat;

import android.view.animation.Animation;

/**
 * Listens to the animation that UnlikeAnimationListener starts on its image.
 */
class UnlikeAnimationEndListener implements Animation.AnimationListener {
    final UnlikeAnimationListener listener;

    UnlikeAnimationEndListener(UnlikeAnimationListener listener) {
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
