/*
 * Screen-side operations the presenter drives: toggling a progress indicator, showing each kind of
 * error, and acting on a loaded user or a chosen verification method.
 */
package com.valmelor.matrimony.core.mobile;

import com.valmelor.matrimony.db.User;

public interface MobileNumberView {
    void showProgress();
    void hideProgress();
    void showErrorMessage(String error);
    void showCountryCodeError(String error);
    void showMobileError(String error);
    void onUserLoaded(User user);
    void onVerifyMethod(String method);
    void showVerifyError(String error);
}
