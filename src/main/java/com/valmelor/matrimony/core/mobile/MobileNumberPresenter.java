/*
 * Actions the screen asks for: send the entered number to get a code, then verify the code the
 * user types.
 */
package com.valmelor.matrimony.core.mobile;

public interface MobileNumberPresenter {
    void sendOtp(CommonUserObject commonUserObject);
    void verifyCode(String code);
}
