// Stands in for the chat SDK: its contact list, for the given user ids, shown with the given
// screen settings.
package com.beltabex.mobicomkit.uiwidgets.e.b;

import com.beltabex.mobicomkit.uiwidgets.AlCustomizationSettings;

public class i {

    final String[] userIds;
    AlCustomizationSettings customizationSettings;

    public i(String[] userIds) {
        this.userIds = userIds;
    }

    public void a(AlCustomizationSettings customizationSettings) {
        this.customizationSettings = customizationSettings;
    }
}
