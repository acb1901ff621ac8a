/*
 * Click handler for a dialog button that cancels the dialog it belongs to, for any value of which,
 * and does nothing else.
 */
package com.valmelor.matrimony.core.explore;

import android.content.DialogInterface;

class HomeDismissDialogListener implements DialogInterface.OnClickListener {
        final HomeActivity activity;

        HomeDismissDialogListener(HomeActivity activity){
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            dialogInterface.cancel();
        }
}
