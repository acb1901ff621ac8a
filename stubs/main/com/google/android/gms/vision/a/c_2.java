// Stand-in for Google Play services' vision FaceDetector under the obfuscated name c_2, built by
// c_2.a_2: b() is isOperational and a(frame) detect (see FaceDetector).
package com.google.android.gms.vision.a;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.b_2;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;

public class c_2 extends FaceDetector {

    c_2() {
    }

    public boolean b() {
        return isOperational();
    }

    public SparseArray<Face> a(b_2 frame) {
        return detect(frame);
    }

    public static class a_2 extends FaceDetector.Builder {

        public a_2(Context context) {
            super(context);
        }

        @Override
        public a_2 a(boolean trackingEnabled) {
            super.a(trackingEnabled);
            return this;
        }

        public c_2 a() {
            return new c_2();
        }
    }
}
