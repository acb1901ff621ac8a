/*
 * Pads the seekbar's hit rectangle, which is in its parent's coordinates, and installs it as the
 * view's TouchDelegate, so touches in the padded area go to the seekbar.
 */
package com.valmelor.matrimony.utils.widgets;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

// Enlarges the seekbar's touch area by 400px on each side.
class SeekbarTouchAreaExpander implements Runnable {
    final CrystalRangeSeekbar seekbar;
    final View view;

    SeekbarTouchAreaExpander(CrystalRangeSeekbar seekbar, View view) {
        this.seekbar = seekbar;
        this.view = view;
    }

    @Override
    public void run() {
        Rect r = new Rect();
        // getHitRect reflects layout, so run this after layout, for example by posting it. The new
        // delegate replaces any earlier one on the view.
        seekbar.getHitRect(r);
        r.top -= 400;
        r.left -= 400;
        r.bottom += 400;
        r.right += 400;

        view.setTouchDelegate(new TouchDelegate(r, seekbar));
    }
}
