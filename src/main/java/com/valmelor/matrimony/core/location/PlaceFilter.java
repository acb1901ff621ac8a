/*
 * Turns each filter request into a blocking place search. performFiltering runs on the Filter's
 * worker thread and calls searchPlaces. publishResults runs on the UI thread, swaps the adapter's
 * list, refreshes it and reports the new count to the callback.
 */
package com.valmelor.matrimony.core.location;

import android.widget.Filter;

import java.util.List;

class PlaceFilter extends Filter {

    final PlaceSearchAdapter adapter;

    PlaceFilter(final PlaceSearchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        FilterResults filterResults = new FilterResults();
        // A null query yields results with count 0 and null values, so publishResults keeps the
        // current list.
        if (charSequence != null) {
            List<PlaceSearchBean> places = adapter.searchPlaces(charSequence.toString());
            // Assign the data to the FilterResults
            filterResults.values = places;
            filterResults.count = places.size();
        }
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        if (filterResults != null) {
            if (filterResults.values != null) {
                // Null values keep the old list, yet the adapter is still notified and the count
                // reported again.
                adapter.places = (List<PlaceSearchBean>) filterResults.values;
            }
            adapter.notifyDataSetChanged();
            if (adapter.callback != null && adapter.places != null) {
                adapter.callback.onResultCountChanged(adapter.places.size());
            }
        }
    }
}
