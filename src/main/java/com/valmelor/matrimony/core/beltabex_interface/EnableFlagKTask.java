package com.valmelor.matrimony.core.beltabex_interface;

/**
 * Sets k(true) on beltabexUser, then closes the activity. DisableFlagKTask sets k the other way.
 */
class EnableFlagKTask implements Runnable {
    final BeltabexInterfaceActivity activity;

    EnableFlagKTask(BeltabexInterfaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        com.beltabex.mobicomkit.api.account.user.b_2.a(activity).k(true);
        activity.finish();
    }
}
