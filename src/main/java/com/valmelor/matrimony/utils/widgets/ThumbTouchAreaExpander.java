/*
 * Does exactly what SeekbarTouchAreaExpander does: widens the seekbar's hit rectangle and makes it
 * the view's single TouchDelegate.
 */
package com.valmelor.matrimony.utils.widgets;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

// Enlarges the seekbar's touch area by 400px on each side.
class ThumbTouchAreaExpander implements Runnable {
    final CrystalRangeSeekbar seekbar;
    final View view;

    ThumbTouchAreaExpander(CrystalRangeSeekbar seekbar, View view) {
        this.seekbar = seekbar;
        this.view = view;
    }

    @Override
    public void run() {
        Rect r = new Rect();
        // The rectangle is only meaningful after layout. A 100×40 seekbar at (0,0) yields a target
        // of -400,-400 to 500,440.
        seekbar.getHitRect(r);
        r.top -= 400;
        r.left -= 400;
        r.bottom += 400;
        r.right += 400;

        view.setTouchDelegate(new TouchDelegate(r, seekbar));
    }
}
