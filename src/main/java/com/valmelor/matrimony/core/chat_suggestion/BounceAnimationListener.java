package com.valmelor.matrimony.core.chat_suggestion;

import android.view.animation.Animation;

/**
 * Listens to the animation that BounceAnimationClickListener starts on its image.
 */
class BounceAnimationListener implements Animation.AnimationListener {
    final BounceAnimationClickListener listener;

    BounceAnimationListener(BounceAnimationClickListener listener) {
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
