// Stands in for the chat SDK: a chat contact.
package com.beltabex.mobicommons.people.contact;

import java.io.Serializable;

public class Contact implements Serializable {

    String userId;
    String fullName;
    String imageUrl;

    public Contact(String userId, String fullName, String imageUrl) {
        this.userId = userId;
        this.fullName = fullName;
        this.imageUrl = imageUrl;
    }

    /**
     * The name to show: the full name when known, else the user id.
     */
    public String g() {
        return fullName != null && !fullName.isEmpty() ? fullName : userId;
    }

    public String x() {
        return userId;
    }

    public String imageUrl() {
        return imageUrl;
    }
}
