/*
 * Row model for one stored notification, keyed by notifyId, holding its candidate, sender and type
 * values.
 */
package com.valmelor.matrimony.core.fcm;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class FcmListenerObject extends BaseModel implements Serializable {

    int notifyId;

    int candidateId;

    String from_candidateId;

    String from_id;

    String notifyType;
}
