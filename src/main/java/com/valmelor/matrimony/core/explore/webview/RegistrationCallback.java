/*
 * Callback that holds a RegistrationListener; both of its a methods, for a response alone and for
 * a response with an exception, do nothing.
 */
package com.valmelor.matrimony.core.explore.webview;

import com.beltabex.mobicomkit.api.account.register.RegistrationResponse;

class RegistrationCallback implements com.beltabex.mobicomkit.api.account.user.c_2.a_2 {
  final RegistrationListener owner;

  RegistrationCallback(RegistrationListener listener) {
    this.owner = listener;
  }

  @Override
  public void a(RegistrationResponse response) {
  }

  @Override
  public void a(RegistrationResponse response, Exception e) {
  }
}
