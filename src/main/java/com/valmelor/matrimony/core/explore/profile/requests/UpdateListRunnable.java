/*
 * Replaces the fragment's relationItems with a fresh copy of the given list, then opens the
 * fragment's relation dialog with the list, tag, request details and item.
 */
package com.valmelor.matrimony.core.explore.profile.requests;

import java.util.ArrayList;
import java.util.List;

class UpdateListRunnable implements Runnable {
    final List list;
    final String tag;
    final RequestsExtraDetailsObject extraDetails;
    final RequestsObjectObject requestObject;
    final RequestsFragment fragment;

    UpdateListRunnable(RequestsFragment requestsFragment, List list, String str, RequestsExtraDetailsObject requestsExtraDetailsObject, RequestsObjectObject requestsObjectObject) {
        this.fragment = requestsFragment;
        this.list = list;
        this.tag = str;
        this.extraDetails = requestsExtraDetailsObject;
        this.requestObject = requestsObjectObject;
    }

    @Override
    public void run() {
        // A new ArrayList is made so later additions to or removals from the passed list do not
        // change relationItems, while the dialog receives the original list.
        fragment.relationItems = new ArrayList();
        fragment.relationItems.addAll(list);
        fragment.showRelationDialog(list, tag, extraDetails, requestObject);
    }
}
