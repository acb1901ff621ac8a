/*
 * Mediates between the invite screen and the repository. loadRoles passes the presenter itself as
 * the listener, and each listener callback is forwarded unchanged to the view.
 */
package com.valmelor.matrimony.core.default_candidate_invitation;

import com.valmelor.matrimony.core.explore.RoleObj;

import java.util.List;

public class InvitePresenterImpl implements InvitePresenter, InviteListener {

    private InviteView view;
    private CandidateRepository repository;

    public InvitePresenterImpl(InviteView view) {
        this.view = view;
        // The repository is created here, so it cannot be supplied from outside.
        this.repository = new CandidateRepositoryImpl();
    }

    @Override
    public void loadRoles() {
        repository.fetchRoles(InvitePresenterImpl.this);
    }

    @Override
    public void showError(String msg) {
        view.showError(msg);
    }

    @Override
    public void onAdvisersFound(List<RoleObj> role) {
        view.onAdvisersFound(role);
    }

    @Override
    public void onSessionExpired(String errMsg) {
        view.onSessionExpired(errMsg);
    }
}
