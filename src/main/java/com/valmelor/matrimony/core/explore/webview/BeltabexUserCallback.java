/*
 * Receives both c_2.a_2 results and ignores each of them; the NetworkMapRegistrationListener it is
 * built with is kept in owner but never read here.
 */
package com.valmelor.matrimony.core.explore.webview;

import com.beltabex.mobicomkit.api.account.register.RegistrationResponse;
import com.beltabex.mobicomkit.api.account.user.c_2;

class BeltabexUserCallback implements c_2.a_2 {
    final NetworkMapRegistrationListener owner;

    BeltabexUserCallback(NetworkMapRegistrationListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(RegistrationResponse response, Exception e) {
    }

    @Override
    public void a(RegistrationResponse response) {
    }
}
