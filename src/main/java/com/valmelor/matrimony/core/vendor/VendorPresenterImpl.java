/*
 * Links the screen and the repository: loadVendorDetails passes this presenter as the listener to
 * VendorRepositoryImpl, and both listener callbacks forward their results unchanged to the held
 * VendorView.
 */
package com.valmelor.matrimony.core.vendor;

public class VendorPresenterImpl implements VendorPresenter, VendorListener {

    VendorView view;
    VendorRepository repository;

    public VendorPresenterImpl(VendorView vendorView) {
        view = vendorView;
        repository = new VendorRepositoryImpl();
    }

    @Override
    public void onError(String error) {
        view.onError(error);
    }

    @Override
    public void onVendorLoaded(VendorObject vendorObject) {
        view.onVendorLoaded(vendorObject);
    }

    @Override
    public void loadVendorDetails(String userId, String userRid) {
        repository.fetchVendorDetails(userId, userRid, this);
    }
}
