/*
 * Runnable run with one SharedProfileData and list id; after the counts and id are written, the
 * like and dislike markers are set from the user's recorded action and the activity finishes.
 */
package com.valmelor.matrimony.core.beltabex_interface;

import com.valmelor.matrimony.core.chat.SharedProfileData;

/**
 * Writes the like and dislike counts and the shared list id to beltabexUser.
 */
class SaveSharedProfileDataTask implements Runnable {
    final BeltabexInterfaceActivity activity;
    final SharedProfileData sharedInfo;
    final String sharedListId;

    SaveSharedProfileDataTask(BeltabexInterfaceActivity activity, SharedProfileData sharedInfo, String sharedListId) {
        this.activity = activity;
        this.sharedInfo = sharedInfo;
        this.sharedListId = sharedListId;
    }

    @Override
    public void run() {
        com.beltabex.mobicomkit.api.account.user.b_2 beltabexUser =
                com.beltabex.mobicomkit.api.account.user.b_2.a(activity);
        beltabexUser.qa(sharedInfo.getLikeCount());
        beltabexUser.sa(sharedInfo.getDislikeCount());
        beltabexUser.ra(sharedListId);
        // p(true) is called only for a non-null value other than "0", such as "1"; "0" or null
        // leaves p untouched, since nothing here calls p(false). r below follows the same rule.
        if (sharedInfo.getUserLike() != null && !sharedInfo.getUserLike().equalsIgnoreCase("0")) {
            beltabexUser.p(true);
        }
        if (sharedInfo.getUserDislike() != null && !sharedInfo.getUserDislike().equalsIgnoreCase("0")) {
            beltabexUser.r(true);
        }
        activity.finish();
    }
}
