/*
 * A single-step Runnable: one write through the object from b_2.a, then finish; the constructor
 * only stores the activity.
 */
package com.valmelor.matrimony.core.beltabex_interface;

/**
 * Sets l(true) on beltabexUser, then closes the activity.
 */
class EnableFlagLTask implements Runnable {
    final BeltabexInterfaceActivity activity;

    EnableFlagLTask(BeltabexInterfaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        com.beltabex.mobicomkit.api.account.user.b_2.a(activity).l(true);
        activity.finish();
    }
}
