/*
 * Builds five b_2 objects in c(), starts one repeating ValueAnimator per index in e(), and in
 * a(Canvas) paints each one shifted sideways by its entry in k. c() must run before a(Canvas),
 * which reads h.
 */
package com.tuyenmonkey.mkloader.c;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

public class v extends g {

    // number of bars
    private int i = 5;

    // horizontal offset of each bar, in steps of two bar widths
    private int[] k = {-2, -1, 0, 1, 2};

    /**
     * Holds one b_2 per offset in k; null until c() runs.
     */
    com.tuyenmonkey.mkloader.b.b_2[] h;

    // bar width
    private float j;

    @Override
    public void c() {

        h = new com.tuyenmonkey.mkloader.b.b_2[this.i];

        // With b = 200, j = 20 - 2 = 18.
        j = b / 10f - b / 100f;

        for (int i = 0; i < this.i; i++) {
            h[i] = new com.tuyenmonkey.mkloader.b.b_2();
            h[i].b(a);
            h[i].b(j);
            h[i].a(f.x, f.y);
        }
    }

    @Override
    public void e() {

        // each bar moves down and back up, staggered by 120 ms
        for (int i = 0; i < this.i; i++) {
            float[] values = new float[4];

            // Starting and ending at f.y makes each repeat begin where the last one ended.
            values[0] = f.y;
            values[1] = c / 4f;
            values[2] = 3 * c / 4f;
            values[3] = f.y;

            ValueAnimator valueAnimator = ValueAnimator.ofFloat(values);

            valueAnimator.setDuration(1000);
            valueAnimator.setStartDelay(i * 120);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);

            valueAnimator.addUpdateListener(new u(this, i));

            valueAnimator.start();
        }
    }

    @Override
    public void a(Canvas canvas) {
        for (int i = 0; i < this.i; i++) {

            canvas.save();
            // With j = 18, k[0] = -2 shifts by -72 and k[4] = 2 by +72; restore undoes each shift
            // before the next index.
            canvas.translate(j * 2 * k[i], 0);

            h[i].a(canvas);

            canvas.restore();
        }
    }
}
