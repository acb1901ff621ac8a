/*
 * Click listener bound to one contact row of the suggestion adapter. onClick reads the contact's
 * adviser flag through getIsAdviser and compares it with "1", ignoring case.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.view.View;

import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;

class ContactStatusListener implements View.OnClickListener {
    final AdviserContactSuggestionAdapter adapter;
    final ContactDBObject contact;

    ContactStatusListener(AdviserContactSuggestionAdapter adapter, ContactDBObject contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        contact.getIsAdviser().equalsIgnoreCase("1");
    }
}
