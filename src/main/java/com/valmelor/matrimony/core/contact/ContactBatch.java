package com.valmelor.matrimony.core.contact;

/**
 * One batch of the contact JSON uploaded to the server, with its index in the stored list.
 */
public class ContactBatch {

    int batchIndex;

    String contactJson;

    public ContactBatch(int batchIndex, String contactJson) {
        this.batchIndex = batchIndex;
        this.contactJson = contactJson;
    }

    public int getBatchIndex() {
        return batchIndex;
    }

    public String getContactJson() {
        return contactJson;
    }
}
