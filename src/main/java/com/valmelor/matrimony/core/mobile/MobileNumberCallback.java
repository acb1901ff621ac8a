/*
 * Results that the repository reports back: a country-code error, a mobile error, a general error,
 * a verify failure, the loaded user and the server's chosen verification method.
 */
package com.valmelor.matrimony.core.mobile;

import com.valmelor.matrimony.db.User;

public interface MobileNumberCallback {
    void showCountryCodeError(String error);
    void showErrorMessage(String error);
    void showMobileError(String error);
    void showVerifyError(String error);
    void onUserLoaded(User user);
    void onVerifyMethod(String method);
}
