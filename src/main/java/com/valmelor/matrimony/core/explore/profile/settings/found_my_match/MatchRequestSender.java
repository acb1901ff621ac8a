/*
 * Declares seven request operations, each starting with a secret key and user id and ending with
 * the callback. None returns a value, so results reach the caller only through that callback.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

/**
 * Found-my-match requests. Every one takes a FoundMyMatchCallback.
 */
public interface MatchRequestSender {
    void searchMatches(String secretKey, String userId, String txn, String userPhoneNumber, FoundMyMatchCallback callback);
    void requestCandidates(String secretKey, String userId, String currency, FoundMyMatchCallback callback);
    /**
     * The only operation that also takes a token, an int offset and an item id.
     */
    void confirmMatch(String secretKey, String userId, String currency, String token, int offset, String itemId, FoundMyMatchCallback callback);
    void loadMatchSession(String secretKey, String userId, FoundMyMatchCallback callback);
    void fetchMatchStatus(String secretKey, String userId, String currency, FoundMyMatchCallback callback);
    void resetMatch(String secretKey, String userId, FoundMyMatchCallback callback);
    void updateMatchStatus(String secretKey, String userId, String nickName, String message, FoundMyMatchCallback callback);
}
