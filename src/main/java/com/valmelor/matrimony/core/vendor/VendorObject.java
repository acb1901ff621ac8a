/*
 * Serializable holder of a vendor's business fields, returned by JsonMapper.parseVendor and read
 * by VendorDetailsActivity.onVendorLoaded. It has only getters, and any field may be null, which
 * the activity checks before showing it.
 */
package com.valmelor.matrimony.core.vendor;

import java.io.Serializable;

public class VendorObject implements Serializable {
    String business_name;
    String business_description;
    String business_category;
    String contact_number;
    String cover_photo;
    String email_id;
    String website;
    String location;

    public String getBusinessName() {
        return business_name;
    }

    public String getBusinessDescription() {
        return business_description;
    }

    public String getBusinessCategory() {
        return business_category;
    }

    public String getContactNumber() {
        return contact_number;
    }

    public String getCoverPhoto() {
        return cover_photo;
    }

    public String getEmailId() {
        return email_id;
    }

    public String getWebsite() {
        return website;
    }

    public String getLocation() {
        return location;
    }
}
