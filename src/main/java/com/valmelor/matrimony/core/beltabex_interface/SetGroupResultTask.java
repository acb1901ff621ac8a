/*
 * Runnable that returns the group items to the activity's caller: it wraps them in an IntentObj
 * under the "group_object" extra, sets RESULT_OK and finishes.
 */
package com.valmelor.matrimony.core.beltabex_interface;

import android.app.Activity;
import android.content.Intent;

import com.beltabex.mobicomkit.uiwidgets.valmelor.IntentObj;

import java.util.List;

class SetGroupResultTask implements Runnable {
    final BeltabexInterfaceActivity activity;
    final List groupItems;

    SetGroupResultTask(BeltabexInterfaceActivity activity, List groupItems) {
        this.activity = activity;
        this.groupItems = groupItems;
    }

    @Override
    public void run() {
        IntentObj objPassed = new IntentObj();
        objPassed.setProfiles(groupItems);
        Intent intent = new Intent();
        intent.putExtra("group_object", objPassed);
        // setResult has to come before finish for the result to reach the caller.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
