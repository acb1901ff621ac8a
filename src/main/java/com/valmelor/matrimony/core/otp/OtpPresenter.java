/*
 * Connects the OTP screens to the flow logic in both directions. OtpCallback requests come from
 * the UI and go to an OtpPresenter2 interactor, with this presenter passed along as the callback.
 * OtpView results come back and are routed to the OtpVerifyView. onOtpRequested and
 * onOtpResentDetails show progress before forwarding. Some results hide progress before showing
 * text, and others forward straight to the view. Result names map to differently named view
 * methods, so check the mapping before changing either side.
 */
package com.valmelor.matrimony.core.otp;

import com.valmelor.matrimony.db.User;

public class OtpPresenter implements OtpCallback, OtpView {
    /**
     * Receiver of every result, set once in the constructor.
     */
    private OtpVerifyView view;
    /**
     * Always an OtpPresenter2, created in the constructor; each request is routed through it with
     * this presenter as the callback.
     */
    private OtpFlowCallback interactor;

    @Override
    public void showInvalidCodeError(String str) {
        this.view.showInfo(str);
    }

    /**
     * showWarning hides progress and then calls view.showError, while showInfo calls
     * view.showWarning, so the names do not match one to one.
     */
    @Override
    public void showWarning(String str) {
        this.view.hideProgress();
        this.view.showError(str);
    }

    @Override
    public void showGenerationError(String str) {
        // A generation error reaches the view through showSuccess, and progress is left as it is.
        this.view.showSuccess(str);
    }

    @Override
    public void onOtpCodeEntered(OtpRequest otpRequest, String str) {
        this.interactor.onCodeSent(otpRequest, str, this);
    }

    @Override
    public void onOtpResent(OtpRequest otpRequest, String str) {
        this.interactor.onCodeGenerated(otpRequest, str, this);
    }

    @Override
    public void onPrefixReceived(String str, String str2) {
        this.view.hideProgress();
        this.view.showDetails(str, str2);
    }

    @Override
    public void showInfo(String str) {
        this.view.hideProgress();
        this.view.showWarning(str);
    }

    @Override
    public void showUserIdError(String str) {
        this.view.showHint(str);
    }

    @Override
    public void showNetworkError(String str) {
        this.view.showNotice(str);
    }

    /**
     * Verification and login failures both hide progress first, and then go to showLoginError and
     * showRegistrationError.
     */
    @Override
    public void showVerificationError(String str) {
        this.view.hideProgress();
        this.view.showLoginError(str);
    }

    @Override
    public void showLoginFailure(String str) {
        this.view.hideProgress();
        this.view.showRegistrationError(str);
    }

    @Override
    public void showMobileError(String str) {
        this.view.showOtpSent(str);
    }

    @Override
    public void showEmptyCodeError(String str) {
        this.view.showResendStatus(str);
    }

    public OtpPresenter(OtpVerifyView otpVerifyView) {
        this.view = otpVerifyView;
        this.interactor = new OtpPresenter2();
    }

    @Override
    public void onOtpRequested(OtpRequest otpRequest) {
        this.view.showProgress();
        this.interactor.onRegistrationStarted(otpRequest, this);
    }

    @Override
    public void onOtpResentDetails(String str, String str2, String str3, String str4, String str5) {
        this.view.showProgress();
        this.interactor.onUserDetailsReady(str, str2, str3, str4, str5, this);
    }

    @Override
    public void onOtpFullDetails(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, int i2, String str9, String str10) {
        this.interactor.onFullRegistrationReady(str, str2, str3, str4, str5, str6, str7, str8, i2, str9, str10, this);
    }

    @Override
    public void onMissedCallReady(String str, String str2, String str3) {
        this.view.navigateToRole(str, str2, str3);
    }

    /**
     * OtpSmsReceiver calls this after a matching missed call, and the five values pass unchanged
     * to onMissedCallDetails.
     */
    @Override
    public void onOtpVerified(String str, String str2, String str3, String str4, String str5) {
        this.interactor.onMissedCallDetails(str, str2, str3, str4, str5, this);
    }

    @Override
    public void onUserLoaded(User user) {
        this.view.onUserSaved(user);
    }

    @Override
    public void onOtpWithPhone(OtpRequest otpRequest, String str, String str2) {
        this.interactor.onCodeResent(otpRequest, str, str2, this);
    }

    @Override
    public void showMissedCallInfo(String str, String str2) {
        this.view.showTitledMessage(str, str2);
    }

    @Override
    public void onOtpSent(String str, String str2, String str3) {
        this.interactor.onMissedCallPrompt(str, str2, str3, this);
    }

    @Override
    public void onLoginSuccess(User user) {
        this.view.onUserLoaded(user);
    }
}
