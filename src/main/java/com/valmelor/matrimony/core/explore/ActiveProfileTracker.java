/*
 * Subclass of com.facebook.j whose a override stores its currentAccessToken argument in
 * HomeActivity.accessToken, ignoring the previous value.
 */
package com.valmelor.matrimony.core.explore;

class ActiveProfileTracker extends com.facebook.j {
  final HomeActivity activity;
  
  ActiveProfileTracker(HomeActivity activity) {
    this.activity = activity;
  }
  
  @Override
  protected void a(com.facebook.b_2 oldAccessToken, com.facebook.b_2 currentAccessToken) {
    activity.accessToken = currentAccessToken;
  }
}
