// Stand-in for Google Play services' vision Face: a face found in a frame.
package com.google.android.gms.vision.face;

public class Face {

    Face() {
    }
}
