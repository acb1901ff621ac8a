/*
 * Adapter callback held by LocationSearchActivity: a selected place goes to returnPlace, and a new
 * result count shows or hides the footer image.
 */
package com.valmelor.matrimony.core.location;

import android.view.View;

class PlaceAdapterListener implements PlaceSearchAdapter.PlaceSearchCallback {

    final LocationSearchActivity activity;

    PlaceAdapterListener(final LocationSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaceSelected(PlaceSearchBean selectedPlace) {
        activity.returnPlace(selectedPlace);
    }

    @Override
    public void onResultCountChanged(int count) {
        // Zero results use GONE, so the footer takes no space.
        if (count > 0) {
            activity.footer.setVisibility(View.VISIBLE);
        } else {
            activity.footer.setVisibility(View.GONE);
        }
    }
}
