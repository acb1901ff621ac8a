/*
 * Contract for fetching switchable roles and reporting them through an InviteListener.
 */
package com.valmelor.matrimony.core.default_candidate_invitation;

public interface CandidateRepository {
    void fetchRoles(InviteListener listener);
}
