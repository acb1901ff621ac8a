package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

/**
 * Invite and cancel requests for a match. The overloads differ in how many details they send, and
 * every one takes a FoundMyMatchCallback.
 */
public interface MatchRequestSender {
    void sendInvite(String uid, String rid, FoundMyMatchCallback callback);
    void sendInvite(String uid, String rid, String name, FoundMyMatchCallback callback);
    void sendInvite(String uid,String rid,String gid,String rid2,FoundMyMatchCallback callback);
    void sendInvite(String uid, String rid, String name, String matchId, int count, String feedback, FoundMyMatchCallback callback);
    void cancelInvite(String uid, String rid, FoundMyMatchCallback callback);
    void cancelInvite(String uid, String rid, String name, FoundMyMatchCallback callback);
    void cancelInvite(String uid, String rid, String name, String matchId, FoundMyMatchCallback callback);
}
