/*
 * Closes the fragment's confirm dialog and clears selectedRelation, so a later AcceptClickListener
 * tap stops at its empty-relation check.
 */
package com.valmelor.matrimony.core.explore.profile.requests;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final RequestsFragment fragment;

    DismissClickListener(RequestsFragment requestsFragment) {
        this.fragment = requestsFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.confirmDialog.dismiss();
        fragment.selectedRelation = "";
    }
}
