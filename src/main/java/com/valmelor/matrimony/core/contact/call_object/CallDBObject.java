package com.valmelor.matrimony.core.contact.call_object;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One call-log entry in the `CallDBObject` table: the number, whether the call was "Incoming" or
 * "Outgoing", and its date as CommonUtils.formatDateString writes it.
 */
public class CallDBObject extends BaseModel {

    String contact_number;

    String call_type;

    String call_date;
}
