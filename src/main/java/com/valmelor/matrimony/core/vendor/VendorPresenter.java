/*
 * Entry point the vendor screen calls to start loading one vendor's details.
 */
package com.valmelor.matrimony.core.vendor;

public interface VendorPresenter {
    void loadVendorDetails(String userId, String userRid);
}
