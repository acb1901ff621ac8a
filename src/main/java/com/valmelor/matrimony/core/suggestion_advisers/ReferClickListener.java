package com.valmelor.matrimony.core.suggestion_advisers;

import android.view.View;

import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;

/**
 * Holds the contact and position fixed at bind time for one row's refer button.
 */
class ReferClickListener implements View.OnClickListener {
    final ContactInnerSuggestionAdapter adapter;

    final ContactInnerSuggestionAdapter.InValmelorVH holder;

    final ContactDBObject contact;

    final int position;

    ReferClickListener(ContactInnerSuggestionAdapter adapter, ContactInnerSuggestionAdapter.InValmelorVH holder,
                       ContactDBObject contact, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.contact = contact;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.referBtn.getText().toString().equalsIgnoreCase("Refer")) {
            adapter.listener.onReferClicked(contact, position);
        }
    }
}
