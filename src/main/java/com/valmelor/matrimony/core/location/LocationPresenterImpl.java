/*
 * Holds the view passed in and a freshly built DefaultLocationStore, and defines no behaviour
 * beyond construction.
 */
package com.valmelor.matrimony.core.location;

public class LocationPresenterImpl implements LocationPresenter, LocationObserver {

    private LocationView view;
    private LocationStore store;

    public LocationPresenterImpl(LocationView view) {
        this.view = view;
        this.store = new DefaultLocationStore();
    }
}
