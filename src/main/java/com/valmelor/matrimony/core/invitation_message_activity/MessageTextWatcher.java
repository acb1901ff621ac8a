/*
 * Watches the name field and keeps the read-only welcome message in step with the typed name. Only
 * the after-change callback does any work.
 */
package com.valmelor.matrimony.core.invitation_message_activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.csiskd.christian.matrimony.R;

class MessageTextWatcher implements TextWatcher {
    final InvitationMessageActivity activity;

    MessageTextWatcher(InvitationMessageActivity enclosing) {
        this.activity = enclosing;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Uses the trimmed name, so a name of only spaces hides the message. Otherwise the message
        // is rebuilt as the name, a space and the welcome string, so " x " becomes "x " followed
        // by the welcome text.
        if (!activity.yourNameTV.getText().toString().trim().isEmpty()) {
            activity.messageET.setVisibility(View.VISIBLE);
            activity.messageET.setText(activity.yourNameTV.getText().toString().trim() + " " + activity.getString(R.string.welcome_message_invitation));
        } else {
            // INVISIBLE keeps the field's space in the layout, unlike GONE.
            activity.messageET.setVisibility(View.INVISIBLE);
        }
    }
}
