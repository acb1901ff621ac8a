/*
 * Contract for the steps of the code-based login and registration flow, and every method receives
 * the OtpView that results are reported to. The String parameters carry no descriptive names, so
 * their meaning is fixed by the implementing class and its callers.
 */
package com.valmelor.matrimony.core.otp;

public interface OtpFlowCallback {
    void onRegistrationStarted(OtpRequest otpRequest, OtpView otpView);
    void onCodeSent(OtpRequest otpRequest, String str, OtpView otpView);
    void onCodeResent(OtpRequest otpRequest, String str, String str1, OtpView otpView);
    void onMissedCallPrompt(String str, String str1, String str2, OtpView otpView);
    void onUserDetailsReady(String str, String str1, String str2, String str3, String str4, OtpView otpView);
    void onFullRegistrationReady(String str, String str1, String str2, String str3, String str4, String str5, String str6, String str7, int i, String str8, String str9, OtpView otpView);
    void onCodeGenerated(OtpRequest otpRequest, String str, OtpView otpView);
    void onMissedCallDetails(String str, String str1, String str2, String str3, String str4, OtpView otpView);
}
