/*
 * Connects RestoreView to RestoreRepository. startRestore shows loading and then asks the
 * repository to restore, passing this presenter as the error callback. onError hides loading and
 * then shows the message.
 */
package com.valmelor.matrimony.core.restore;

public class RestorePresenter implements RestoreErrorCallback, RestoreStarter {

    private RestoreView view;
    private RestoreDataSource repository;

    public RestorePresenter(RestoreView view) {
        this.view = view;
        this.repository = new RestoreRepository();
    }

    @Override
    public void onError(String error) {
        view.hideLoading();
        view.showError(error);
    }

    /**
     * Start restoring procedure.
     *
     * @param userId  User's id.
     * @param ownerId Owner's id.
     */
    @Override
    public void startRestore(String userId, String ownerId) {
        // Loading is shown before the request, so an error reported straight away can hide it.
        view.showLoading();
        repository.restore(userId, ownerId, this);
    }


}
