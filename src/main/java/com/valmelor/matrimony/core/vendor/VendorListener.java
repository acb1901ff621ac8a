/*
 * Callbacks through which VendorDetailsCallback reports a loaded vendor or an error.
 */
package com.valmelor.matrimony.core.vendor;

interface VendorListener {
    void onError(String error);

    void onVendorLoaded(VendorObject vendorObject);
}
