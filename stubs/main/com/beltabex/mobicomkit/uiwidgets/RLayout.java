// Stands in for the chat SDK: the layouts of its screens. They are resources of the app, looked
// up in the app's R by name (0 while the app has no such layout).
package com.beltabex.mobicomkit.uiwidgets;

public class RLayout {

    public static final int shared_profile_row_item = appResource("layout", "shared_profile_row_item");

    static int appResource(String type, String name) {
        try {
            return Class.forName("com.csiskd.christian.matrimony.R$" + type).getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
