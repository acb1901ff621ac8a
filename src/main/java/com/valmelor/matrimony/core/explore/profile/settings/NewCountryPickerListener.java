/*
 * Item-click handler for the country list that fills ChangeMobileNumberActivity's new-number code
 * label, flag image and newCountryCode from the picked entry, then dismisses the dialog.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import android.view.View;
import android.widget.AdapterView;

class NewCountryPickerListener implements AdapterView.OnItemClickListener {
    final ChangeMobileNumberActivity activity;
    final androidx.appcompat.app.AlertDialog dialog;

    NewCountryPickerListener(ChangeMobileNumberActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String country = this.activity.countryCodes[position];
        String[] countryDetails = country.split(",");
        this.activity.newCountryCodeTV.setText(countryDetails[0]);
        String countryName = countryDetails[1].trim().toLowerCase();
        int imageResourceId = this.activity.getResources().getIdentifier("drawable/" + countryName, null, this.activity.getPackageName());
        this.activity.newFlagIV.setImageResource(imageResourceId);
        // Unlike CountryPickerListener, newCountryCode keeps the plus sign, so "+91, India" stores
        // "+91"; the entry again needs a comma, or reading the second part throws.
        this.activity.newCountryCode = countryDetails[0];
        this.dialog.dismiss();
    }
}
