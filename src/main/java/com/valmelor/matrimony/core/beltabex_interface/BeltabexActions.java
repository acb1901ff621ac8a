/*
 * Declares the five actions a screen can start: loading candidates, switching role, and sending,
 * opening or removing a request by candidate id.
 */
package com.valmelor.matrimony.core.beltabex_interface;

import com.valmelor.matrimony.core.explore.RoleObj;

public interface BeltabexActions {
    void loadCandidates();
    void selectRole(RoleObj selectedRole);
    void sendRequest(String candidateId);
    void openProfile(String candidateId);
    void removeCandidate(String candidateId);
}
