package com.valmelor.matrimony.core.otp;

/**
 * The number, user id, typed code and country code of one OTP request. An empty string stands for
 * a value the request does not carry.
 */
public class OtpRequest {
    private String mobileNumber;
    private String userId;
    private String code;
    private String countryCode;

    public OtpRequest(String mobileNumber, String userId, String code, String countryCode) {
        this.mobileNumber = mobileNumber;
        this.userId = userId;
        this.code = code;
        this.countryCode = countryCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getUserId() {
        return userId;
    }

    public String getCode() {
        return code;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
