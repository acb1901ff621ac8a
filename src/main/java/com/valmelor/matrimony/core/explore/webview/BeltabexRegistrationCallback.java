package com.valmelor.matrimony.core.explore.webview;

import com.beltabex.mobicomkit.api.account.register.RegistrationResponse;
import com.beltabex.mobicomkit.api.account.user.c_2;

/**
 * Callback for the task started in BeltabexRegistrationListener; it ignores both the success and
 * the failure result.
 */
class BeltabexRegistrationCallback implements c_2.a_2 {
    final BeltabexRegistrationListener owner;

    BeltabexRegistrationCallback(BeltabexRegistrationListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(RegistrationResponse response, Exception e) {
    }

    @Override
    public void a(RegistrationResponse response) {
    }
}
