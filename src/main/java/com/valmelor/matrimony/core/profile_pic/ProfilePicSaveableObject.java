/*
 * DBFlow model with a label, an active flag that starts false, and a rank.
 */
package com.valmelor.matrimony.core.profile_pic;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ProfilePicSaveableObject extends BaseModel {
    String label;
    boolean active=false;
    int rank;
}
