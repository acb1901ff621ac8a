/*
 * Serializable record of one place, filled either from a Places prediction in PlaceSearchAdapter
 * or from a reverse-geocoded fix in LocationSearchActivity. It is returned to the caller as the
 * "place_bean" result extra, which Serializable allows in an Intent. Only some fields have
 * accessors here; the rest are package-private.
 */
package com.valmelor.matrimony.core.location;

import java.io.Serializable;

public class PlaceSearchBean implements Serializable {

    private String displayPlace;
    private String mainPlace;
    private String subPlace;
    private String placeDescription;
    private String placeId;
    /**
     * Coordinates are kept as text, set from the double values through String.valueOf.
     */
    private String lattitude;
    private String longitude;
    /**
     * Defaults to empty; only the GPS path sets it, to "GPS".
     */
    private String type = "";
    String place;
    String district;
    String state;
    String country;
    String city;


    public void setDisplayPlace(String displayPlace) {
        this.displayPlace = displayPlace;
    }

    public String getPlaceDescription() {
        return placeDescription;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setMainPlace(String mainPlace) {
        this.mainPlace = mainPlace;
    }

    public void setPlaceDescription(String placeDescription) {
        this.placeDescription = placeDescription;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setSubPlace(String subPlace) {
        this.subPlace = subPlace;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMainPlace() {
        return mainPlace;
    }

    public void setLattitude(final String lattitude) {
        this.lattitude = lattitude;
    }

    public void setLongitude(final String longitude) {
        this.longitude = longitude;
    }
}
