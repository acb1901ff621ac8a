/*
 * Closes the dialog, then blanks selectedRelation. Both invite listeners treat an empty
 * selectedRelation as nothing chosen and will not send until a relation is picked again.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.app.Dialog;
import android.view.View;

class ClearSuggestionDismissListener implements View.OnClickListener {
    final ChatAddAdviserActivity activity;
    final Dialog dialog;

    ClearSuggestionDismissListener(
            ChatAddAdviserActivity activity,
            Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        activity.selectedRelation = "";
    }
}
