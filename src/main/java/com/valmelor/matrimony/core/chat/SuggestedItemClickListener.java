/*
 * Click listener for a suggested-profile row that forwards its row position and the adapter's
 * sharedProfileId to the adapter's SuggestionClickListener; the position is fixed at construction,
 * while sharedProfileId is read at click time.
 */
package com.valmelor.matrimony.core.chat;

import android.view.View;

class SuggestedItemClickListener implements View.OnClickListener {

    final SuggestedProfileAdapter adapter;
    final int position;

    SuggestedItemClickListener(SuggestedProfileAdapter adapter, int i) {
        this.adapter = adapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onSuggestionSelected(position, adapter.sharedProfileId);
    }
}
