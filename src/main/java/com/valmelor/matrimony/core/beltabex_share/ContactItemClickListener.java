package com.valmelor.matrimony.core.beltabex_share;

import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;

/**
 * Forwards a tapped contact to the host activity. The fragment must sit in an
 * BeltabexShareActivity, or the cast fails.
 */
class ContactItemClickListener implements AdviserContactSuggestionAdapter.OnContactClickListener {
    final AdviserContactFragment fragment;

    ContactItemClickListener(AdviserContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onContactClick(ContactDBObject contact, int position) {
        ((BeltabexShareActivity) fragment.getActivity()).sendContactRequest(contact);
    }
}
