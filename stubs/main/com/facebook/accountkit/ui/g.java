// Stand-in for Account Kit's AccountKitConfiguration under the obfuscated name g, built by g.a_2:
// how the login screen is to log the user in (a(phoneNumber) sets the number to start from, a()
// builds).
package com.facebook.accountkit.ui;

import com.facebook.accountkit.p;

import java.io.Serializable;

public class g implements Serializable {

    private final LoginType loginType;
    private final AccountKitActivity.ResponseType responseType;
    private final p initialPhoneNumber;

    g(LoginType loginType, AccountKitActivity.ResponseType responseType, p initialPhoneNumber) {
        this.loginType = loginType;
        this.responseType = responseType;
        this.initialPhoneNumber = initialPhoneNumber;
    }

    public static class a_2 {

        private final LoginType loginType;
        private final AccountKitActivity.ResponseType responseType;
        private p initialPhoneNumber;

        public a_2(LoginType loginType, AccountKitActivity.ResponseType responseType) {
            this.loginType = loginType;
            this.responseType = responseType;
        }

        public a_2 a(p phoneNumber) {
            this.initialPhoneNumber = phoneNumber;
            return this;
        }

        public g a() {
            return new g(loginType, responseType, initialPhoneNumber);
        }
    }
}
