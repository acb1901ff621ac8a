/*
 * Runnable that calls m(true) and n(false), stores the token through Z(token), may send a
 * connection-accepted message, then finishes the activity.
 */
package com.valmelor.matrimony.core.beltabex_interface;

class SaveLoginSessionTask implements Runnable {
    final BeltabexInterfaceActivity activity;
    final String token;

    SaveLoginSessionTask(BeltabexInterfaceActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public void run() {
        com.beltabex.mobicomkit.api.account.user.b_2 beltabexUser =
                com.beltabex.mobicomkit.api.account.user.b_2.a(activity);
        beltabexUser.m(true);
        beltabexUser.n(false);
        beltabexUser.Z(token);
        // The message is sent only when b() returns true, and c(false) is called just before
        // sending it.
        if (beltabexUser.b()) {
            beltabexUser.c(false);
            com.valmelor.matrimony.utils.widgets.ChatRequestMessenger.sendConnectionAccepted(activity);
        }
        activity.finish();
    }
}
