package com.valmelor.matrimony.core.chat_suggestion;

import android.view.animation.Animation;

/**
 * Listens to the animation that ScaleFabInClickListener starts on its image.
 */
class ScaleFabInAnimationListener implements Animation.AnimationListener {
    final ScaleFabInClickListener listener;

    ScaleFabInAnimationListener(ScaleFabInClickListener listener) {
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
