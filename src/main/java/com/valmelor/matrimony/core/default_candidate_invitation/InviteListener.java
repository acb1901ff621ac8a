/*
 * Callbacks the roles response handler uses to report roles, errors or an expired session.
 */
package com.valmelor.matrimony.core.default_candidate_invitation;

import com.valmelor.matrimony.core.explore.RoleObj;

import java.util.List;

public interface InviteListener {
    void showError(String msg);
    void onAdvisersFound(List<RoleObj> role);
    void onSessionExpired(String errMsg);
}
