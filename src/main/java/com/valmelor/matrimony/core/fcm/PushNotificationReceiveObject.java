/*
 * Top-level received payload: a candidate id plus a list of PushMessageDetailsObject entries, with
 * the getter returning the stored list itself.
 */
package com.valmelor.matrimony.core.fcm;

import java.io.Serializable;
import java.util.List;

public class PushNotificationReceiveObject implements Serializable {

    int candidate_id;
    private List<PushMessageDetailsObject> notification;

    public int getCandidateId() {
        return candidate_id;
    }

    public List<PushMessageDetailsObject> getNotification() {
        return notification;
    }

}
