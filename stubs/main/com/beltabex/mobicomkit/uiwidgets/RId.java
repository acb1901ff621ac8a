// Stands in for the chat SDK: the view ids of its screens, which are the app's ids.
package com.beltabex.mobicomkit.uiwidgets;

import com.csiskd.christian.matrimony.R;

public class RId {

    public static final int imageRL = R.id.imageRL;
    public static final int likeCountTV = R.id.likeCountTV;
    public static final int profileIV = R.id.profileIV;
    public static final int profileNameTV = R.id.profileNameTV;
}
