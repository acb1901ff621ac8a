/*
 * Updates ContactInnerSuggestionActivity after an invite is saved. It sets inviteSent first, then
 * branches on requestType (compared ignoring case) and sometimes on the invite type. The two
 * wa_adviser request types only show "Invitation is sent". Every other path reloads the first page
 * of contacts, some only when DBHelper.contactUpdationBasedOnContact returns non-null. Sibling,
 * father and mother requests then return the invitee's ids to the caller and finish. For the two
 * refer requests, invite types other than "2" save a selected SuggestionRow and confirm with a
 * message.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import android.content.Intent;

import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;

/**
 * Runs after an invite succeeds. It updates the inner suggestion screen according to the
 * activity's requestType and the invite type of currObj.
 */
class InviteResultRunnable implements Runnable {
    /**
     * Screen whose list state (offset, contacts, adapters, scroll listener, search box) is reset
     * and refilled here. run() touches adapters and views, so it belongs on that activity's UI
     * thread.
     */
    final ContactInnerSuggestionActivity activity;
    /**
     * Contact returned by the invite call. Its contact user id and rid feed either the saved row
     * or the result intent.
     */
    final ContactDBObject contactObj;
    final ContactSuggestionObj currObj;

    InviteResultRunnable(ContactInnerSuggestionActivity activity, ContactSuggestionObj currObj, ContactDBObject contactObj) {
        this.activity = activity;
        this.currObj = currObj;
        this.contactObj = contactObj;
    }

    @Override
    public void run() {
        // Set first, on every path, including the wa_adviser ones that change nothing else.
        this.activity.inviteSent = true;
        // yc_refer_request skips this whole block and is handled by the final else-if and else at
        // the bottom.
        if (!this.activity.requestType.equalsIgnoreCase("yc_refer_request")) {
            if (this.activity.requestType.equalsIgnoreCase("ayc_refer_request")) {
                // Invite type "2" refreshes only when the DB update returns a contact. Any other
                // type records a selected row instead.
                if (this.currObj.getInviteType().equalsIgnoreCase("2")) {
                    if (DBHelper.contactUpdationBasedOnContact(this.contactObj) != null) {
                        // Resetting offset and the endless-scroll state before clearing restarts
                        // pagination at zero. Notifying between clear and addAll keeps the adapter
                        // in step with the emptied list. Example: with pageSize 20 and search text
                        // "ra", the list is refilled from getContactListWithoutAdviser(0, 20,
                        // "ra").
                        this.activity.offset = 0;
                        this.activity.endlessScrollListener.resetState();
                        this.activity.contacts.clear();
                        this.activity.contactAdapter.notifyDataSetChanged();
                        this.activity.contacts.addAll(DBHelper.getContactListWithoutAdviser(this.activity.offset, this.activity.pageSize, this.activity.searchET.getText().toString()));
                        this.activity.contactAdapter.notifyDataSetChanged();
                        // setQuery gets the same search text after the data, so the adapter's
                        // query matches the rows it now holds.
                        this.activity.contactAdapter.setQuery(this.activity.searchET.getText().toString());
                    }
                } else {
                    // The invitee's user id goes into relationName and its rid into relationValue.
                    // The row is marked selected and saved. The optional recyclerAdapter is
                    // notified only when it exists.
                    SuggestionRow row = new SuggestionRow();
                    row.setRelationName(this.contactObj.getContactUserId());
                    row.setRelationValue(this.contactObj.getContactUserRid());
                    row.setSelected(true);
                    row.save();
                    if (this.activity.recyclerAdapter != null)
                        this.activity.recyclerAdapter.notifyDataSetChanged();
                    this.activity.offset = 0;
                    this.activity.endlessScrollListener.resetState();
                    this.activity.contacts.clear();
                    this.activity.contactAdapter.notifyDataSetChanged();
                    this.activity.contacts.addAll(DBHelper.getContactListWithoutAdviser(this.activity.offset, this.activity.pageSize, this.activity.searchET.getText().toString()));
                    this.activity.contactAdapter.notifyDataSetChanged();
                    this.activity.contactAdapter.setQuery(this.activity.searchET.getText().toString());
                    CommonUtils.showMessageOnUi(this.activity, "Invitation is sent");
                }
            } else if (!this.activity.requestType.equalsIgnoreCase("yc_mother_request") && !this.activity.requestType.equalsIgnoreCase("yc_father_request")) {
                if (this.activity.requestType.equalsIgnoreCase("yc_sibling_request")) {
                    if (DBHelper.contactUpdationBasedOnContact(this.contactObj) != null) {
                        this.activity.offset = 0;
                        this.activity.endlessScrollListener.resetState();
                        this.activity.contacts.clear();
                        this.activity.contactAdapter.notifyDataSetChanged();
                        this.activity.contacts.addAll(DBHelper.getContactListWithoutAdviser(this.activity.offset, this.activity.pageSize, this.activity.searchET.getText().toString()));
                        this.activity.contactAdapter.notifyDataSetChanged();
                        this.activity.contactAdapter.setQuery(this.activity.searchET.getText().toString());
                        // Result code 512 with POSITION, SIBLING_ID and SIBLING_RID is returned
                        // only when the DB update gives a contact. Otherwise the screen stays open
                        // without a result.
                        Intent intent = new Intent();
                        intent.putExtra("POSITION", this.activity.selectedPosition);
                        intent.putExtra("SIBLING_ID", this.contactObj.getContactUserId());
                        intent.putExtra("SIBLING_RID", this.contactObj.getContactUserRid());
                        this.activity.setResult(512, intent);
                        this.activity.finish();
                    }
                } else if (this.activity.requestType.equalsIgnoreCase("wa_adviser_request")) {
                    CommonUtils.showMessageOnUi(this.activity, "Invitation is sent");
                } else if (this.activity.requestType.equalsIgnoreCase("wa_adviser_refer_request")) {
                    CommonUtils.showMessageOnUi(this.activity, "Invitation is sent");
                } else if (DBHelper.contactUpdationBasedOnContact(this.contactObj) != null) {
                    this.activity.offset = 0;
                    this.activity.endlessScrollListener.resetState();
                    this.activity.contacts.clear();
                    this.activity.contactAdapter.notifyDataSetChanged();
                    this.activity.contacts.addAll(DBHelper.getContactListWithoutAdviser(this.activity.offset, this.activity.pageSize, this.activity.searchET.getText().toString()));
                    this.activity.contactAdapter.notifyDataSetChanged();
                    this.activity.contactAdapter.setQuery(this.activity.searchET.getText().toString());
                }
            } else if (DBHelper.contactUpdationBasedOnContact(this.contactObj) != null) {
                this.activity.offset = 0;
                this.activity.endlessScrollListener.resetState();
                this.activity.contacts.clear();
                this.activity.contactAdapter.notifyDataSetChanged();
                this.activity.contacts.addAll(DBHelper.getContactListWithoutAdviser(this.activity.offset, this.activity.pageSize, this.activity.searchET.getText().toString()));
                this.activity.contactAdapter.notifyDataSetChanged();
                this.activity.contactAdapter.setQuery(this.activity.searchET.getText().toString());
                if (this.activity.requestType.equalsIgnoreCase("yc_father_request")) {
                    Intent intent = new Intent();
                    intent.putExtra("INVITER_ID", this.contactObj.getContactUserId());
                    intent.putExtra("INVITER_RID", this.contactObj.getContactUserRid());
                    this.activity.setResult(510, intent);
                    this.activity.finish();
                } else if (this.activity.requestType.equalsIgnoreCase("yc_mother_request")) {
                    Intent intent = new Intent();
                    intent.putExtra("INVITER_ID", this.contactObj.getContactUserId());
                    intent.putExtra("INVITER_RID", this.contactObj.getContactUserRid());
                    this.activity.setResult(511, intent);
                    this.activity.finish();
                }
            }
        } else if (this.currObj.getInviteType().equalsIgnoreCase("2")) {
            if (DBHelper.contactUpdationBasedOnContact(this.contactObj) != null) {
                this.activity.offset = 0;
                this.activity.endlessScrollListener.resetState();
                this.activity.contacts.clear();
                this.activity.contactAdapter.notifyDataSetChanged();
                this.activity.contacts.addAll(DBHelper.getContactListWithoutAdviser(this.activity.offset, this.activity.pageSize, this.activity.searchET.getText().toString()));
                this.activity.contactAdapter.notifyDataSetChanged();
                this.activity.contactAdapter.setQuery(this.activity.searchET.getText().toString());
            }
        } else {
            SuggestionRow row = new SuggestionRow();
            row.setRelationName(this.contactObj.getContactUserId());
            row.setRelationValue(this.contactObj.getContactUserRid());
            row.setSelected(true);
            row.save();
            if (this.activity.recyclerAdapter != null)
                this.activity.recyclerAdapter.notifyDataSetChanged();
            this.activity.offset = 0;
            this.activity.endlessScrollListener.resetState();
            this.activity.contacts.clear();
            this.activity.contactAdapter.notifyDataSetChanged();
            this.activity.contacts.addAll(DBHelper.getContactListWithoutAdviser(this.activity.offset, this.activity.pageSize, this.activity.searchET.getText().toString()));
            this.activity.contactAdapter.notifyDataSetChanged();
            this.activity.contactAdapter.setQuery(this.activity.searchET.getText().toString());
            CommonUtils.showMessageOnUi(this.activity, "Invitation is sent");
        }
    }
}
