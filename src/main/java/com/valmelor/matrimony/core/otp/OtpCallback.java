/*
 * The requests side of the OTP flow, implemented by OtpPresenter. Callers such as OtpSmsReceiver,
 * OtpSignInListener and UserSaveRunnable report codes, phone numbers or user details here, and the
 * presenter forwards each report to its interactor.
 */
package com.valmelor.matrimony.core.otp;

public interface OtpCallback {
    void onOtpRequested(OtpRequest otpRequest);
    void onOtpCodeEntered(OtpRequest otpRequest, String s);

    void onOtpWithPhone(OtpRequest otpRequest, String str, String str2);

    void onOtpSent(String str, String str2, String str3);

    void onOtpVerified(String str, String str2, String str3, String str4, String str5);

    void onOtpFullDetails(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, int i2, String str9, String str10);

    void onOtpResent(OtpRequest otpRequest, String str);

    void onOtpResentDetails(String str, String str2, String str3, String str4, String str5);

}
