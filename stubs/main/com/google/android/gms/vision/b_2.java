// Stand-in for Google Play services' vision Frame under the obfuscated name b_2, built by b_2.a_2:
// a(bitmap) sets the bitmap and a() builds the frame.
package com.google.android.gms.vision;

import android.graphics.Bitmap;

public class b_2 extends Frame {

    b_2(Bitmap bitmap) {
        super(bitmap);
    }

    public static class a_2 extends Frame.Builder {

        public a_2 a(Bitmap bitmap) {
            setBitmap(bitmap);
            return this;
        }

        public b_2 a() {
            return new b_2(bitmap);
        }
    }
}
