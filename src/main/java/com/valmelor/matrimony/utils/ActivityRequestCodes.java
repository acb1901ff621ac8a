package com.valmelor.matrimony.utils;

/**
 * Request and result codes passed between screens with startActivityForResult and setResult.
 */
public class ActivityRequestCodes {
    public static final int requestCode1016 = 1016;
    public static final int requestCode1018 = 1018;
    public static final int requestCode1019 = 1019;
    public static final int FULL_PROFILE_REQUEST = requestCode1019;
}
