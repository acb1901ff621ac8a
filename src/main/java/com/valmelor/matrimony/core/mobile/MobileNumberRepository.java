/*
 * Performs the two network steps and reports outcomes only through the given callback, never
 * through return values.
 */
package com.valmelor.matrimony.core.mobile;

public interface MobileNumberRepository {

    void sendOtp(CommonUserObject commonUserObject, MobileNumberCallback callback);
    void verifyCode(String code, MobileNumberCallback callback);

}
