/*
 * Click listener for one row's add button. It forwards the row's contact and position to the
 * adapter's listener only when the button reads "Add", compared ignoring case; any other label
 * does nothing.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.view.View;

import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;

class InviteButtonListener implements View.OnClickListener {
    final AdviserContactSuggestionAdapter adapter;
    final AdviserContactSuggestionAdapter.InValmelorVH holder;
    final ContactDBObject contact;
    final int position;

    InviteButtonListener(AdviserContactSuggestionAdapter adapter, AdviserContactSuggestionAdapter.InValmelorVH holder,
                         ContactDBObject contactDBObject, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.contact = contactDBObject;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The label is read at click time, not at bind time, so relabelling the button after
        // binding changes what a tap does.
        if (holder.addBtn.getText().toString().equalsIgnoreCase("Add")) {
            adapter.listener.onContactClick(contact, position);
        }
    }
}
