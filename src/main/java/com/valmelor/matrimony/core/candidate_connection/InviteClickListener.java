/*
 * Handles a tap on a row's invite button by reading the button's current label, not the contact's
 * flags. Invite asks the adapter's listener to start an invite, passing the position from bind
 * time and the adapter's requestType. Resend shares the prebuilt text. Any other label is ignored.
 */
package com.valmelor.matrimony.core.candidate_connection;

import android.view.View;

import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;

class InviteClickListener implements View.OnClickListener {
  final CandidateConnectionAdapter adapter;

  final CandidateConnectionAdapter.InValmelorVH holder;

  final ContactDBObject contact;

  final int position;

  final String text;

  InviteClickListener(
    CandidateConnectionAdapter adapter,
    CandidateConnectionAdapter.InValmelorVH holder,
    ContactDBObject contact,
    int position,
    String text) {
    this.adapter = adapter;
    this.holder = holder;
    this.contact = contact;
    this.position = position;
    this.text = text;

  }

  @Override
  public void onClick(View v) {
    if (holder.addBtn.getText().toString().equalsIgnoreCase("Invite")) {
      adapter.listener.onInvite(contact, position, adapter.requestType);
    } else if (holder.addBtn.getText().toString().equalsIgnoreCase("Resend")) {
      // A contact with a null name is not shared.
      if (contact.getName() != null)
        adapter.shareText(text);
    }
  }
}
