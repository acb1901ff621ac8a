/*
 * Screen callbacks that the presenter forwards a loaded vendor or an error message to.
 */
package com.valmelor.matrimony.core.vendor;

interface VendorView {
    void onError(String error);

    void onVendorLoaded(VendorObject vendorObject);
}
