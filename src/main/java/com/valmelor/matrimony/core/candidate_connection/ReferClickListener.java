/*
 * Handles a tap on a row's refer button. Only when the button's label reads Refer, ignoring case,
 * it passes the contact and its position from bind time to the adapter's listener through onRefer.
 * Other labels do nothing.
 */
package com.valmelor.matrimony.core.candidate_connection;

import android.view.View;

import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;

class ReferClickListener implements View.OnClickListener {
  final CandidateConnectionAdapter adapter;

  final CandidateConnectionAdapter.InValmelorVH holder;

  final ContactDBObject contact;

  final int position;

  ReferClickListener(
    CandidateConnectionAdapter adapter,
    CandidateConnectionAdapter.InValmelorVH holder,
    ContactDBObject contact,
    int position) {
    this.adapter = adapter;
    this.holder = holder;
    this.contact = contact;
    this.position = position;

  }

  @Override
  public void onClick(View v) {
    if (holder.referBtn.getText().toString().equalsIgnoreCase("Refer")) {
      adapter.listener.onRefer(contact, position);
    }
  }
}
