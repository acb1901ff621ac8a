package com.valmelor.matrimony.core.contact;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A number held in the `ContactTempRecord` table, in the compare form (its last 10 digits).
 */
public class ContactTempRecord extends BaseModel {

    String contact_number_compare;
}
