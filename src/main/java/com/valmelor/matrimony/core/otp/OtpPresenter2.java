/*
 * Validates OTP request data and sends each OTP-related request (generate, verify, resend,
 * missed-call and number change) through the Retrofit services from ApiClient. It hands each
 * enqueued call to a callback class that later reports back to the given OtpView, so methods
 * return right after enqueuing. The generate, verify and resend paths reject requests whose fields
 * still hold their own key names as text. The verify path also drops a repeat of the same code
 * within 10 seconds, using a timestamp and the last code kept in SessionPrefs.
 */
package com.valmelor.matrimony.core.otp;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

public class OtpPresenter2 implements OtpFlowCallback {

    @Override
    public void onCodeSent(OtpRequest otpRequest, String role, OtpView otpView) {

        // Stays empty if the package lookup fails, and the empty name is still sent with the
        // request.
        String myPackageName = "";
        try {
            PackageManager manager = MyApplication.getInstance().getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    MyApplication.getInstance().getPackageName(), 0);
            myPackageName = info.packageName;
            Log.e("package name is", myPackageName);

        } catch (PackageManager.NameNotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);

        }

        // A field equal to its own key name, compared case-insensitively (for example a mobile
        // number of "MOBILE_NUMBER"), is treated as stale cached data. Checks run in the order
        // mobile number, user id, country code, and only the first match is reported.
        if (otpRequest.getMobileNumber().equalsIgnoreCase("mobile_number")) {

            String msg = "Cache invalid, Please verify  mobile number";
            otpView.showMobileError(msg);

        } else if (otpRequest.getUserId().equalsIgnoreCase("user_id")) {

            String msg = "Cache invalid, Please verify  mobile number";
            otpView.showUserIdError(msg);

        } else if (otpRequest.getCountryCode().equalsIgnoreCase("country_code")) {

            // A placeholder country code is reported through showMobileError, since the view has
            // no separate country-code error.
            String msg = "Cache invalid, Please verify  mobile number";
            otpView.showMobileError(msg);

        } else {

            // Only reached when all three fields pass; the role and the looked-up package name
            // travel with the request.
            retrofit2.Call<com.google.gson.JsonElement> generateCodeCall = ApiClient.getPublicService()
                    .createUserOtp(otpRequest.getUserId(), otpRequest.getMobileNumber(),
                            otpRequest.getCountryCode(), role, myPackageName);

            generateCodeCall.enqueue(new OtpGenerateCallback(OtpPresenter2.this,
                    otpView, otpRequest));

        }

    }

    @Override
    public void onCodeGenerated(OtpRequest otpRequest, String role, OtpView otpView) {
        Log.e("verify otp called", "verified");

        // A call with the same code within 10 seconds (10000 ms) of the stored timestamp is ignored
        // without feedback. For example, two taps 4 s apart send only one verification; a
        // different code is sent at once.
        long timeDifference = System.currentTimeMillis() - SessionPrefs.getSyncTimestamp();

        if (timeDifference > 10000 || !otpRequest.getCode().equals(SessionPrefs.getLandingPage())) {

            // The timestamp and code are stored before validation, so a rejected code still starts
            // a new 10-second window for that code.
            SessionPrefs.setLastSyncTimestamp(System.currentTimeMillis());

            SessionPrefs.setLandingPage(otpRequest.getCode());

            // Checks stop at the first failure: placeholder mobile number, placeholder user id,
            // empty code, non-digit code, then a code shorter than 4 characters. For example
            // "12a4" fails the digit check, "123" fails the length check and "1234" is sent.
            // Unlike onCodeSent, the country code is not checked here.
            if (otpRequest.getMobileNumber().equalsIgnoreCase("mobile_number")) {

                String msg = "Cache invalid, Please verify  mobile number";
                otpView.showMobileError(msg);

            } else if (otpRequest.getUserId().equalsIgnoreCase("user_id")) {

                String msg = "Cache invalid, Please verify  mobile number";
                otpView.showUserIdError(msg);

            } else if (otpRequest.getCode().isEmpty()) {

                String msg = "Please enter the code";
                otpView.showEmptyCodeError(msg);

            } else if (!TextUtils.isDigitsOnly(otpRequest.getCode())) {

                String msg = "Please enter a valid code";
                otpView.showInvalidCodeError(msg);

            } else if (otpRequest.getCode().trim().length() < 4) {

                String msg = "Please enter a valid code";
                otpView.showInvalidCodeError(msg);

            } else {

                // The country code sent here comes from SessionPrefs, not from the request object.
                retrofit2.Call<com.google.gson.JsonElement> verifyCodeCall = ApiClient.getPublicService()
                        .verifyUserOtp(otpRequest.getUserId(), otpRequest.getMobileNumber(),
                                SessionPrefs.getCountryCode(),
                                otpRequest.getCode(), role);

                verifyCodeCall.enqueue(new OtpVerifyCallback(OtpPresenter2.this,
                        otpView, otpRequest));

            }

        }

    }

    @Override
    public void onRegistrationStarted(OtpRequest otpRequest, OtpView otpView) {

        String myPackageName = "";
        try {
            PackageManager manager = MyApplication.getInstance().getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    MyApplication.getInstance().getPackageName(), 0);
            myPackageName = info.packageName;
            Log.e("package name is", myPackageName);

        } catch (PackageManager.NameNotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);

        }

        if (otpRequest.getMobileNumber().equalsIgnoreCase("mobile_number")) {

            String msg = "Cache invalid, Please verify  mobile number";
            otpView.showMobileError(msg);

        } else if (otpRequest.getUserId().equalsIgnoreCase("user_id")) {

            String msg = "Cache invalid, Please verify  mobile number";
            otpView.showUserIdError(msg);

        } else if (otpRequest.getCountryCode().equalsIgnoreCase("country_code")) {

            String msg = "Cache invalid, Please verify  mobile number";
            otpView.showMobileError(msg);

        } else {

            // Same validation as onCodeSent, but the resend call carries no role.
            retrofit2.Call<com.google.gson.JsonElement> resendCodeCall = ApiClient.getPublicService()
                    .resendUserOtp(otpRequest.getUserId(), otpRequest.getMobileNumber(),
                            otpRequest.getCountryCode(), myPackageName);

            resendCodeCall.enqueue(new OtpResendCallback(OtpPresenter2.this,
                    otpView, otpRequest));

        }

    }

    @Override
    public void onMissedCallDetails(
            String mobileNumber, String countryCode, String oldMobileNumber,
            String oldCountryCode, String enteredCode,
            OtpView otpView) {

        // Only runs when no user is stored locally; with a stored user the method does nothing and
        // the view gets no callback.
        if (DBHelper.getUserObject() == null) {

            retrofit2.Call<com.google.gson.JsonElement> verifyCodeCall = ApiClient.getPublicService()
                    .verifyMissedCallOtp(mobileNumber, countryCode, oldMobileNumber,
                            oldCountryCode, enteredCode);

            verifyCodeCall.enqueue(new OtpLoginCallback(OtpPresenter2.this,
                    otpView));

        }

    }

    @Override
    public void onUserDetailsReady(
            String oldCCode, String ccode, String oldNumber,
            String newNumber, String code, OtpView otpView) {

        // Uses the token service and reads four ids from the locally stored user, so a stored user
        // must exist. If getUserObject returned null, the chained getters would throw
        // NullPointerException before any request is made.
        retrofit2.Call<com.google.gson.JsonElement> verifyCodeCall = ApiClient.getTokenService()
                .changeUserMobileNo(DBHelper.getUserObject().getUser_id(),
                        DBHelper.getUserObject().getUser_rid(),
                        DBHelper.getUserObject().getCandidate_id(),
                        DBHelper.getUserObject().getCandidate_rid(),
                        oldNumber, oldCCode, newNumber, ccode, code);

        verifyCodeCall.enqueue(new ChangeNumberCallback(OtpPresenter2.this,
                otpView));

    }

    @Override
    public void onFullRegistrationReady(
            String email, String partnerId, String userName, String mobileNumber,
            String gender, String location, String place_id, String country,
            int countryId, String createdFor, String countryCode,
            OtpView otpView) {

        // The platform is sent as the fixed text "android" together with the value from
        // SessionPrefs.getGcmRegId.
        retrofit2.Call<com.google.gson.JsonElement> verifyCodeCall = ApiClient.getPublicService()
                .verifyRequestMissCall(email, partnerId, userName,
                        mobileNumber, gender, location,
                        place_id, country, countryId,
                        createdFor, countryCode, "android",
                        SessionPrefs.getGcmRegId());

        verifyCodeCall.enqueue(new MissedCallNumberCallback(OtpPresenter2.this,
                otpView));

    }

    @Override
    public void onCodeResent(
            OtpRequest otpRequest, String oldCCode, String oldNumber,
            OtpView otpView) {

        // No field is validated here: the request's user id, number and country code go out as
        // they are, along with the old country code and number.
        retrofit2.Call<com.google.gson.JsonElement> generateCodeCall = ApiClient.getPublicService()
                .resendMobileVerifyRequest(otpRequest.getUserId(), otpRequest.getMobileNumber(),
                        otpRequest.getCountryCode(), oldCCode, oldNumber);

        generateCodeCall.enqueue(new MissedCallCallback(OtpPresenter2.this,
                otpView));

    }

    @Override
    public void onMissedCallPrompt(
            String oldUserNumber, String ccode, String missedCallPrefix,
            OtpView otpView) {

        // The user id comes from SessionPrefs rather than from a parameter.
        retrofit2.Call<com.google.gson.JsonElement> verifyCodeCall = ApiClient.getPublicService()
                .verifyFirebaseOtp(SessionPrefs.getUserId(),
                        oldUserNumber, ccode, missedCallPrefix);

        verifyCodeCall.enqueue(new VerifyCodeCallback(OtpPresenter2.this, otpView));

    }
}
