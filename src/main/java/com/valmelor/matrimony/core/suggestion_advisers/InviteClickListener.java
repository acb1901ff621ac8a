package com.valmelor.matrimony.core.suggestion_advisers;

import android.view.View;

import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;

/**
 * Holds the contact, position and share text fixed at bind time for one row.
 */
class InviteClickListener implements View.OnClickListener {
    final ContactInnerSuggestionAdapter adapter;

    final ContactInnerSuggestionAdapter.InValmelorVH holder;

    final ContactDBObject contact;

    final int position;

    final String message;

    InviteClickListener(ContactInnerSuggestionAdapter adapter, ContactInnerSuggestionAdapter.InValmelorVH holder,
                        ContactDBObject contact, int position, String message) {
        this.adapter = adapter;
        this.holder = holder;
        this.contact = contact;
        this.position = position;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // "Invite" reports to the host; "Resend" shares the prepared message, only when the
        // contact has a name.
        if (holder.addBtn.getText().toString().equalsIgnoreCase("Invite")) {
            adapter.listener.onAddClicked(contact, position, message);
        } else if (holder.addBtn.getText().toString().equalsIgnoreCase("Resend")) {
            if (contact.getContactName() != null)
                adapter.shareInvite(message);
        }
    }
}
