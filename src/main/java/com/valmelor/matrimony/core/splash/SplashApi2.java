/*
 * Operations the splash screen asks of SplashPresenter. Each is forwarded to a SplashApi method
 * with a different name, so check SplashPresenter to see which request is actually made.
 */
package com.valmelor.matrimony.core.splash;

public interface SplashApi2 {

    void registerUser(String language, String userId, String instanceId, int versionId, String version, String requestedFields, String roles, String ref);

    void fetchMatchCount(String userId, String userRoleId, String inDate, String inIP, String inTime);

    void updateDeviceToken(String deviceToken);

    void authenticate(String firstName, String lastName, String authKey, String authorization, String deviceKey, String pendingTarget);

    void fetchStrings(String candidateEmail, String candidateId);

    void registerDevice(String deviceToken);
}
