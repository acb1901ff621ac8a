package com.valmelor.matrimony.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks. Each check answers true when the permission is held; otherwise it
 * asks for it (the answer arrives in the activity's onRequestPermissionsResult) and answers false.
 */
public class PermissionUtils {

    public static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Runtime permissions exist from Android 6.0 (API 23) on.
     */
    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isAboveMarshmallow() {
        return isMarshmallowOrLater();
    }

    public static boolean needsRuntimePermissions() {
        return isMarshmallowOrLater();
    }

    /**
     * From Android 7.0 (API 24) on, a file handed to the camera must go through a content URI.
     */
    public static boolean useFileProvider() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean checkCameraPermission(Activity activity) {
        return check(activity, Manifest.permission.CAMERA);
    }

    public static Boolean checkContactsPermission(Activity activity) {
        return check(activity, Manifest.permission.READ_CONTACTS);
    }

    public static boolean checkLocationPermission(Activity activity) {
        return check(activity, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean checkStoragePermission(Activity activity) {
        return check(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean checkWriteStoragePermission(Activity activity) {
        return check(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static boolean check(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, PERMISSION_REQUEST_CODE);
                return false;
            }
        }
        return true;
    }
}
