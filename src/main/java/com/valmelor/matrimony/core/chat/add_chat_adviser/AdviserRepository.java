/*
 * Issues the adviser and relation requests through ApiClient's token service and enqueues them
 * with Retrofit. Each response goes to a callback class that parses it and reports to the
 * listener.
 */
package com.valmelor.matrimony.core.chat.add_chat_adviser;

import com.valmelor.matrimony.core.suggestion_advisers.AdviserProfile;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ApiClient;

public class AdviserRepository implements AdviserDataSource {



    @Override
    public void fetchAdvisers(String userType, AdviserListener listener) {
        // User and candidate ids and rids come from the stored user object, which is read again
        // for each argument; only userType comes from the caller.
        ApiClient.getTokenService().getAdvisersList(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), DBHelper.getUserObject().getCandidate_id(), DBHelper.getUserObject().getCandidate_rid(), userType)
                .enqueue(new AdvisersListCallback(this, listener));
    }

    @Override
    public void fetchRelations(AdviserProfile profile, AdviserListener listener) {
        ApiClient.getTokenService().getUserRelationships(profile.getUserId(), profile.getUserRid(), profile.getCandidateId(), profile.getCandidateRid(), profile.getInviteeMobileno(), profile.getIsCandidate(), profile.getIsAdviser(), profile.getInviteType(), profile.getUserGender(), profile.getAddConnection(),"")
                .enqueue(new RelationsCallback(this, listener));
    }
}
