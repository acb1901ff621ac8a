/*
 * Lists the requests the found-my-match screen can ask the presenter to make. Each takes the
 * secret key and user id, and some add currency, token, offset or item values that are passed
 * straight to the network layer.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

public interface FoundMyMatchPresenterActions {

    void searchMatches(String secretKey, String userId, String currency, String userPhoneNumber);

    void confirmMatch(String secretKey, String userId, String currency, String token, int offset, String itemId);

    void resetMatch(String secretKey, String userId);

    void updateMatchStatus(String secretKey, String userId, String nickName, String message);

    void requestCandidates(String secretKey, String userId, String currency);

    void fetchMatchStatus(String secretKey, String userId, String currency);

    void loadMatchSession(String secretKey, String userId);

}
