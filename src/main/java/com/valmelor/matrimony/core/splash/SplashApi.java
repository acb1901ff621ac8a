/*
 * Declares the splash screen's remote calls: a toast helper, the config fetch keyed by app open
 * time, and calls that send registration, feedback, profile and request data for a user id and
 * rid. Every method returns void, so results come back through the SplashPresenter or
 * SplashListener passed in.
 */
package com.valmelor.matrimony.core.splash;

public interface SplashApi {

    void showToast(String message);

    void fetchConfig(String appOpenTime);

    void sendRegistration(String userId, String userRId, String name,String password,
                          String mobile, String email, SplashPresenter listener);

    void sendFeedback(String userId, String userRid,
                      String feedbackSource, String feedbackText,
                      String rating, SplashListener listener);

    void sendUserProfile(String userId, String userRid,
                         String gender, final int reference,
                         String lifeStyle,String age, String description,
                         String photo, SplashListener listener);

    void sendRequest(String userId, String userRid, SplashListener listener);
}
