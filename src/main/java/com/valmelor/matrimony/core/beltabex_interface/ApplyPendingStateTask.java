/*
 * Runnable that calls f(true) and e(false) on the object from b_2.a, sets j from qb(), then
 * finishes the activity.
 */
package com.valmelor.matrimony.core.beltabex_interface;

class ApplyPendingStateTask implements Runnable {
    final BeltabexInterfaceActivity activity;

    ApplyPendingStateTask(BeltabexInterfaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        com.beltabex.mobicomkit.api.account.user.b_2 beltabexUser =
                com.beltabex.mobicomkit.api.account.user.b_2.a(activity);
        beltabexUser.f(true);
        beltabexUser.e(false);
        // If qb() equals "1", ignoring case, j(false) is called; any other value leads to j(true).
        if (beltabexUser.qb().equalsIgnoreCase("1")) {
            beltabexUser.j(false);
        } else {
            beltabexUser.j(true);
        }
        activity.finish();
    }
}
