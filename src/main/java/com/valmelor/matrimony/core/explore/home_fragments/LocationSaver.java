/*
 * Contract for saving a location from five or six string values, with the outcome reported through
 * a PhotoUploadCallback.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

public interface LocationSaver {
    void saveLocation(String first, String second, String third, String fourth, String fifth, PhotoUploadCallback photoUploadCallback);

    void saveLocation(String first, String second, String third, String fourth, String fifth, String sixth, PhotoUploadCallback photoUploadCallback);
}
