// Stands in for the chat SDK: the reply to a login or a push registration.
package com.beltabex.mobicomkit.api.account.register;

public class RegistrationResponse {

    public static final String SUCCESS = "REGISTERED";

    final String message;
    final String statusMessage;

    public RegistrationResponse(String message, String statusMessage) {
        this.message = message;
        this.statusMessage = statusMessage;
    }

    /**
     * The user's chat status text; users get none from this stand-in.
     */
    public String d() {
        return statusMessage;
    }

    /**
     * The reply's message: SUCCESS, or why the request failed.
     */
    public String h() {
        return message;
    }

    public boolean isSuccess() {
        return SUCCESS.equals(message);
    }
}
