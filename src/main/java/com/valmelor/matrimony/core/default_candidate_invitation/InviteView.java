/*
 * Methods the invite screen implements to receive roles, error messages or a session-expired
 * signal.
 */
package com.valmelor.matrimony.core.default_candidate_invitation;

import com.valmelor.matrimony.core.explore.RoleObj;

import java.util.List;

public interface InviteView {
    void showError(String msg);
    void onAdvisersFound(List<RoleObj> role);
    void onSessionExpired(String errMsg);
}
