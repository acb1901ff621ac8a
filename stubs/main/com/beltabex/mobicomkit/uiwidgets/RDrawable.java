// Stands in for the chat SDK: the drawables of its screens, looked up in the app's R by name (0
// while the app has no such drawable).
package com.beltabex.mobicomkit.uiwidgets;

public class RDrawable {

    public static final int addprofile = RLayout.appResource("drawable", "addprofile");
}
