/*
 * Starts each found-my-match request through ApiClient's token service and queues it
 * asynchronously with Retrofit. Each response goes to a dedicated handler class, which parses it
 * and reports through the FoundMyMatchCallback passed in. No method blocks its caller. The
 * repository holds no fields, so one instance can issue overlapping requests.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.SessionPrefs;

/** @noinspection ALL*/
public class FoundMyMatchRepository implements MatchRequestSender {

    @Override
    public void searchMatches(String secretKey, String userId, String txn, String userPhoneNumber, FoundMyMatchCallback callback) {
        // enqueue returns at once, and SearchMatchesCallback runs later when the response or
        // failure arrives.
        ApiClient.getTokenService().searchMatchByName(secretKey, userId, txn, userPhoneNumber).enqueue(new SearchMatchesCallback(this, callback));
    }

    @Override
    public void requestCandidates(String secretKey, String userId, String currency, FoundMyMatchCallback callback) {
        ApiClient.getTokenService().foundMyMatch(secretKey, userId, currency).enqueue(new FoundMatchListCallback(this, callback));
    }

    @Override
    public void confirmMatch(String secretKey, String userId, String currency, String token, int offset, String itemId, FoundMyMatchCallback callback) {
        ApiClient.getTokenService().confirmMatch(secretKey, userId, currency, token, offset, itemId).enqueue(new ConfirmMatchCallback(this, callback));
    }

    @Override
    public void loadMatchSession(String secretKey, String userId, FoundMyMatchCallback callback) {
        SessionPrefs.getMobileNumber();
        // matchFoundOutside takes only the key and user id, and its reply is handled by
        // MatchCongratsCallback.
        ApiClient.getTokenService().matchFoundOutside(secretKey, userId).enqueue(new MatchCongratsCallback(this, callback));
    }

    @Override
    public void fetchMatchStatus(String secretKey, String userId, String currency, FoundMyMatchCallback callback) {
        ApiClient.getTokenService().foundMatchOption(secretKey, userId, currency).enqueue(new MatchStatusCallback(this, callback));
    }

    @Override
    public void resetMatch(String secretKey, String userId, FoundMyMatchCallback callback) {
        ApiClient.getTokenService().resetMyMatch(secretKey, userId).enqueue(new ResetMatchCallback(this, callback));
    }

    @Override
    public void updateMatchStatus(String secretKey, String userId, String nickName, String message, FoundMyMatchCallback callback) {
        // Calls the same searchMatchByName endpoint as searchMatches, with nickName and message as
        // the last two arguments, and FoundMatchSearchCallback handles the reply.
        ApiClient.getTokenService().searchMatchByName(secretKey, userId, nickName, message).enqueue(new FoundMatchSearchCallback(this, callback));
    }

}
