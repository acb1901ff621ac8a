package com.valmelor.matrimony.core.beltabex_interface;

/**
 * Sets k(false) on beltabexUser, then closes the activity. EnableFlagKTask sets k the other way.
 */
class DisableFlagKTask implements Runnable {
    final BeltabexInterfaceActivity activity;

    DisableFlagKTask(BeltabexInterfaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        com.beltabex.mobicomkit.api.account.user.b_2.a(activity).k(false);
        activity.finish();
    }
}
