// Stand-in for the animation listener of MKLoader's Worm loader under its obfuscated name: moves
// one bar of the loader v to the animated height.
package com.tuyenmonkey.mkloader.c;

import android.animation.ValueAnimator;

class u implements ValueAnimator.AnimatorUpdateListener {

    private final v loader;
    private final int index;

    u(v loader, int index) {
        this.loader = loader;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        loader.h[index].a(loader.f.x, (Float) animation.getAnimatedValue());
    }
}
