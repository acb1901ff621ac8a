// Stand-in for MKLoader's LoaderView under its obfuscated name, the loader type that the factory
// (mkloader d/a_2) hands out: a is the colour, b the width, c the height and f the centre; c()
// makes the shapes, e() starts their animation and a(canvas) draws them. A loader that draws itself
// (v) overrides the three; the others pass them to the library's loader of the same kind.
package com.tuyenmonkey.mkloader.c;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.tuyenmonkey.mkloader.type.LoaderView;

public abstract class g {

    protected int a;
    protected int b;
    protected int c;
    protected PointF f = new PointF();

    private final LoaderView loader;

    protected g() {
        this(null);
    }

    g(LoaderView loader) {
        this.loader = loader;
    }

    public void c() {
        loader.setColor(a);
        loader.setSize(b, c);
        loader.initializeObjects();
    }

    public void e() {
        loader.setUpAnimation();
    }

    public void a(Canvas canvas) {
        loader.draw(canvas);
    }
}
