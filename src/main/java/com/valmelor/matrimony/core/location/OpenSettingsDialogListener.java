/*
 * Positive-button handler for the location settings dialog: a click starts the system location
 * source settings screen from the stored activity.
 */
package com.valmelor.matrimony.core.location;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OpenSettingsDialogListener implements DialogInterface.OnClickListener {

    final LocationSearchActivity activity;

    OpenSettingsDialogListener(final LocationSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(intent);
    }
}
