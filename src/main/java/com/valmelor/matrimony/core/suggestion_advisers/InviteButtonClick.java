/*
 * Click handler for the add button of a contact row in the suggestion adapter. It picks its action
 * from the button's current label text, not from stored state.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import android.view.View;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;

class InviteButtonClick implements View.OnClickListener {
    final ContactSuggestionAdapter adapter;
    final ContactDBObject currentContact;
    final int position;
    final ContactSuggestionAdapter.InValmelorVH viewHolder;

    InviteButtonClick(ContactSuggestionAdapter adapter, ContactSuggestionAdapter.InValmelorVH viewHolder, ContactDBObject currentContact, int position) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.currentContact = currentContact;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A label equal to the localized invite string, compared ignoring case, hands the contact
        // and its adapter position to the adapter's listener. A "Resend" label with a non-null
        // contact name calls resendInvite instead. Any other label does nothing.
        if (this.viewHolder.addBtn.getText().toString().equalsIgnoreCase(this.adapter.activity.getResources().getString(R.string.invite))) {
            this.adapter.listener.onInvite(this.currentContact, position);
        } else if (this.viewHolder.addBtn.getText().toString().equalsIgnoreCase("Resend") && this.currentContact.getContactName() != null)
            this.adapter.resendInvite(this.currentContact.getContactName());
    }
}
