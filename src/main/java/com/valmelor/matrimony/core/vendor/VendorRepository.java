/*
 * Fetches a vendor's details by user id and rid, and reports the result through the given
 * listener.
 */
package com.valmelor.matrimony.core.vendor;

interface VendorRepository {
    void fetchVendorDetails(String userId, String userRid, VendorListener listener);
}
