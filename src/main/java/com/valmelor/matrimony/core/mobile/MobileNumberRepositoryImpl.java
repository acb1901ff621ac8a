/*
 * Validates the entered number locally and then calls the public API. Responses go to
 * SendOtpCallback or VerifyCodeCallback, which report to the given callback. The checks run in
 * order and stop at the first failure, so at most one error is reported and no request is sent
 * when any check fails.
 */
package com.valmelor.matrimony.core.mobile;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.SessionPrefs;

public class MobileNumberRepositoryImpl implements MobileNumberRepository {

    @Override
    public void sendOtp(CommonUserObject commonUserObject, final MobileNumberCallback callback) {
        // A blank or whitespace-only code is caught here, before the number is looked at.
        if (commonUserObject.getMobileCcode().trim().isEmpty()) {
            callback.showCountryCodeError("Please enter your country code");
        } else if (commonUserObject.getMobileNumber().trim().isEmpty()) {
            callback.showMobileError("Please enter your mobile number");
        } else if (!TextUtils.isDigitsOnly(commonUserObject.getMobileNumber())) {
            callback.showMobileError("Please enter a valid mobile number");
        } else if (commonUserObject.getMobileNumber().length() < 10 && commonUserObject.getMobileCcode().equalsIgnoreCase("+91")) {
            callback.showMobileError("Please enter a valid mobile number");
        } else if (TextUtils.isDigitsOnly(commonUserObject.getMobileNumber()) && commonUserObject.getMobileNumber().length() < 7) {
            callback.showMobileError("Please enter a valid mobile number");
        } else {
            // Only the country code, the number and the value "basic" carry data; every other
            // argument is blank or 0.
            ApiClient.getPublicService().saveBasicInfo("", "", "", "", "", "", commonUserObject.getMobileCcode(), commonUserObject.getMobileNumber(), "", "", "", "basic", "", "", "", "", "", "", "", "", 0, "", "").enqueue(new SendOtpCallback(this, commonUserObject, callback));
        }
    }

    @Override
    public void verifyCode(String code, final MobileNumberCallback callback) {
        PackageManager packageManager = com.valmelor.matrimony.utils.MyApplication.getInstance().getPackageManager();
        // Stays empty if the package lookup throws. The exception goes to Crashlytics and the
        // request is still sent.
        String packageName = "";
        try {
            packageName = packageManager.getPackageInfo(com.valmelor.matrimony.utils.MyApplication.getInstance().getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // User id, number and country code are read from SessionPrefs, where SendOtpCallback
        // stored them after a successful send, so this call relies on an earlier successful
        // sendOtp.
        ApiClient.getPublicService().validateFacebookOtp(code, SessionPrefs.getUserId(), SessionPrefs.getMobileNumber(), SessionPrefs.getCountryCode(), SessionPrefs.getDeviceId(), FirebaseInstanceId.getInstance().a(), "android", packageName).enqueue(new VerifyCodeCallback(this, callback));
    }
}
