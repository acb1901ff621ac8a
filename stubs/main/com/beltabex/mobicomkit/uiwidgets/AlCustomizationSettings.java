// Stands in for the chat SDK: its screen settings, all off unless set.
package com.beltabex.mobicomkit.uiwidgets;

public class AlCustomizationSettings {

    boolean tabsShown;
    boolean searchReturnsUserId;

    /**
     * Whether the contact picker shows its groups and contacts as tabs.
     */
    public boolean Ca() {
        return tabsShown;
    }

    /**
     * Whether text submitted in the picker's search is handed back as a user id.
     */
    public boolean X() {
        return searchReturnsUserId;
    }
}
