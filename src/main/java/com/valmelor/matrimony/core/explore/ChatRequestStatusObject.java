package com.valmelor.matrimony.core.explore;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The chat request state between two profiles, one row a profile in the
 * `ChatRequestStatusObject` table, keyed by profileId.
 */
public class ChatRequestStatusObject extends BaseModel {

    String profileId;

    String candidateFromId;

    String candidateToId;

    String requestById;

    String respondById;

    String blockedById;

    String endById;

    String chatStatus;

    String requestSentTimes;

    String requestDisplayType;
}
