/*
 * Maps partner-preference filters (age range, education levels, height range) from JSON through
 * Gson, keeping every value as an unparsed string. partnerEducationLevelString is filled only
 * through its setter and has no @Expose. A Gson instance that excludes fields without @Expose
 * therefore skips it. Serializable lets the object travel as a Serializable extra.
 */
package com.valmelor.matrimony.core.explore.webview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MatchFilterWebViewObject implements Serializable {

    @Expose
    @SerializedName(value = "partner_age_from")
    private String partnerAgeFrom;
    @Expose
    @SerializedName(value = "partner_age_to")
    private String partnerAgeTo;
    @Expose
    @SerializedName(value = "partner_education_level")
    private String[] partnerEducationLevel;
    private String partnerEducationLevelString;
    /**
     * The field name is misspelt, but the JSON key is "partner_height_to" and the getter is
     * getPartnerHeightTo.
     */
    @Expose
    @SerializedName(value = "partner_height_to")
    private String partnerHeighTo;
    @Expose
    @SerializedName(value = "partner_height_from")
    private String partnerHeightFrom;

    public String getPartnerAgeFrom() {
        return partnerAgeFrom;
    }

    public String getPartnerAgeTo() {
        return partnerAgeTo;
    }

    public String[] getPartnerEducationLevel() {
        return partnerEducationLevel;
    }

    public String getPartnerEducationLevelString() {
        return partnerEducationLevelString;
    }

    public String getPartnerHeightTo() {
        return partnerHeighTo;
    }

    public String getPartnerHeightFrom() {
        return partnerHeightFrom;
    }

    public void setPartnerEducationLevelString(String partnerEducationLevelString) {
        this.partnerEducationLevelString = partnerEducationLevelString;
    }
}
