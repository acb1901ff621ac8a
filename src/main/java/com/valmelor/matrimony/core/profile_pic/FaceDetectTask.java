/*
 * Builds a FaceDetector on a background thread and assigns it to the activity's faceDetector
 * field.
 */
package com.valmelor.matrimony.core.profile_pic;

import android.os.AsyncTask;

import com.google.android.gms.vision.face.FaceDetector;

class FaceDetectTask extends AsyncTask<Void, Void, Void> {
    final RegistrationAddProfilePicActivity activity;

    FaceDetectTask(RegistrationAddProfilePicActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... usalessvoids) {
        FaceDetector.Builder builder = new FaceDetector.Builder(activity);
        builder.a(false);

        // The field keeps its previous value until this line runs, so it is not ready right after
        // execute returns.
        activity.faceDetector = builder.build();
        return null;
    }
}
