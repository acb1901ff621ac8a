/*
 * Replaces the activity's advisers with a new ArrayList holding the given list's elements. It then
 * calls updateData with the activity's selectedContact and action as they are when it runs.
 */
package com.valmelor.matrimony.core.candidate_connection;

import java.util.ArrayList;
import java.util.List;

class UpdateListRunnable implements Runnable {
  final CandidateConnectionActivity activity;

  final List list;

  UpdateListRunnable(CandidateConnectionActivity activity, List list) {
    this.activity = activity;
    this.list = list;

  }

  @Override
  public void run() {
    activity.advisers = new ArrayList<>();
    activity.advisers.addAll(list);
    activity.updateData(activity.selectedContact, activity.action);
  }
}
