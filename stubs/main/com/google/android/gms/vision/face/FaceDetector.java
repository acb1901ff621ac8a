// Stand-in for Google Play services' vision FaceDetector: the detector's face model is not on this
// machine, so it is never operational and finds no face. Builder.a(tracking) is setTrackingEnabled
// under its obfuscated name.
package com.google.android.gms.vision.face;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

public class FaceDetector {

    protected FaceDetector() {
    }

    public boolean isOperational() {
        return false;
    }

    public SparseArray<Face> detect(Frame frame) {
        return new SparseArray<>();
    }

    public void release() {
    }

    public static class Builder {

        private boolean trackingEnabled = true;

        public Builder(Context context) {
        }

        public Builder a(boolean trackingEnabled) {
            this.trackingEnabled = trackingEnabled;
            return this;
        }

        public FaceDetector build() {
            return new FaceDetector();
        }
    }
}
