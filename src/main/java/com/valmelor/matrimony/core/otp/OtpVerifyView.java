/*
 * Display contract that OtpPresenter drives: showing and hiding progress, several kinds of text
 * message, a titled message, user results and navigation by role. The presenter calls hideProgress
 * before some of these calls and not before others.
 */
package com.valmelor.matrimony.core.otp;

import com.valmelor.matrimony.db.User;

public interface OtpVerifyView {
    void hideProgress();

    void onUserLoaded(User user);

    void onUserSaved(User user);

    void showDetails(String str, String str2);

    void showError(String str);

    void showHint(String str);

    void showInfo(String str);

    void showLoginError(String str);

    void showNotice(String str);

    void showOtpSent(String str);

    void showProgress();

    void showRegistrationError(String str);

    void showResendStatus(String str);

    void showSuccess(String str);

    void showTitledMessage(String str, String str2);

    void showWarning(String str);

    void navigateToRole(String str, String str2, String str3);
}
