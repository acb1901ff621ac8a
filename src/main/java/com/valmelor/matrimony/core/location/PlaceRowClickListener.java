/*
 * Click handler for one row: it reads the bean at its stored position and passes it to the
 * adapter's callback.
 */
package com.valmelor.matrimony.core.location;

import android.view.View;

class PlaceRowClickListener implements View.OnClickListener {

    final PlaceSearchAdapter adapter;
    final int position;

    PlaceRowClickListener(final PlaceSearchAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The list is read at click time, so the position indexes whatever list the latest filter
        // publish installed.
        PlaceSearchBean row = adapter.places.get(position);
        adapter.callback.onPlaceSelected(row);
    }
}
