package com.valmelor.matrimony.core.add_adviser;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ValmelorAdviserObject extends BaseModel {


    String userRid;
    String userId;
    String userName;
    String ownerId;
    String coverPhotoRounded;

    /**
     * extra1 to extra5 have no column in ValmelorAdviserObjectAdapter, so they are never saved or
     * loaded.
     */
    String extra1 = "";

    String extra2 = "";

    String extra3 = "";

    String extra4 = "", extra5 = "";

    String inviteButtonType;

    String isCandidate;

    String isAdviser;
}
