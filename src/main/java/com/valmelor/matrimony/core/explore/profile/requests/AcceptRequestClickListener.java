/*
 * Passes a tap on a request's accept control to the adapter's listener as onAccept, using the row
 * position captured when the listener was created.
 */
package com.valmelor.matrimony.core.explore.profile.requests;

import android.view.View;

class AcceptRequestClickListener implements View.OnClickListener {

    private final RequestsAdapter adapter;
    private final int position;

    AcceptRequestClickListener(RequestsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onAccept(position);
    }

}
