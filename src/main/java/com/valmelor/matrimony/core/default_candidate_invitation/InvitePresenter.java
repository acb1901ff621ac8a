/*
 * Presenter contract with one action: start loading roles.
 */
package com.valmelor.matrimony.core.default_candidate_invitation;

public interface InvitePresenter {
    void loadRoles();
}
