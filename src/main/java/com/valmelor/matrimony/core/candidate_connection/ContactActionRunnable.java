/*
 * Applies the result of an action on one contact according to the activity's requestType.
 * Depending on the type it updates the contact in the local database, records a suggestion row,
 * reloads the first page of the contact list, shows a confirmation, or returns the contact's ids
 * to the caller and finishes. It reads and writes the activity's package-visible fields directly
 * (offset, scrollListener, contacts, candidateAdapter, searchET, position). It touches views and
 * adapters, which Android allows only on the main thread.
 */
package com.valmelor.matrimony.core.candidate_connection;

import android.content.Intent;

import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.suggestion_advisers.ContactSuggestionObj;
import com.valmelor.matrimony.core.suggestion_advisers.SuggestionRow;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;

class ContactActionRunnable implements Runnable {
  final CandidateConnectionActivity activity;

  final ContactSuggestionObj suggestion;

  final ContactDBObject contact;

  ContactActionRunnable(
    CandidateConnectionActivity activity, ContactSuggestionObj suggestion,
    ContactDBObject contact) {
    this.activity = activity;
    this.suggestion = suggestion;
    this.contact = contact;

  }

  @Override
  public void run() {
    // activity.requestType must not be null because every branch calls equalsIgnoreCase on it.
    // Refer flows branch on the suggestion's invite type: "2" updates the contact record and
    // reloads. Any other value stores a SuggestionRow, then reloads and confirms without
    // consulting the database.
    if (activity.requestType.equalsIgnoreCase("yc_refer_request") || activity.requestType.equalsIgnoreCase("ayc_refer_request")) {
      if (suggestion.getInviteType().equalsIgnoreCase("2")) {

        // The reload runs only when contactUpdationBasedOnContact returns non-null. A null return
        // leaves the list as it was.
        if (DBHelper.contactUpdationBasedOnContact(contact) != null) {
          {
            // Reload sequence: reset to page 0 and reset the scroll listener, clear and notify so
            // the old rows are dropped, fetch the first pageSize contacts matching the search box
            // text, notify again, then reapply the query, which triggers one more rebind for
            // highlighting.
            activity.offset = 0;
            activity.scrollListener.resetState();
            activity.contacts.clear();
            activity.candidateAdapter.notifyDataSetChanged();
            activity.contacts.addAll(DBHelper.getContactListWithoutAdviser(activity.offset, activity.pageSize, activity.searchET.getText().toString()));
            activity.candidateAdapter.notifyDataSetChanged();
            activity.candidateAdapter.setSearchQuery(activity.searchET.getText().toString());
          }
        }
      } else {
        // The row pairs the contact's id, stored as the relation name, with its rid, stored as the
        // relation value, and is marked selected. The adviser list is refreshed only if its
        // adapter exists.
        SuggestionRow suggestionRow = new SuggestionRow();
        suggestionRow.setRelationName(contact.getId());
        suggestionRow.setRelationValue(contact.getRid());
        suggestionRow.setSelected(true);
        suggestionRow.save();
        if (activity.roleAdviserAdapter != null) {
          activity.roleAdviserAdapter.notifyDataSetChanged();
        }
        activity.offset = 0;
        activity.scrollListener.resetState();
        activity.contacts.clear();
        activity.candidateAdapter.notifyDataSetChanged();
        activity.contacts.addAll(DBHelper.getContactListWithoutAdviser(activity.offset, activity.pageSize, activity.searchET.getText().toString()));
        activity.candidateAdapter.notifyDataSetChanged();
        activity.candidateAdapter.setSearchQuery(activity.searchET.getText().toString());


        CommonUtils.showMessageOnUi(activity, "Invitation is sent");
      }
    } else if (activity.requestType.equalsIgnoreCase("yc_mother_request") || activity.requestType.equalsIgnoreCase("yc_father_request")) {
      // Father and mother flows return only after a non-null database update. With a null result
      // the activity stays open and nothing is returned.
      if (DBHelper.contactUpdationBasedOnContact(contact) != null) {
        {
          activity.offset = 0;
          activity.scrollListener.resetState();
          activity.contacts.clear();
          activity.candidateAdapter.notifyDataSetChanged();
          activity.contacts.addAll(DBHelper.getContactListWithoutAdviser(activity.offset, activity.pageSize, activity.searchET.getText().toString()));
          activity.candidateAdapter.notifyDataSetChanged();
          activity.candidateAdapter.setSearchQuery(activity.searchET.getText().toString());
        }


        // Both results carry INVITER_ID and INVITER_RID. The code is 510 for father and 511 for
        // mother, and the activity finishes right after.
        if (activity.requestType.equalsIgnoreCase("yc_father_request")) {
          Intent intent = new Intent();
          intent.putExtra("INVITER_ID", contact.getId());
          intent.putExtra("INVITER_RID", contact.getRid());
          activity.setResult(510, intent);
          activity.finish();
        } else if (activity.requestType.equalsIgnoreCase("yc_mother_request")) {
          Intent intent = new Intent();
          intent.putExtra("INVITER_ID", contact.getId());
          intent.putExtra("INVITER_RID", contact.getRid());
          activity.setResult(511, intent);
          activity.finish();
        }

      }
    } else if (activity.requestType.equalsIgnoreCase("yc_sibling_request")) {
      if (DBHelper.contactUpdationBasedOnContact(contact) != null) {
        {
          activity.offset = 0;
          activity.scrollListener.resetState();
          activity.contacts.clear();
          activity.candidateAdapter.notifyDataSetChanged();
          activity.contacts.addAll(DBHelper.getContactListWithoutAdviser(activity.offset, activity.pageSize, activity.searchET.getText().toString()));
          activity.candidateAdapter.notifyDataSetChanged();
          activity.candidateAdapter.setSearchQuery(activity.searchET.getText().toString());
        }
        Intent intent = new Intent();
        // Sibling results also carry the activity's position field under POSITION, with result
        // code 512.
        intent.putExtra("POSITION", activity.position);
        intent.putExtra("SIBLING_ID", contact.getId());
        intent.putExtra("SIBLING_RID", contact.getRid());
        activity.setResult(512, intent);
        activity.finish();
      }
    } else if (activity.requestType.equalsIgnoreCase("wa_adviser_request")) {
      CommonUtils.showMessageOnUi(activity, "Invitation is sent");
    } else if (activity.requestType.equalsIgnoreCase("wa_adviser_refer_request")) {
      CommonUtils.showMessageOnUi(activity, "Invitation is sent");
    } else {
      // Any other request type, for example yc_adviser_request or yc_candidate_request, updates
      // the contact and reloads on a non-null result. It shows no message and does not finish.
      if (DBHelper.contactUpdationBasedOnContact(contact) != null) {
        activity.offset = 0;
        activity.scrollListener.resetState();
        activity.contacts.clear();
        activity.candidateAdapter.notifyDataSetChanged();
        activity.contacts.addAll(DBHelper.getContactListWithoutAdviser(activity.offset, activity.pageSize, activity.searchET.getText().toString()));
        activity.candidateAdapter.notifyDataSetChanged();
        activity.candidateAdapter.setSearchQuery(activity.searchET.getText().toString());
      }
    }
  }
}
