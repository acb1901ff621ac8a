// Stand-in for MKLoader's Circle shape under its obfuscated name: b(int) sets its colour, b(float)
// its radius, a(x, y) its centre, and a(canvas) draws it.
package com.tuyenmonkey.mkloader.b;

import android.graphics.Canvas;

import com.tuyenmonkey.mkloader.model.Circle;

public class b_2 extends Circle {

    public void b(int color) {
        setColor(color);
    }

    public void b(float radius) {
        setRadius(radius);
    }

    public void a(float x, float y) {
        setCenter(x, y);
    }

    public void a(Canvas canvas) {
        draw(canvas);
    }
}
