/*
 * Sits between the screen and the repository. It forwards sendOtp and verifyCode to a repository
 * it creates itself, passes itself as the callback, and relays each result to the view. Every
 * result except onVerifyMethod hides the progress indicator first. Progress shown by sendOtp
 * therefore stays up until an error or a loaded user arrives.
 */
package com.valmelor.matrimony.core.mobile;

import com.valmelor.matrimony.db.User;

public class MobileNumberPresenterImpl implements MobileNumberPresenter, MobileNumberCallback {

    private MobileNumberView view;
    private MobileNumberRepository repository;

    public MobileNumberPresenterImpl(MobileNumberView view) {
        this.view = view;
        this.repository = new MobileNumberRepositoryImpl();
    }

    @Override
    public void sendOtp(CommonUserObject commonUserObject) {
        view.showProgress();
        repository.sendOtp(commonUserObject, this);
    }

    @Override
    public void verifyCode(String code) {
        // Unlike sendOtp, this does not show progress, but hideProgress still runs when the result
        // comes back.
        repository.verifyCode(code, this);
    }

    @Override
    public void onVerifyMethod(String method) {
        view.onVerifyMethod(method);
    }

    @Override
    public void showCountryCodeError(String error) {
        view.hideProgress();
        view.showCountryCodeError(error);
    }

    @Override
    public void showErrorMessage(String error) {
        view.hideProgress();
        view.showErrorMessage(error);
    }

    @Override
    public void showMobileError(String error) {
        view.hideProgress();
        view.showMobileError(error);
    }

    @Override
    public void showVerifyError(String error) {
        view.hideProgress();
        view.showVerifyError(error);
    }

    @Override
    public void onUserLoaded(User user) {
        view.hideProgress();
        view.onUserLoaded(user);
    }
}
