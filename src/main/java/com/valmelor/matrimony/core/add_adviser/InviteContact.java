/*
 * Fields only, on DBFlow's BaseModel: inviteLabel starts as "Invite", detail1 to detail5 as empty
 * strings, contactSource as "contact", and the rest as null.
 */
package com.valmelor.matrimony.core.add_adviser;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class InviteContact extends BaseModel {

    String contactNumber;

    String name;

    String email;

    String photo;

    String inviteLabel = "Invite";

    String detail1 = "";

    String detail2 = "";

    String detail3 = "";

    String detail4 = "";

    String detail5 = "";

    private String contactSource = "contact";

}
