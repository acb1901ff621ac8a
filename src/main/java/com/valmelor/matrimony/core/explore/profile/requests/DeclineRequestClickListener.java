/*
 * Passes a tap on a request's decline control to the adapter's listener as onIgnore, using the row
 * position captured when the listener was created.
 */
package com.valmelor.matrimony.core.explore.profile.requests;

import android.view.View;

class DeclineRequestClickListener implements View.OnClickListener {

    private final RequestsAdapter adapter;
    private final int position;

    DeclineRequestClickListener(RequestsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onIgnore(position);
    }

}
