/*
 * One notification entry: an int type code, an array of message strings and a PushDetailsObject,
 * each exposed only through a getter.
 */
package com.valmelor.matrimony.core.fcm;

import java.io.Serializable;

public class PushMessageDetailsObject implements Serializable {

    int notify_type;

    String[] message;
    PushDetailsObject details;

    public PushDetailsObject getDetails() {
        return details;
    }

    public String[] getMessage() {
        return message;
    }

    public int getNotifyType() {
        return notify_type;
    }
}
