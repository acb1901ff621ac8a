package com.valmelor.matrimony.core.add_adviser;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * <p>It extends the BaseModel of DB Flow</p>
 */
public class SuggestionObject extends BaseModel {

    String userRid;

    /**
     * SuggestionObjectAdapter maps only userRid, so label and kind are not stored.
     */
    private String label = "Invite";

    private String kind = "contact";

}
