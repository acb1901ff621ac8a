/*
 * Fetches the current user's roles over the network and hands the reply to RolesCallback, which
 * reports to the listener.
 */
package com.valmelor.matrimony.core.default_candidate_invitation;

import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ApiClient;

public class CandidateRepositoryImpl implements CandidateRepository {
    @Override
    public void fetchRoles(InviteListener listener) {
        // Returns at once; the user id and rid come from the stored user object.
        ApiClient.getTokenService().getRolesForSwitching(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid())
                .enqueue(new RolesCallback(CandidateRepositoryImpl.this, listener));
    }
}
