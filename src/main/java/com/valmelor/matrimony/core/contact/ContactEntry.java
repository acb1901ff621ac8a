package com.valmelor.matrimony.core.contact;

import java.util.List;

/**
 * One phone-book contact as read from the device: its id, lookup key, display name, starred flag
 * and numbers. DBHelper.DeleteContactObject brings the stored rows in line with it.
 */
public class ContactEntry {

    long contactId;

    String lookupKey;

    String displayName;

    int favourite;

    List<String> numbers;

    public ContactEntry(long contactId, String lookupKey, String displayName, int favourite, List<String> numbers) {
        this.contactId = contactId;
        this.lookupKey = lookupKey;
        this.displayName = displayName;
        this.favourite = favourite;
        this.numbers = numbers;
    }

    public long getContactId() {
        return contactId;
    }

    public String getLookupKey() {
        return lookupKey;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getFavourite() {
        return favourite;
    }

    public List<String> getNumbers() {
        return numbers;
    }
}
