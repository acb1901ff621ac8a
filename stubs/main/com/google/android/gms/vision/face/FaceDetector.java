// Stand-in for Google Play services' vision FaceDetector: the device's on-device face model is not
// rebuilt. It is always operational and works on the bitmap it is handed: one face in a bitmap
// that is not all one colour, none in a bitmap of a single colour (a blank photo) or no bitmap.
// Builder.a(tracking) is setTrackingEnabled under its obfuscated name.
package com.google.android.gms.vision.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

public class FaceDetector {

    protected FaceDetector() {
    }

    public boolean isOperational() {
        return true;
    }

    public SparseArray<Face> detect(Frame frame) {
        SparseArray<Face> faces = new SparseArray<>();
        Bitmap bitmap = frame.getBitmap();
        if (bitmap == null) {
            return faces;
        }
        int width = bitmap.getWidth();
        int[] row = new int[width];
        int first = bitmap.getPixel(0, 0);
        for (int y = 0; y < bitmap.getHeight(); y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int pixel : row) {
                if (pixel != first) {
                    faces.put(0, new Face());
                    return faces;
                }
            }
        }
        return faces;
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
