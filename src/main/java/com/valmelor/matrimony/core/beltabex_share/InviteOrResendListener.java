/*
 * Handles a row button according to its current label. "Invite" forwards the contact and position
 * to the adapter's listener. "Resend" shares the text given at construction through the adapter,
 * but only when the contact has a non-null name. Any other label does nothing.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.view.View;

import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;

class InviteOrResendListener implements View.OnClickListener {
    final AdviserContactSuggestionAdapter adapter;
    final AdviserContactSuggestionAdapter.InValmelorVH holder;
    final ContactDBObject contact;
    final int position;
    final String text;

    InviteOrResendListener(AdviserContactSuggestionAdapter adapter, AdviserContactSuggestionAdapter.InValmelorVH holder,
                           ContactDBObject contact, int position, String text) {
        this.adapter = adapter;
        this.holder = holder;
        this.contact = contact;
        this.position = position;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // Labels are compared ignoring case, so "INVITE" and "invite" also match.
        if (holder.addBtn.getText().toString().equalsIgnoreCase("Invite")) {
            adapter.listener.onContactClick(this.contact, this.position);
        } else {
            if (holder.addBtn.getText().toString().equalsIgnoreCase("Resend")) {
                if (this.contact.getContactName() != null) {
                    adapter.shareText(text);
                }
            }
        }
    }
}
