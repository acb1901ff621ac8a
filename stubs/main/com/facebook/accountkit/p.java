// Stand-in for Account Kit's PhoneNumber under the obfuscated name p: the number the login starts
// from.
package com.facebook.accountkit;

import java.io.Serializable;

public class p implements Serializable {

    private final String countryCode;
    private final String phoneNumber;
    private final String countryCodeIso;

    public p(String countryCode, String phoneNumber, String countryCodeIso) {
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.countryCodeIso = countryCodeIso;
    }
}
