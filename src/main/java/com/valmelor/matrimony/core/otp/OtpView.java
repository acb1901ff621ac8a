package com.valmelor.matrimony.core.otp;

import com.valmelor.matrimony.db.User;

public interface OtpView {

    /**
     * Display invalid mobile number message.
     *
     * @param message error message to be displayed
     */
    void showMobileError(String message);
    /**
     * Display invalid user id message.
     */
    void showUserIdError(String message);
    /**
     * Display empty code message.
     *
     * @param message error message to be displayed
     */
    void showEmptyCodeError(String message);

    /**
     * Display Invalid Code message.
     *
     * @param message error message to be displayed
     */
    void showInvalidCodeError(String message);

    /**
     * Display Code Generation Failure message.
     *
     * @param message error message to be displayed
     */
    void showGenerationError(String message);

    /**
     * Display Code Verification Failure message.
     *
     * @param message error message to be displayed
     */
    void showVerificationError(String message);

    /**
     * Display Network Error to the user.
     *
     * @param message other error message.
     */
    void showNetworkError(String message);

    /**
     * Display server failure error to the user.
     *
     * @param message other error message.
     */
    void showLoginFailure(String message);

    /**
     * Display informational message to the user.
     *
     * @param message message content
     */
    void showInfo(String message);

    /**
     * Process the new user object which comes from the server.
     *
     * @param user new user object
     */
    void onUserLoaded(User user);

    /**
     * Called after a successful verification with the parsed user, once session flags have been
     * updated.
     */
    void onLoginSuccess(User user);

    void onPrefixReceived(String prefix, String callerKey);

    /**
     * Display informational warning message to the user.
     *
     * @param message message content
     */
    void showWarning(String message);

    /**
     * Display the missed call prefix and caller key received from the server.
     */
    void showMissedCallInfo(String prefix, String callerKey);
    /**
     * Called when the missed call reply has no prefix details. MissedCallCallback then passes
     * three empty strings.
     */
    void onMissedCallReady(String prefix, String callerKey, String number);


}
